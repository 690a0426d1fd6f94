/*
 * Declares Bluetooth operations: reading info, discoverability, searching, pairing, connecting and
 * turning Bluetooth on or off. Every method returns void and reports only through its
 * CallbackInterface argument.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;

public interface BluetoothManagerInterface extends BaseManagerInterface {
	void getBluetoothInfo(CallbackInterface MyCallback);

	void setBluetoothDiscoverable(boolean shouldBeDiscoverable,
			CallbackInterface MyCallback);

	void searchBluetoothDevice(CallbackInterface MyCallback);

	void pairBluetoothDevice(String mac, boolean isPair,
			CallbackInterface MyCallback);

	/**
	 * One method serves both directions, chosen by shouldBeDisconnect, with mac naming the target
	 * device.
	 */
	void connectBluetoothDevice(String mac, boolean shouldBeDisconnect,
			CallbackInterface MyCallback);

	void enableBluetooth(boolean enable, CallbackInterface callback);
}

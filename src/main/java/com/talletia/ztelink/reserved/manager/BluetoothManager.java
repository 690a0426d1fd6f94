package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.manager.interfaces.BluetoothManagerInterface;

/**
 * Bluetooth facade: every method is forwarded to BluetoothManagerImplement by the same name and
 * parameter types.
 */
public class BluetoothManager extends BaseManager implements BluetoothManagerInterface {

    private static BluetoothManager _instance;

    protected BluetoothManager() {

    }

    /**
     * Lazy singleton; synchronized so concurrent first calls create only one instance.
     */
    public static synchronized BluetoothManager getInstance() {
        if (_instance == null) {
            _instance = new BluetoothManager();
        }

        return _instance;
    }

    /**
     * get bluetooth info
     *
     * @param listener
     */
    @Override
    public void getBluetoothInfo(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * enable bluetooth
     *
     * @param enable
     * @param listener
     */
    @Override
    public void enableBluetooth(boolean enable, CallbackInterface listener) {
        handleData(enable, listener);
    }

    /**
     * set bluetooth is discoverable
     *
     * @param enable
     * @param listener
     */
    @Override
    public void setBluetoothDiscoverable(boolean enable, CallbackInterface listener) {
        handleData(enable, listener);
    }

    /**
     * pair device
     *
     * @param mac
     * @param isPair
     * @param listener
     */
    @Override
    public void pairBluetoothDevice(String mac, boolean isPair, CallbackInterface listener) {
        // Argument order must match the implementation's parameters exactly, because they are
        // passed positionally.
        handleData(mac, isPair, listener);
    }

    /**
     * connect device
     *
     * @param mac
     * @param connect
     * @param listener
     */
    @Override
    public void connectBluetoothDevice(String mac, boolean connect, CallbackInterface listener) {
        handleData(mac, connect, listener);
    }

    /**
     * search bluetooth device
     *
     * @param listener
     */
    @Override
    public void searchBluetoothDevice(CallbackInterface listener) {
        handleData(listener);
    }
}

/*
 * Declares network selection operations: reading and setting the selection type and current mode,
 * scanning, and registering on a given carrier. All methods return void and report through a
 * callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.network.data.NetworkDataType;
import com.talletia.ztelink.bean.network.data.NetworkSelectedMode;

public interface NetworkWifiManagerInterface extends BaseManagerInterface {

	void getNetworkSelectionType(CallbackInterface callback);

	/**
	 * The selection type is set as a plain String, while the current mode uses the
	 * NetworkSelectedMode type.
	 */
	void setNetworkSelectionType(String netWorkSelectionMode,
			CallbackInterface callback);

	void getCurrentNetworkSelectedMode(CallbackInterface callback);

	void setCurrentNetworkSelectedMode(NetworkSelectedMode networkSelectedMode,
			CallbackInterface callback);

	void registerNetwork(String carrier, NetworkDataType networkDataType,
			CallbackInterface callback);

	void scanNetwork(CallbackInterface callback);

}

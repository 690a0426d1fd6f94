/*
 * Declares a single query for the internet Wi-Fi switch state, answered through a callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;

public interface InternetWifiManagerInterface extends BaseManagerInterface {
	public void getInternetWifiSwitchState(CallbackInterface MyCallback);
}

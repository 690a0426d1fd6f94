/*
 * Declares a polling query and a native-data query that takes a PollingData argument; both return
 * void and report through a callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.extra.PollingData;

public interface ExtraManagerInterface extends BaseManagerInterface {
	void getPollingData(CallbackInterface MyCallback);

	void getDeviceNativeData(PollingData pollingData, CallbackInterface callback);
}

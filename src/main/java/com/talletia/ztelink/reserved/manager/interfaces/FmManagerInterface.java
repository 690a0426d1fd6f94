/*
 * Declares FM settings read and write; the setter passes the on state and a float frequency
 * together and answers via callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;

public interface FmManagerInterface extends BaseManagerInterface {

	void getFmSettingInfo(CallbackInterface MyCallback);

	void setFmSettingInfo(boolean isFmOn, float frequency,
			CallbackInterface callback);

}

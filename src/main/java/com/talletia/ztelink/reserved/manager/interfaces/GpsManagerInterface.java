/*
 * Declares GPS operations: reading info, switching GPS, choosing a GpsWorkType, clearing results
 * and reading timer data, each answering through its callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.gps.data.GpsWorkType;

public interface GpsManagerInterface extends BaseManagerInterface {
	void getGpsInfo(CallbackInterface callback);

	void switchGps(boolean enable, CallbackInterface callback);

	void setGpsWorkType(GpsWorkType workType, CallbackInterface callback);

	void clearGpsResult(CallbackInterface callback);

	void getGpsTimerData(CallbackInterface callback);
}

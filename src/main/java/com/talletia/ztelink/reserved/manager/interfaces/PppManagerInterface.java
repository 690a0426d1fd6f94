/*
 * Declares mobile data and connection operations: traffic statistics and limits, mobile data and
 * roaming switches, CPE wired connection modes, APN profiles, dial mode, and connect or
 * disconnect. Every method returns void and delivers its outcome through a CallbackInterface
 * argument. APN profiles are created and updated from an APNConfigItem, but deleted or made
 * default by an int profile id.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.CableParameters;
import com.talletia.ztelink.bean.ppp.ConnectionMode;
import com.talletia.ztelink.bean.ppp.TrafficAlertInformation;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.LocalDataSwitchState;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;

public interface PppManagerInterface extends BaseManagerInterface {

	void getDataTrafficInfo(CallbackInterface callback);

	/**
	 * Download and upload limits are floats, passed together with the TrafficLimitType they belong
	 * to.
	 */
	void setDataUsageInfo(TrafficLimitType trafficLimitType,
			float limitDownload, float limitUpload, CallbackInterface callback);

	void getCalibrateUnit(CallbackInterface callback);

	void getMobileDataSwitch(CallbackInterface callback);

	void setMobileDataSwitch(SwitchStatus state, CallbackInterface callback);

	void getDataRoamSwitch(CallbackInterface callback);

	void setDataRoamSwitch(SwitchStatus state, CallbackInterface callback);

	void clearTrafficStatisticInfo(CallbackInterface callback);

	void getCpeConnectionMode(CallbackInterface callback);

	void setCpeConnectionMode(CpeMode connectionMode, CallbackInterface callback);

	void getCpeCableParameter(CallbackInterface callback);

	/**
	 * DHCP mode takes no parameters, while the static and PPPoE modes each carry their own nested
	 * CableParameters type. In each case the mode and its settings are applied in one call.
	 */
	void setCpeDhcpMode(CallbackInterface callback);

	void setCpeStaticModeAndParameter(CableParameters.CpeStaticParam cpeStaticParam,
			CallbackInterface callback);

	void setCpePppoeModeAndParameter(CableParameters.CpePppoeParam cpePppoeParam,
			CallbackInterface callback);

	void getApnProfileInfo(CallbackInterface callback);

	void getAPNVersion(CallbackInterface callback);

	void createApn(APNConfigItem apnConfigItem, CallbackInterface callback);

	void deleteApn(int profileId, CallbackInterface callback);

	void updateApn(APNConfigItem apnConfigItem, CallbackInterface callback);

	void setAutoDefaultApn(CallbackInterface callback);

	void setManualDefaultApn(int profileId, final PdpType ipType,
			CallbackInterface callback);

	/**
	 * The OneShot variants save or pick an APN and make it the default in a single call, instead
	 * of createApn or updateApn followed by setManualDefaultApn.
	 */
	void saveAndSetDefaultAPNOneShot(APNConfigItem apnConfig,
			CallbackInterface callback);

	void setManualDefaultApnOneShot(int apnId, final PdpType ipType,
			CallbackInterface callback);

	void getCableDualWlanParamters(CallbackInterface callback);

	/**
	 * The dual WLAN PPPoE setter uses CpePppoeParamWlan, a different nested type from the one the
	 * plain CPE PPPoE setter takes.
	 */
	void setCableDualWlanPppoe(CableParameters.CpePppoeParamWlan cableParamWlan,
			CallbackInterface callback);

	void connect(CallbackInterface callback);

	void disconnect(CallbackInterface callback);

	void setTrafficAlertInfo(TrafficAlertInformation trafficAlertInformation,
			CallbackInterface callback);

	void setLocalDataSwitchState(
			LocalDataSwitchState localDataSwitchState,
			CallbackInterface callback);

	void getLocalDataSwitchState(CallbackInterface callback);

	void getDailyFlowList(CallbackInterface callback);

	void getDialMode(CallbackInterface callback);

	void setDialMode(ConnectionMode connectionMode, CallbackInterface callback);

	void getApnExtraSettings(CallbackInterface callback);

	void getPppStatus(CallbackInterface callback);
}

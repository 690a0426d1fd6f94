/*
 * Declares device-level operations: login and password handling, device and SIM information, PIN
 * and PUK entry, mesh and signal-quality tasks, TR-069 and country settings, network limits and
 * indicator lights. Every method returns void, and most pass their result to a CallbackInterface
 * argument, so an implementation answers through that callback instead of a return value. Six
 * methods take no callback: rebootDevice, restoreFactorySettings, setCurrentClient,
 * setOduDeviceIpInsteadOfUrl, setIduOduDeviceStatus and doGetWebConfigForDeviceChange. These give
 * the caller no result at all.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.IndicateLightBean;
import com.talletia.ztelink.bean.device.InitialSetupWifiAndWebPasswordBean;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.mesh.MeshReIndicateLightData;
import com.talletia.ztelink.bean.mesh.RemoveMeshDeviceParam;
import com.talletia.ztelink.bean.mesh.SearchMeshDeviceParam;

public interface DeviceManagerInterface extends BaseManagerInterface {

	void getHostNameList(CallbackInterface MyCallback);

	void getPPPoEMoveStatus(CallbackInterface MyCallback);

	void startPPPoEMove(CallbackInterface MyCallback);

	void getPPPoEMoveData(CallbackInterface MyCallback);

	void getWifiMoveStatus(CallbackInterface MyCallback);

	void startWifiMove(CallbackInterface MyCallback);

	void getWifiMoveData(CallbackInterface MyCallback);

	void getGuestWiFiLeftTime(CallbackInterface MyCallback);

	void getDeviceBasicInfo(CallbackInterface MyCallback);

	/**
	 * Takes no callback, so the caller gets no confirmation that the reboot request went through.
	 */
	void rebootDevice();

	void shutDown(CallbackInterface MyCallback);

	void restoreFactorySettings();

	public void getLoginStatus(CallbackInterface MyCallback);

	/**
	 * Takes the current password, the new password and its confirmation as separate strings, so
	 * comparing newPassword with confPassword is left to whatever handles the call.
	 */
	public void modifyLoginPassword(String curPassword, String newPassword,
			String confPassword, boolean hexFlag, boolean removeFlag, CallbackInterface MyCallback);

	/**
	 * Uses the same hexFlag as modifyLoginPassword. loginWithUserName below adds a user name in
	 * front of the same two arguments.
	 */
	public void login(String password,boolean hexFlag,
			CallbackInterface MyCallback);
	public void loginWithUserName(String name, String password,boolean hexFlag,
			CallbackInterface MyCallback);
 


	public void logout(CallbackInterface MyCallback);

	void getDeviceMCC(CallbackInterface MyCallback);

	void getDeviceSerialNumber(CallbackInterface MyCallback);

	void addToChildren(String mac, CallbackInterface MyCallback);

	void removeChildren(String mac, CallbackInterface MyCallback);

	void getChildGroupList(CallbackInterface MyCallback);

	void getLedState(CallbackInterface MyCallback);

	void getDeviceExtendInfo(CallbackInterface MyCallback);

	void getInitialSetupFlag(CallbackInterface MyCallback);

	void skipInistialSetup(CallbackInterface MyCallback);

	void setWifiGuestTimeDelay(CallbackInterface MyCallback);

	void getBatteryEnableState(CallbackInterface MyCallback);

	void setBatteryEnableState(boolean enable, CallbackInterface MyCallback);

	/**
	 * Has no callback, so any effect shows up only in later calls and not in a result.
	 */
	void setCurrentClient(boolean isHttp);

	void getTopoDataOfMeshedDevices(CallbackInterface MyCallback);

	/**
	 * A record is added with an index, a long duration, an interference value as a String and an
	 * int packet loss rate. deleteSignalQualityRecord below removes a record by that same index.
	 */
	void addSignalQualityRecord(int idx, long duration, String interferCt,
			int packetLostRate, CallbackInterface MyCallback);

	void deleteSignalQualityRecord(int idx, CallbackInterface MyCallback);

	void getSignalQualityRecordInfo(CallbackInterface MyCallback);

	void getCurrentSignalQualityDetectResultInfo(CallbackInterface MyCallback);

	void getSignalQualityProcessInfo(CallbackInterface MyCallback);

	void startSignalQualityDetect(CallbackInterface MyCallback);

	void cancelSignalQualityDetect(CallbackInterface MyCallback);

	/**
	 * enablePin needs the old PIN together with the enable flag. modifyPin pairs the old and new
	 * PIN, and unlockPuk pairs the PUK with the new PIN to set.
	 */
	void enablePin(String oldPin, boolean enable, CallbackInterface MyCallback);

	void modifyPin(String oldPin, String newPin, CallbackInterface MyCallback);

	void unlockPin(String pin, CallbackInterface MyCallback);

	void unlockPuk(String puk, String newPin, CallbackInterface MyCallback);

	void getSimCardStatus(CallbackInterface MyCallback);

	void getRDInfo(CallbackInterface MyCallback);

	void getHistoryMeshDevice(CallbackInterface MyCallback);

	void getOnlineMeshDevice(CallbackInterface MyCallback);

	/**
	 * Mesh search and removal take parameter beans rather than plain strings, so their criteria
	 * are carried in SearchMeshDeviceParam and RemoveMeshDeviceParam.
	 */
	void searchMeshDevice(SearchMeshDeviceParam searchMeshDeviceParam,
			CallbackInterface MyCallback);

	void removeMeshDevice(RemoveMeshDeviceParam removeMeshDeviceParam,
			CallbackInterface MyCallback);

	/**
	 * The band is picked by isFreq5G, while channel and bandwidth are passed as strings. The
	 * hotspot interface's selectWifiChannelManually takes its channel as an int instead.
	 */
	void setWifiSpeed(boolean isFreq5G, String channel, String bandwidth,
			CallbackInterface MyCallback);

	void getWifiSpeed(CallbackInterface MyCallback);

	void setUserImprovement(boolean isFota, boolean isAgree, CallbackInterface callback);

	void setPrivacy(String appVer, String hardVer, CallbackInterface MyCallback);

	/**
	 * The flag is a String here, not a boolean, so the caller supplies the text form itself.
	 */
	void setDeviceTR069Flag(String isEnable, CallbackInterface MyCallback);

	void setDeviceTR069URL(String tr069Url, CallbackInterface MyCallback);

	void setDeviceCountryCode(String countryCode, CallbackInterface MyCallback);

	void getSignalStrength(CallbackInterface callback);

	void setWifiAndWebPassword(InitialSetupWifiAndWebPasswordBean bean, CallbackInterface callback);

	void getDeviceCountryCode(CallbackInterface callback);

	void getDeviceCapacity(CallbackInterface callback);

	void getDeviceTR069Flag(CallbackInterface callback);

	void getDeviceTR069URL(CallbackInterface callback);

	/**
	 * Limit-network entries have add, update, get and delete operations. Add takes a device type
	 * and the bean, while update, get and delete address an existing entry by its String id.
	 */
	void addLimitNetworkInfo(String deviceType, LimitNetworkInfoBean bean, CallbackInterface callback);

	void updateLimitNetworkInfo(String id, LimitNetworkInfoBean bean, CallbackInterface callback);

	void getLimitNetworkInfo(String id, CallbackInterface callback);

	void getTR069UserImproveFlag(CallbackInterface callback);

	void deleteLimitNetworkInfo(String id, CallbackInterface callback);

	void getOfflineDevicesInfo(CallbackInterface callback);

	void getIduDeviceBasicInfo(CallbackInterface callback);

	void getIduDeviceBasicInfoHttp(CallbackInterface callback);

	void getIduDeviceBasicInfoHttps(CallbackInterface callback);

	void getOfflineDevicesInfoNewNv(CallbackInterface callback);

	void getIduDeviceExtendInfo(CallbackInterface callback);
	void setOduDeviceIpInsteadOfUrl(boolean isIp);
	void getOduDeviceBasicInfo(CallbackInterface callback);
	void getOduDeviceExtendInfo(CallbackInterface callback);
	void setIduOduDeviceStatus(boolean isIduOduView, boolean isOdu);

	void getIndicateLightInfo(CallbackInterface callback);

	/**
	 * isOdu comes after the callback, unlike the other methods here.
	 */
	void setIndicateLightInfo(IndicateLightBean indicateLightBean, CallbackInterface callback, boolean isOdu);
	
	void getMeshReIndicateLightList(CallbackInterface callback);

	void setMeshReIndicateLightInfo(MeshReIndicateLightData meshReIndicateLightData, CallbackInterface callback);

	void setSipAlg(boolean enable, CallbackInterface callback);
	void getBodyLightSetting(CallbackInterface callback);

	void setBodyLightSetting(boolean open, CallbackInterface callback);
	void getIndicateLightInfoOdu(CallbackInterface callback);
	/**
	 * setIndicateLightInfoOdu takes one colour string and setIndicateLightInfoCustom takes two
	 * strings, while setIndicateLightInfo takes an IndicateLightBean.
	 */
	void setIndicateLightInfoOdu(String color,CallbackInterface callback);
	void getIndicateLightInfoCustom(CallbackInterface callback);

	void setIndicateLightInfoCustom(String led, String light, CallbackInterface callback);

	void doGetWebConfigForDeviceChange();

	void getWifiOptimizeSupport(CallbackInterface callback);

	/**
	 * status_24g, status_5g and status_guest are set in one call, so all three values must be
	 * passed even when only one changes.
	 */
	void openCommonWifiSetting(boolean status_24g,boolean status_5g,boolean status_guest,CallbackInterface callback);
}

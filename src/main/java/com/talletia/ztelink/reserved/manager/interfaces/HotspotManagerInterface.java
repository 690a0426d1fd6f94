/*
 * Declares Wi-Fi hotspot operations: wake and sleep schedules, restart times, access point listing
 * and settings, WPS, guest network limits, MAC filtering, connected device lists, chip and channel
 * settings, coverage and DFS. All methods return void, and every method except closeHotspotModule
 * returns its outcome through a CallbackInterface argument. Several setters take bean types from
 * the hotspot package, so a change is described by one object instead of many scalar arguments.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepWeekInfo;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.RetartAndRestartTime;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;

import java.util.List;

public interface HotspotManagerInterface extends BaseManagerInterface {

	void getWakeupAndSleepTime(CallbackInterface MyCallback);

	void setWakeupAndSleepTime(WakeupAndSleepTime wakeupAndSleepTime,
			CallbackInterface MyCallback);

	void getHotspotWakeSleepWeekInfo(CallbackInterface MyCallback);

	void setHotspotWakeSleepWeekInfo(
			HotspotWakeSleepWeekInfo hotspotWakeSleepWeekInfo,
			CallbackInterface MyCallback);

	void getRestartAndRestartTimeInfo(CallbackInterface MyCallback);

	void setRestartAndRestartTimeInfo(RetartAndRestartTime retartAndReStartTime,
			CallbackInterface MyCallback);

	void getSleepTime(CallbackInterface MyCallback);
	void setSleepTime(int sleeptime, CallbackInterface MyCallback);
	
	void getAccessPointList(CallbackInterface MyCallback);

	void switchAccessPoint(AccessPointInfo accessPointInfo,
			CallbackInterface MyCallback);

	void getHotspotModuleCapability(CallbackInterface MyCallback);

	void getZteHotspotModuleCapability(CallbackInterface MyCallback);

	void getWpsStatus(CallbackInterface MyCallback);

	/**
	 * openWps and openWpsCAP below share one signature: an access point, a WpsModeCode and a
	 * router PIN string.
	 */
	void openWps(AccessPointInfo accessPointInfo,WpsModeCode mode,String routerPin,
			CallbackInterface MyCallback);

	void openWpsCAP(AccessPointInfo accessPointInfo,WpsModeCode mode,String routerPin,
			CallbackInterface MyCallback);
	/**
	 * This is the only method here without a callback, so the caller learns nothing of its
	 * outcome.
	 */
	void closeHotspotModule();

	void setAccessPointInfo(AccessPointInfo accessPointInfo,
			CallbackInterface MyCallback);

	void getGuestLimitationInfo(CallbackInterface MyCallback);

	void getGuestHotspotAccessLimitation(CallbackInterface MyCallback);

	/**
	 * The expiry span is given as a neverExpire flag and an int time in the same call.
	 */
	void setGuestHotspotAccessExpireSpan(boolean neverExpire,int time,
			CallbackInterface MyCallback);

	void getQrcImage(String shortUrl, CallbackInterface MyCallback);

	/**
	 * guestAccessState is an int passed along with the access point info, so guest settings and
	 * state go together in one call.
	 */
	void setGuestAccessPointInfo(AccessPointInfo accessPointInfo,int guestAccessState,
			CallbackInterface MyCallback);

	/**
	 * Works on a list, so several HostItem entries can be taken off the guest block list in one
	 * call.
	 */
	void removeMacFromGuestBlockList(List<HostItem> hostItems,
			CallbackInterface MyCallback);

	void getWifiDfsSwitch(CallbackInterface MyCallback);
	
	void switchWifiDfs(boolean dfsStatus, CallbackInterface MyCallback);

	/**
	 * Besides the limit itself, the call carries an int wifiType and an isUserGuide flag.
	 */
	void setMaxConnectionNum(int maxConnectionNumber, int wifiType,boolean isUserGuide,
			CallbackInterface MyCallback);

	void getMacFilterInfo(CallbackInterface MyCallback);

	/**
	 * The WhiteListoperation value travels with the MacFilterInfo, so the filter contents and the
	 * list operation are given together.
	 */
	void setMacFilterInfo(MacFilterInfo macFilterInfo, WhiteListoperation whiteListoperation,
			CallbackInterface callback);

	void savePmfSettings(int pmfSettings, CallbackInterface callback);

	void getCurrentlyConnectedWiredDevicesInfo(CallbackInterface MyCallback);

	void getCurrentlyConnectedWirelessDevicesInfo(CallbackInterface MyCallback);

	void getConnectedDeviceDuration(CallbackInterface MyCallback);

	void setCurrentlyConnectedDeviceAlias(String aliasMcc ,String alias,
			CallbackInterface MyCallback);

	void getChipCapabilityList(CallbackInterface MyCallback);

	void getChipAdvancedInfoList(CallbackInterface MyCallback);

	void getAutoOptimizeWifiChannelStatus(CallbackInterface MyCallback);

	void setAutoOptimizeWifiChannelStatus(boolean enable, CallbackInterface MyCallback);

	void getHotspotCoverage(CallbackInterface MyCallback);

	void setHotspotCoverage(HotspotCoverageCode hotspotCoverageCode,
			CallbackInterface MyCallback);

	void setChipAdvancedInfo(ChipAdvancedInfo chipAdvancedInfo,
			CallbackInterface MyCallback);

	/**
	 * Both access point settings go in one call, instead of two setAccessPointInfo calls.
	 */
	void setAccessPointInfo5GAnd24G(AccessPointInfo accessPoint5GInfo,
			AccessPointInfo accessPoint24GInfo,
			CallbackInterface MyCallback);

	void setNfcOpenMode(boolean openNFC, int module, CallbackInterface MyCallback);

	/**
	 * Channel operations use int module identifiers. scanWifiChannel takes module,
	 * selectWifiChannelManually takes a moduleType and a channel, and the automatic optimizer
	 * takes moduleType only.
	 */
	void scanWifiChannel(int module, CallbackInterface callback);

	void selectWifiChannelManually(int moduleType, int channel, CallbackInterface callback);

	void optimizeWifiChannelAutomatically(int moduleType, CallbackInterface callback);

	void getDfsStatus(CallbackInterface callback);

	void wifiManualOptimize(CallbackInterface callback);

	/**
	 * Unlike the other methods here, the callback comes first and the lbd flag second.
	 */
	void openHotspotModuleLbd(CallbackInterface callback, boolean lbd);

	/**
	 * forceAuto is passed alongside the target ChipGroup.
	 */
	void switchHotspotChip(ChipGroup chipGroup, boolean forceAuto,
			CallbackInterface callback);

	void setGuestAccessTime(int timeType, CallbackInterface callback);

}

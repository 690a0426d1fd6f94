/*
 * Exposes the hotspot manager interface as a lazily created singleton that forwards almost every
 * call, arguments and callback unchanged, to a worker object held in one static field. The worker
 * starts as the version-one worker and is replaced by register according to the device's API
 * version, so every call made after register reaches the newly chosen worker. Results and errors
 * reach the caller only through the CallbackInterface it passes, and the worker produces them. The
 * one method that does more than forward, getZteHotspotModuleCapability, goes through this class's
 * own getHotspotModuleCapability and converts the worker's capability object into the public
 * capability type before handing it on.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ConfigUtil;
import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepWeekInfo;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.RetartAndRestartTime;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.ZteHotspotModuleCapability;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.ahal.bean.HotspotModuleCapability;
import com.talletia.ztelink.reserved.manager.impl.hotspotwork.HotSpotManagerWork10;
import com.talletia.ztelink.reserved.manager.impl.hotspotwork.HotSpotManagerWork20;
import com.talletia.ztelink.reserved.manager.impl.hotspotwork.HotSpotManagerWorkBase;
import com.talletia.ztelink.reserved.manager.interfaces.HotspotManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;

import java.util.List;

public class HotSpotManagerImplement implements HotspotManagerInterface {
    /**
     * Shared by every caller because it is static, and read afresh on each forwarded call, so a
     * later register redirects all calls that follow it. It starts as the version-one worker, so
     * calls made before register still have a target.
     */
    private static HotSpotManagerWorkBase workImplement = HotSpotManagerWork10.getInstance();

    /**
     * Compared against the id passed to register; any other id falls back to the device
     * configuration check there.
     */
    private static final int API_VERSION_ONE = 1;
    private static final int API_VERSION_TWO = 2;

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static HotSpotManagerImplement instance = null;

    private HotSpotManagerImplement() {
    }

    /**
     * Synchronized so two threads making the first call together cannot each build their own
     * instance.
     */
    public static synchronized HotSpotManagerImplement getInstance() {
        if (instance == null) {
            instance = new HotSpotManagerImplement();
        }
        return instance;
    }

    @Override
    public void getDfsStatus(CallbackInterface callback) {
        // Like the forwarding methods below, this does no checking of its own, and whatever the
        // current worker reports goes straight to the caller's callback.
        workImplement.getDfsStatus(callback);
    }

    @Override
    public void getWifiDfsSwitch(CallbackInterface callback) {
        workImplement.getWifiDfsSwitch(callback);
    }

    @Override
    public void switchWifiDfs(boolean isOn, CallbackInterface callback) {
        workImplement.switchWifiDfs(isOn, callback);
    }

    /**
     * The token is passed through untouched, here and in the two channel calls that follow.
     */
    @Override
    public void scanWifiChannel(int token, CallbackInterface callback) {
        workImplement.scanWifiChannel(token, callback);
    }

    @Override
    public void selectWifiChannelManually(int token, int cid, CallbackInterface callback) {
        workImplement.selectWifiChannelManually(token, cid, callback);
    }

    @Override
    public void optimizeWifiChannelAutomatically(int token, CallbackInterface callback) {
        workImplement.optimizeWifiChannelAutomatically(token, callback);
    }

    @Override
    public void setAutoOptimizeWifiChannelStatus(boolean isOn, CallbackInterface callback) {
        workImplement.setAutoOptimizeWifiChannelStatus(isOn, callback);
    }

    @Override
    public void getAutoOptimizeWifiChannelStatus(CallbackInterface callback) {
        workImplement.getAutoOptimizeWifiChannelStatus(callback);
    }

    @Override
    public void switchHotspotChip(ChipGroup chipGroup, boolean isOn, CallbackInterface callback) {
        workImplement.switchHotspotChip(chipGroup, isOn, callback);
    }

    @Override
    public void getZteHotspotModuleCapability(final CallbackInterface callback) {
        // Goes through this class's getHotspotModuleCapability rather than the worker directly,
        // passing an SdkCallback as the CallbackInterface, so the current worker still answers and
        // only the result's shape changes.
        getHotspotModuleCapability(new SdkCallback<HotspotModuleCapability>() {
            @Override
            public void onSuccess(HotspotModuleCapability basicConfig) {
                // Only the chip count and the block-support flag are copied, so any other field of
                // the worker's capability object is dropped from the public result.
                ZteHotspotModuleCapability config =
                        new ZteHotspotModuleCapability(basicConfig.getWiFiChipCount(), basicConfig.isSupportBlock());
                callback.operateSuccess(config);
            }

            @Override
            public void onFailure(int errorCode) {
                // The worker's error code reaches the caller unchanged, with no mapping.
                callback.operateFailure(errorCode);
            }
        });
    }

    @Override
    public void getGuestHotspotAccessLimitation(CallbackInterface callback) {
        workImplement.getGuestHotspotAccessLimitation(callback);
    }

    @Override
    public void removeMacFromGuestBlockList(List<HostItem> hosts, CallbackInterface callback) {
        workImplement.removeMacFromGuestBlockList(hosts, callback);
    }

    @Override
    public void setGuestHotspotAccessExpireSpan(boolean isOn, int speed, CallbackInterface callback) {
        workImplement.setGuestHotspotAccessExpireSpan(isOn, speed, callback);
    }

    @Override
    public void getHotspotModuleCapability(CallbackInterface callback) {
        workImplement.getHotspotModuleCapability(callback);
    }

    @Override
    public void getChipCapabilityList(CallbackInterface callback) {
        workImplement.getChipCapabilityList(callback);
    }

    @Override
    public void getAccessPointList(CallbackInterface callback) {
        workImplement.getAccessPointList(callback);
    }

    @Override
    public void getChipAdvancedInfoList(CallbackInterface callback) {
        workImplement.getChipAdvancedInfoList(callback);
    }

    @Override
    public void setChipAdvancedInfo(ChipAdvancedInfo apItem, CallbackInterface callback) {
        workImplement.setChipAdvancedInfo(apItem, callback);
    }

    @Override
    public void getHotspotCoverage(CallbackInterface callback) {
        workImplement.getHotspotCoverage(callback);
    }

    @Override
    public void setHotspotCoverage(HotspotCoverageCode coverageCode, CallbackInterface callback) {
        workImplement.setHotspotCoverage(coverageCode, callback);
    }

    @Override
    public void getRestartAndRestartTimeInfo(CallbackInterface callback) {
        workImplement.getRestartAndRestartTimeInfo(callback);
    }

    @Override
    public void setRestartAndRestartTimeInfo(RetartAndRestartTime time, CallbackInterface callback) {
        workImplement.setRestartAndRestartTimeInfo(time, callback);
    }

    @Override
    public void getWakeupAndSleepTime(CallbackInterface callback) {
        workImplement.getWakeupAndSleepTime(callback);
    }

    @Override
    public void setWakeupAndSleepTime(WakeupAndSleepTime time, CallbackInterface callback) {
        workImplement.setWakeupAndSleepTime(time, callback);
    }

    @Override
    public void getHotspotWakeSleepWeekInfo(CallbackInterface callback) {
        workImplement.getHotspotWakeSleepWeekInfo(callback);
    }

    @Override
    public void setHotspotWakeSleepWeekInfo(HotspotWakeSleepWeekInfo modules, CallbackInterface callback) {
        workImplement.setHotspotWakeSleepWeekInfo(modules, callback);
    }

    @Override
    public void getMacFilterInfo(CallbackInterface callback) {
        workImplement.getMacFilterInfo(callback);
    }

    @Override
    public void setMacFilterInfo(MacFilterInfo info, WhiteListoperation operation, CallbackInterface callback) {
        workImplement.setMacFilterInfo(info, operation, callback);
    }

    @Override
    public void getConnectedDeviceDuration(CallbackInterface callback) {
        workImplement.getConnectedDeviceDuration(callback);
    }

    /**
     * Takes no callback, so the caller gets no success or failure report for closing the module.
     */
    @Override
    public void closeHotspotModule() {
        workImplement.closeHotspotModule();
    }

    /**
     * The flag is handed on in second position, matching the worker's parameter order rather than
     * the usual callback-last order.
     */
    @Override
    public void openHotspotModuleLbd(CallbackInterface callback, boolean isResultNeedLbd) {
        workImplement.openHotspotModuleLbd(callback, isResultNeedLbd);
    }

    @Override
    public void switchAccessPoint(AccessPointInfo item, CallbackInterface callback) {
        workImplement.switchAccessPoint(item, callback);
    }

    @Override
    public void openWps(AccessPointInfo item, WpsModeCode modeCode, String pin, CallbackInterface callback) {
        workImplement.openWps(item, modeCode, pin, callback);
    }

    @Override
    public void openWpsCAP(AccessPointInfo item, WpsModeCode modeCode, String pin, CallbackInterface callback) {
        workImplement.openWpsCAP(item, modeCode, pin, callback);
    }

    /**
     * vaule, band and isGuest are passed to the worker as given, with no range check here.
     */
    @Override
    public void setMaxConnectionNum(int vaule, int band, boolean isGuest, CallbackInterface callback) {
        workImplement.setMaxConnectionNum(vaule, band, isGuest, callback);
    }

    @Override
    public void setAccessPointInfo(AccessPointInfo item, CallbackInterface callback) {
        workImplement.setAccessPointInfo(item, callback);
    }

    @Override
    public void setGuestAccessPointInfo(AccessPointInfo item, int apId, CallbackInterface callback) {
        workImplement.setGuestAccessPointInfo(item, apId, callback);
    }

    @Override
    public void setAccessPointInfo5GAnd24G(AccessPointInfo item_5g, AccessPointInfo item_2g_24g,
                                           CallbackInterface callback) {
        // Both access point items go to the worker in one call, so any combining of the two bands
        // is done there.
        workImplement.setAccessPointInfo5GAnd24G(item_5g, item_2g_24g, callback);
    }

    @Override
    public void savePmfSettings(int value, CallbackInterface callback) {
        workImplement.savePmfSettings(value, callback);
    }

    @Override
    public void getSleepTime(CallbackInterface callback) {
        workImplement.getSleepTime(callback);
    }

    @Override
    public void setSleepTime(int value, CallbackInterface callback) {
        workImplement.setSleepTime(value, callback);
    }

    @Override
    public void getWpsStatus(CallbackInterface callback) {
        workImplement.getWpsStatus(callback);
    }

    @Override
    public void getCurrentlyConnectedWirelessDevicesInfo(CallbackInterface callback) {
        workImplement.getCurrentlyConnectedWirelessDevicesInfo(callback);
    }

    @Override
    public void getCurrentlyConnectedWiredDevicesInfo(CallbackInterface callback) {
        workImplement.getCurrentlyConnectedWiredDevicesInfo(callback);
    }

    @Override
    public void setCurrentlyConnectedDeviceAlias(String mac, String deviceAlias, CallbackInterface callback) {
        workImplement.setCurrentlyConnectedDeviceAlias(mac, deviceAlias, callback);
    }

    @Override
    public void getQrcImage(String content, CallbackInterface callback) {
        workImplement.getQrcImage(content, callback);
    }

    @Override
    public void getGuestLimitationInfo(CallbackInterface callback) {
        workImplement.getGuestLimitationInfo(callback);
    }

    @Override
    public void setGuestAccessTime(int time, CallbackInterface callback) {
        workImplement.setGuestAccessTime(time, callback);
    }

    @Override
    public void wifiManualOptimize(CallbackInterface callback) {
        workImplement.wifiManualOptimize(callback);
    }

    /**
     * Has an empty body, so the worker chosen by register stays in effect across a logout until
     * register runs again.
     */
    public void onLogout() {
    }

    @Override
    public void setNfcOpenMode(boolean wifiOpen, int pskMode, CallbackInterface callback) {
        workImplement.setNfcOpenMode(wifiOpen, pskMode, callback);
    }

    // Picks the worker for the device's API version; unknown versions fall back to the device config.
    public static synchronized void register(int id) {
        // Logs the raw id before any choice is made, which shows the requested version even when
        // the fallback decides.
        SDKLog.d("TAG", "workImplementId = " + id);
        // Worked cases: id 2 always gives the version-two worker; id 1 always gives the
        // version-one worker; any other id, such as 0, gives the version-one worker only if the
        // ConfigUtil check returns true, and the version-two worker otherwise. Because of
        // short-circuiting, the config check runs only when id is not 1.
        if (id == API_VERSION_TWO) {
            workImplement = HotSpotManagerWork20.getInstance();
        } else if (id == API_VERSION_ONE || ConfigUtil.isApiVersionOneDevice("")) {
            workImplement = HotSpotManagerWork10.getInstance();
        } else {
            workImplement = HotSpotManagerWork20.getInstance();
        }
    }
}

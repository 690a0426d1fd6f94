package com.talletia.ztelink.lib;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import android.graphics.Bitmap;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ApChannelInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.ChipCapability;
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo;
import com.talletia.ztelink.bean.hotspot.GuestLimitationInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.RetartAndRestartTime;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.ZteHotspotModuleCapability;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.DfsStatusCode;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.manager.HotSpotManager;
import com.talletia.ztelink.reserved.manager.Zlink2Manager;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;

import java.util.List;
import java.util.Map;

/**
 * Hotspot Module
 */
public final class ZteHotspotManager {
    private static ZteHotspotManager _instance;
    /**
     * The sub-feature groups are created once per manager instance. Because the manager is a
     * singleton, each group exists only once per process.
     */
    public Dfs dfs = new Dfs();
    public Optimization optimization = new Optimization();
    public Guest guest = new Guest();
    /**
     * Utils exposes only static methods, so this field and ZteHotspotManager.Utils.getX() reach
     * the same HotSpotManager helpers.
     */
    public Utils utils = new Utils();

    /**
     * The constructor is private so that getInstance is the only way to obtain the manager.
     */
    private ZteHotspotManager(){

    }

    /**
     * The method is synchronized, so concurrent first calls create exactly one instance. Later
     * calls return the same object, and the same dfs, optimization, guest and utils members with
     * it.
     */
    public static synchronized ZteHotspotManager getInstance(){
        if(_instance == null){
            _instance = new ZteHotspotManager();
        }
        return _instance;
    }

    /**
     * Request various performance parameters supported by the hotspot module
     *
     * @param callback
     */
    public void getHotspotModuleCapability(SdkCallback<ZteHotspotModuleCapability> callback) {
        HotSpotManager.getInstance().getZteHotspotModuleCapability(callback);
    }

    /**
     * Request the capability list of the hotspot chips
     *
     * @param callback
     */
    public void getChipCapabilityList(SdkCallback<List<ChipCapability>> callback) {
        // supportIot is read on every call, so the chosen backend follows its current value rather
        // than a value captured once at construction.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetChipCapabilityList(callback);
        } else {
            HotSpotManager.getInstance().getChipCapabilityList(callback);
        }
    }

    /**
     * Request hotspot network configuration information
     *
     * @param callback
     */
    public void getAccessPointList(SdkCallback<List<AccessPointInfo>> callback) {
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetWifiBasicInfo(callback);
        } else {
            HotSpotManager.getInstance().getAccessPointList(callback);
        }
    }

    /**
     * Request hotspot advanced configuration information
     *
     * @param callback
     */
    public void getChipAdvancedInfoList(SdkCallback<List<ChipAdvancedInfo>> callback) {
        HotSpotManager.getInstance().getChipAdvancedInfoList(callback);
    }

    /**
     * Set advanced configuration information of hotspot module
     *
     * @param chipAdvancedInfo
     * @param callback
     */
    public void setChipAdvancedInfo(ChipAdvancedInfo chipAdvancedInfo, SdkCallback<Result> callback) {
        HotSpotManager.getInstance().setChipAdvancedInfo(chipAdvancedInfo, callback);
    }

    /**
     * Get WLAN access strategy
     *
     * @param callback
     */
    public void getHotspotCoverage(SdkCallback<HotspotCoverageCode> callback) {
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetWifiCoverMode(callback);
        } else {
            HotSpotManager.getInstance().getHotspotCoverage(callback);
        }
    }

    /**
     * Set WLAN access strategy
     *
     * @param hotspotCoverageCode
     * @param callback
     */
    public void setHotspotCoverage(HotspotCoverageCode hotspotCoverageCode, SdkCallback<Result> callback) {
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2SetWifiCoverMode(hotspotCoverageCode, callback);
        } else {
            HotSpotManager.getInstance().setHotspotCoverage(hotspotCoverageCode, callback);
        }
    }

    /**
     * Get WIFI Sleep and wake-up time settings
     *
     * @param callback
     */
    public void getWakeupAndSleepTime(SdkCallback<WakeupAndSleepTime> callback) {
        HotSpotManager.getInstance().getWakeupAndSleepTime(callback);
    }

    /**
     * Get scheduled restart time
     *
     * @param callback
     */
    public void getRestartAndRestartTimeInfo(SdkCallback<RetartAndRestartTime> callback) {
        HotSpotManager.getInstance().getRestartAndRestartTimeInfo(callback);
    }

    /**
     * Set up scheduled restart
     *
     * @param retartAndRestartTime
     * @param callback
     */
    public void setRestartAndRestartTimeInfo(RetartAndRestartTime retartAndRestartTime, SdkCallback<Result> callback) {
        HotSpotManager.getInstance().setRestartAndRestartTimeInfo(retartAndRestartTime, callback);
    }

    /**
     * Set WIFI Sleep and wake-up time
     *
     * @param wakeupAndSleepTime
     * @param callback
     */
    public void setWakeupAndSleepTime(WakeupAndSleepTime wakeupAndSleepTime, SdkCallback<Result> callback) {
        HotSpotManager.getInstance().setWakeupAndSleepTime(wakeupAndSleepTime, callback);
    }

    public void getMacFilterInfo(SdkCallback<MacFilterInfo> callback) {
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetMacFilterInfo(callback);
        } else {
            HotSpotManager.getInstance().getMacFilterInfo(callback);
        }
    }

    public void setMacFilterInfo(MacFilterInfo macFilterInfo, WhiteListoperation listoperation, SdkCallback<Result> callback) {
        if (ZLink2DeviceControl.supportIot) {
            // The IoT path takes no list operation, so listoperation is used only by the
            // HotSpotManager path.
            Zlink2Manager.getInstance().zlink2SetMacFilterInfo(macFilterInfo, callback);
        } else {
            HotSpotManager.getInstance().setMacFilterInfo(macFilterInfo, listoperation, callback);
        }
    }

    public void getConnectedDeviceDuration(SdkCallback<Map<String, String>> callback) {
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetConnectedDeviceDuration(callback);
        } else {
            HotSpotManager.getInstance().getConnectedDeviceDuration(callback);
        }
    }

    /**
     * Close hotspot module
     */
    public void closeHotspotModule() {
        // This call takes no callback, so completion and failure are not reported to the caller.
        HotSpotManager.getInstance().closeHotspotModule();
    }

    /**
     * Open Load balance function for hotspot 5G and 2.4G dual frequency
     *
     * @param callback
     * @param isOpen   true: Open | false: Close
     */
    public void openHotspotModuleLbd(final CallbackInterface callback, boolean isOpen) {
        // The IoT path takes the arguments in the reverse order, state first and then callback.
        // The CallbackInterface is passed unchanged on both paths.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2SetWifiBandSteeringState(isOpen, callback);
        } else {
            HotSpotManager.getInstance().openHotspotModuleLbd(callback, isOpen);
        }
    }

    /**
     * Open Wi-Fi Protected Setup
     *
     * @param accessPointInfo
     * @param wpsModeCode
     * @param pin
     * @param callback
     */
    public void openWps(AccessPointInfo accessPointInfo, WpsModeCode wpsModeCode, String pin, SdkCallback<Result> callback) {
        HotSpotManager.getInstance().openWps(accessPointInfo, wpsModeCode, pin, callback);
    }

    /**
     * Set AccessPointInfo
     *
     * @param accessPointInfo
     * @param callback
     */
    public void setAccessPointInfo(AccessPointInfo accessPointInfo, SdkCallback<Result> callback) {
        // Other devices receive the full AccessPointInfo through HotSpotManager, with no index
        // restriction.
        if (ZLink2DeviceControl.supportIot) {
            // When supportIot is set, only the access point with index 0 is sent to the device.
            // Any other index sends no request and never invokes the callback, so callers must not
            // wait on it.
            if (accessPointInfo.getAccessPointIndex() == 0) {
                Zlink2Manager.getInstance().zlink2SetWifiBasicInfo(accessPointInfo, callback);
            }
        } else {
            HotSpotManager.getInstance().setAccessPointInfo(accessPointInfo, callback);
        }
    }

    /**
     * Set AccessPointInfo
     *
     * @param accessPointInfo2_4G
     * @param accessPointInfo5G
     * @param callback
     */
    public void setAccessPointInfo5GAnd24G(AccessPointInfo accessPointInfo2_4G, AccessPointInfo accessPointInfo5G, SdkCallback<Result> callback) {
        if (ZLink2DeviceControl.supportIot) {
            // In the IoT path, the 2.4G entry's index decides whether both bands are sent in one
            // call. If it is not 0, neither band is written and the callback is never invoked.
            if (accessPointInfo2_4G.getAccessPointIndex() == 0) {
                Zlink2Manager.getInstance().zlink2SetWifiBasicInfo2GAnd5G(accessPointInfo2_4G, accessPointInfo5G, callback);
            }
        } else {
            HotSpotManager.getInstance().setAccessPointInfo5GAnd24G(accessPointInfo2_4G, accessPointInfo5G, callback);
        }
    }

    /**
     * Request the sleep duration of the hotspot module when there is no device connected
     *
     * @param callback
     */
    public void getSleepTime(SdkCallback<Integer> callback) {
        HotSpotManager.getInstance().getSleepTime(callback);
    }

    /**
     * Set the sleep duration of the hotspot module when there is no device connected
     *
     * @param sleepTime
     * @param callback
     */
    public void setSleepTime(int sleepTime, SdkCallback<Result> callback) {
        HotSpotManager.getInstance().setSleepTime(sleepTime, callback);
    }

    /**
     * Request whether Wi-Fi Protected Setup is enabled
     *
     * @param callback
     */
    public void getWpsStatus(SdkCallback<Boolean> callback) {
        HotSpotManager.getInstance().getWpsStatus(callback);
    }

    /**
     * Request device connected to Wi-Fi hotspot
     *
     * @param callback
     */
    public void getCurrentlyConnectedDevicesInfo(SdkCallback<List<ConnectedDeviceInfo>> callback) {
        // This method has no wired or IoT branch. It always asks HotSpotManager for the wireless
        // list, so its results match getCurrentlyConnectedWirelessDevicesInfo only when supportIot
        // is false.
        HotSpotManager.getInstance().getCurrentlyConnectedWirelessDevicesInfo(callback);
    }

    /**
     * Request wireless device connected to Wi-Fi hotspot
     *
     * @param callback
     */
    public void getCurrentlyConnectedWirelessDevicesInfo(SdkCallback<List<ConnectedDeviceInfo>> callback) {
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetAccessWirelessDeviceList(callback);
        } else {
            HotSpotManager.getInstance().getCurrentlyConnectedWirelessDevicesInfo(callback);
        }
    }

    public void getCurrentlyConnectedWiredDevicesInfo(SdkCallback<List<ConnectedDeviceInfo>> callback) {
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetAccessWiredDeviceList(callback);
        } else {
            HotSpotManager.getInstance().getCurrentlyConnectedWiredDevicesInfo(callback);
        }
    }

    /**
     * Set the alias for the device connected to Wi-Fi hotspot
     *
     * @param deviceMac
     * @param deviceName
     * @param callback
     */
    public void setCurrentlyConnectedDeviceAlias(String deviceMac, String deviceName, SdkCallback<Result> callback) {
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2SetCurrentlyConnectedDeviceAlias(deviceMac, deviceName, callback);
        } else {
            HotSpotManager.getInstance().setCurrentlyConnectedDeviceAlias(deviceMac, deviceName, callback);
        }
    }

    /**
     * Generate Qr code bitmap
     *
     * @param content
     * @param callback
     */
    public void getQrcImage(String content, SdkCallback<Bitmap> callback) {
        HotSpotManager.getInstance().getQrcImage(content, callback);
    }

    /**
     * Open or Close hotspot chip
     *
     * @param chipGroup
     * @param isOpen
     * @param callback
     */
    public void switchHotspotChip(ChipGroup chipGroup, boolean isOpen, SdkCallback<Result> callback) {
        HotSpotManager.getInstance().switchHotspotChip(chipGroup, isOpen, callback);
    }

    /**
     * ZLINK2, config wifiInterface enable
     *
     * @param mwifiInterface
     * @param bEnable
     * @param callback
     */
    public void setWifiEnable(String mwifiInterface, boolean bEnable, SdkCallback<Result> callback) {
        // This is a ZLINK2-only call. When supportIot is false nothing is sent and the callback
        // gets -7 (incompatible with the current device).
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2SetWifiEnable(mwifiInterface, bEnable, callback);
        } else {
            callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
        }
    }

    /**
     * ZLINK2, Get wifi mlo state
     *
     * @param callback
     */
    public void getWifiMloState(SdkCallback<Boolean> callback) {
        // This is ZLINK2-only. Without supportIot the callback gets -7.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetWifiMloState(callback);
        } else {
            callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
        }
    }

    /**
     * ZLINK2, Set wifi mlo state
     *
     * @param bEnable
     * @param callback
     */
    public void setWifiMloState(boolean bEnable, SdkCallback<Result> callback) {
        // This is ZLINK2-only. Without supportIot no request is made and the callback gets -7.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2SetWifiMloState(bEnable, callback);
        } else {
            callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
        }
    }

    /**
     * ZLINK2, Get wifi mlo info
     *
     * @param callback
     */
    public void getWifiMloInfo(SdkCallback<SsidInfo> callback) {
        // This is ZLINK2-only. Without supportIot the callback gets -7.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetWifiMloInfo(callback);
        } else {
            callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
        }
    }

    /**
     * ZLINK2, Set wifi mlo info
     *
     * @param ssidInfo
     * @param callback
     */
    public void setWifiMloInfo(SsidInfo ssidInfo, SdkCallback<Result> callback) {
        // This is ZLINK2-only. Without supportIot the SsidInfo is dropped and the callback gets
        // -7.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2SetWifiMloInfo(ssidInfo, callback);
        } else {
            callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
        }
    }


    /**
     * Wifi channel optimization
     */
    public static class Optimization {
        /**
         * Scan Wi-Fi channel
         *
         * @param userWifiNetworkMode
         * @param callback
         */
        public void scanWifiChannel(int userWifiNetworkMode, SdkCallback<List<ApChannelInfo>> callback) {
            // Only scanning has an IoT branch in Optimization. Manual selection and automatic
            // optimization always go to HotSpotManager, whatever the value of supportIot.
            if (ZLink2DeviceControl.supportIot) {
                Zlink2Manager.getInstance().zlink2ScanWifiChannel(userWifiNetworkMode, callback);
            } else {
                HotSpotManager.getInstance().scanWifiChannel(userWifiNetworkMode, callback);
            }
        }

        /**
         * Manually select Wi-Fi channel
         *
         * @param userWifiNetworkMode
         * @param channel
         * @param callback
         */
        public void selectWifiChannelManually(int userWifiNetworkMode, int channel, SdkCallback<Result> callback) {
            // This call has no IoT branch. It is always handled by HotSpotManager.
            HotSpotManager.getInstance().selectWifiChannelManually(userWifiNetworkMode, channel, callback);
        }

        /**
         * Automatically optimize Wi-Fi channel
         *
         * @param userWifiNetworkMode
         * @param callback
         */
        public void optimizeWifiChannelAutomatically(int userWifiNetworkMode, SdkCallback<Result> callback) {
            HotSpotManager.getInstance().optimizeWifiChannelAutomatically(userWifiNetworkMode, callback);
        }

        /**
         * Set automatically optimize Wi-Fi channel status
         *
         * @param isEnable
         * @param callback
         */
        public void setAutoOptimizeWifiChannelStatus(boolean isEnable, SdkCallback<Result> callback) {
            HotSpotManager.getInstance().setAutoOptimizeWifiChannelStatus(isEnable, callback);
        }

        /**
         * Get automatically optimize Wi-Fi channel status
         *
         * @param callback
         */
        public void getAutoOptimizeWifiChannelStatus(SdkCallback<Boolean> callback) {
            HotSpotManager.getInstance().getAutoOptimizeWifiChannelStatus(callback);
        }
    }


    /**
     * Hotspot guest related settings
     */
    public static class Guest {
        /**
         * Get Guest Hotspot Access Limitation Info
         *
         * @param sdkCallback
         */
        public void getGuestHotspotAccessLimitation(SdkCallback<GuestLimitationInfo> sdkCallback) {
            // The guest calls have no IoT branch and always go through HotSpotManager.
            HotSpotManager.getInstance().getGuestHotspotAccessLimitation(sdkCallback);
        }

        /**
         * Remove specific devices from the hotspot blacklist
         *
         * @param list
         * @param sdkCallback
         */
        public void removeMacFromGuestBlockList(List<HostItem> list, SdkCallback<Result> sdkCallback) {
            HotSpotManager.getInstance().removeMacFromGuestBlockList(list, sdkCallback);
        }

        /**
         * Set Guest Access Expire Span
         *
         * @param isEnable
         * @param duration
         * @param sdkCallback
         */
        public void setGuestHotspotAccessExpireSpan(boolean isEnable, int duration, SdkCallback<Result> sdkCallback) {
            // duration is forwarded exactly as given, together with the enable flag. Any range
            // check happens in the delegate.
            HotSpotManager.getInstance().setGuestHotspotAccessExpireSpan(isEnable, duration, sdkCallback);
        }
    }


    /**
     * utils
     */
    public static class Utils {
        /**
         * Get the list of all countries supported by Wi-Fi 2.4G frequency band
         *
         * @return
         */
        public static Map<String, String> getCountryList24G() {
            // Each lookup is delegated to HotSpotManager's utils on every call. Nothing is cached
            // here, so repeated calls reflect whatever the delegate returns.
            return HotSpotManager.getInstance().utils.getCountryList24G();
        }

        /**
         * Get the list of all countries supported by Wi-Fi 5G frequency band
         *
         * @return
         */
        public static Map<String, String> getCountryList5G() {
            return HotSpotManager.getInstance().utils.getCountryList5G();
        }

        /**
         * Get the list of all wireless channel supported by Wi-Fi 2.4G frequency band and the values is usable or not
         * @param countryCode
         * @return
         */
        public static Map<Integer, Integer> getChannelList24GByCountryCode(String countryCode) {
            // The returned map pairs each channel with a value that says whether the channel is
            // usable for the given country code. Handling of an unknown or null code is left to
            // the delegate.
            return HotSpotManager.getInstance().utils.getChannelList24GByCountryCode(countryCode);
        }

        /**
         * Get the list of all wireless channel supported by Wi-Fi 5G frequency band and the values is usable or not
         * @param countryCode
         * @return
         */
        public static Map<Integer, Integer> getChannelList5GByCountryCode(String countryCode) {
            return HotSpotManager.getInstance().utils.getChannelList5GByCountryCode(countryCode);
        }

        /**
         * Get the list of all wireless network mode supported by Wi-Fi 2.4G frequency band
         * @return
         */
        public static int[] getWifiNetworkModeList24G() {
            return HotSpotManager.getInstance().utils.getWifiNetworkModeList24G();
        }

        /**
         * Get the list of all wireless network mode supported by Wi-Fi 5G frequency band
         * @return
         */
        public static int[] getWifiNetworkModeList5G() {
            return HotSpotManager.getInstance().utils.getWifiNetworkModeList5G();
        }

        /**
         * Get the list of all bandwidth by wireless network mode supported by Wi-Fi frequency band
         * @param wifiNetworkMode
         * @return
         */
        public static int[] getBandwidthListByWifiNetworkMode(int wifiNetworkMode) {
            // The bandwidths returned depend on the mode value passed. Passing a mode from
            // getWifiNetworkModeList24G or getWifiNetworkModeList5G keeps the call within the
            // listed modes.
            return HotSpotManager.getInstance().utils.getBandwidthListByWifiNetworkMode(wifiNetworkMode);
        }
    }


    /**
     * Dfs Function
     */
    public static class Dfs {
        /**
         * get Dfs work status
         *
         * @param callback
         */
        public void getDfsStatus(SdkCallback<DfsStatusCode> callback) {
            // None of the DFS calls has an IoT branch. They always go through HotSpotManager.
            HotSpotManager.getInstance().getDfsStatus(callback);
        }

        /**
         * @param bEnable
         * @param callback
         */
        public void switchWifiDfs(boolean bEnable, SdkCallback<Result> callback) {
            HotSpotManager.getInstance().switchWifiDfs(bEnable, callback);
        }

        /**
         * @param callback
         */
        public void getWifiDfsSwitch(SdkCallback<Boolean> callback) {
            HotSpotManager.getInstance().getWifiDfsSwitch(callback);
        }
    }

}

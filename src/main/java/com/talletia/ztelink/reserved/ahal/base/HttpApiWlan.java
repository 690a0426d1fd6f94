/*
 * Declares the hotspot and WLAN requests a subclass must supply, and getInstance serves one shared
 * HttpApiWlanWeb60. Many settings come as a getter that returns a bean and a setter that takes a
 * bean or a flag plus a RespHandler<CommonResult>. Several also have a 10-suffixed twin that
 * returns differently named beans. getQrCode is the one request whose reply goes to a loopj
 * BinaryHttpResponseHandler instead of a RespHandler. WpsParameters carries the inputs of the WPS
 * calls, and fromListHostItemToString packs a host list into two parallel semicolon-separated
 * strings.
 */
package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepWeekInfo;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.RetartAndRestartTime;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.ahal.bean.AccessPointList;
import com.talletia.ztelink.reserved.ahal.bean.AccessPointList10;
import com.talletia.ztelink.reserved.ahal.bean.ChipAdvancedInfoList;
import com.talletia.ztelink.reserved.ahal.bean.ChipAdvancedInfoList10;
import com.talletia.ztelink.reserved.ahal.bean.ChipCapabilityList;
import com.talletia.ztelink.reserved.ahal.bean.ChipCapabilityList10;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.ConnectedDeviceDuration10;
import com.talletia.ztelink.reserved.ahal.bean.ConnectedWiredDeviceList;
import com.talletia.ztelink.reserved.ahal.bean.ConnectedWirelessDeviceList;
import com.talletia.ztelink.reserved.ahal.bean.DeviceConnectedDuration;
import com.talletia.ztelink.reserved.ahal.bean.DfsStatus;
import com.talletia.ztelink.reserved.ahal.bean.DfsSwitch;
import com.talletia.ztelink.reserved.ahal.bean.GuestHotspotAccessLimitation;
import com.talletia.ztelink.reserved.ahal.bean.GuestLimitation;
import com.talletia.ztelink.reserved.ahal.bean.HostNameList;
import com.talletia.ztelink.reserved.ahal.bean.HotSpotCoverage;
import com.talletia.ztelink.reserved.ahal.bean.HotSpotCoverage10;
import com.talletia.ztelink.reserved.ahal.bean.HotspotModuleCapability;
import com.talletia.ztelink.reserved.ahal.bean.HotspotModuleCapability10;
import com.talletia.ztelink.reserved.ahal.bean.HotspotSettings;
import com.talletia.ztelink.reserved.ahal.bean.MacFilterList;
import com.talletia.ztelink.reserved.ahal.bean.MacFilterList10;
import com.talletia.ztelink.reserved.ahal.bean.NitztimeMode;
import com.talletia.ztelink.reserved.ahal.bean.OptimizeChannelAutoStatus;
import com.talletia.ztelink.reserved.ahal.bean.ScanChannelResult;
import com.talletia.ztelink.reserved.ahal.bean.ScanChannelStatus;
import com.talletia.ztelink.reserved.ahal.bean.SleepMode;
import com.talletia.ztelink.reserved.ahal.bean.SntptimeMode;
import com.talletia.ztelink.reserved.ahal.bean.SyntimeDone;
import com.talletia.ztelink.reserved.ahal.bean.SystimeMode;
import com.talletia.ztelink.reserved.ahal.bean.WakeSleepWeekInfo;
import com.talletia.ztelink.reserved.ahal.bean.WpsStatus;
import com.talletia.ztelink.reserved.ahal.bean.WpsStatus10;
import com.talletia.ztelink.reserved.ahal.web60.HttpApiWlanWeb60;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

import java.util.List;

public abstract class HttpApiWlan extends AbstractHttpApiBase {
    /**
     * Holds the shared instance; it is null until the first getInstance call.
     */
    private static HttpApiWlan _instance;

    protected HttpApiWlan() {
    }

    /**
     * Synchronized lazy creation: concurrent first calls still produce one HttpApiWlanWeb60, and
     * every later call returns it.
     */
    public static synchronized HttpApiWlan getInstance() {
        if (_instance == null) {
            _instance = new HttpApiWlanWeb60();
        }
        return _instance;
    }

    /**
     * 开启 WPS 需要的参数
     * Inner usage
     */
    public static class WpsParameters {
        /**
         * The defaults are an empty SSID and PIN with PIN mode, so PIN mode starts with no PIN
         * text.
         */
        public String wpsSSID = "";
        public WpsModeCode wpsMode = WpsModeCode.PIN;
        public String wpsPin = "";
        /**
         * Both indices start at -1, outside any list position, until the caller sets them.
         */
        public int chipIndex = -1; // the chip to use by open wps request
        public int accessPointIndex = -1;
    }

    public abstract RequestHandle getWiFiModuleCapbility(RespHandler<HotspotModuleCapability> respHandler);

    public abstract RequestHandle closeHotspotModule(RespHandler<CommonResult> respHandler);

    public abstract RequestHandle switchHotspotDfs(boolean enable, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getHotspotDfsSwitch(RespHandler<DfsSwitch> respHandler);

    public abstract RequestHandle getHotspotDfsStatus(RespHandler<DfsStatus> respHandler);

    public abstract RequestHandle saveAccessPointData(AccessPointInfo accessPointInfo, RespHandler<CommonResult> respHandler);

    /**
     * Takes the 5G and 24G AccessPointInfo together in one call, unlike saveAccessPointData, which
     * takes one.
     */
    public abstract RequestHandle saveAccessPointData5GAnd24G(AccessPointInfo accessPointInfo5G, AccessPointInfo accessPointInfo24G, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getAccessPointList(RespHandler<AccessPointList> respHandler);

    public abstract RequestHandle switchAccessPoint(AccessPointInfo accessPointInfo, RespHandler<CommonResult> respHandler);

    /**
     * Takes the guest access time together with the access point data; setGuestAccessTime sets the
     * time alone.
     */
    public abstract RequestHandle saveGuestAccessPointData(AccessPointInfo accessPointInfo, int accessTime, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getHostNameList(RespHandler<HostNameList> respHandler);

    /**
     * These five 10-suffixed methods take the same arguments as their unsuffixed twins; only
     * getWiFiModuleCapbility10 and getAccessPointList10 reply with different beans.
     */
    public abstract RequestHandle getWiFiModuleCapbility10(RespHandler<HotspotModuleCapability10> respHandler);

    public abstract RequestHandle closeHotspotModule10(RespHandler<CommonResult> respHandler);

    public abstract RequestHandle saveAccessPointData10(AccessPointInfo accessPointInfo, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle switchAccessPoint10(AccessPointInfo accessPointInfo, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getAccessPointList10(RespHandler<AccessPointList10> respHandler);



    /**
     * openWps, openWps10 and openWpsCAP all take the same WpsParameters, so one filled object
     * serves any of them.
     */
    public abstract RequestHandle openWps(WpsParameters wpsParameters, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getWpsStatus(RespHandler<WpsStatus> respHandler);

    public abstract RequestHandle getWpsStatus10(RespHandler<WpsStatus10> respHandler);

    public abstract RequestHandle openWps10(WpsParameters wpsParameters, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle openWpsCAP(WpsParameters wpsParameters, RespHandler<CommonResult> respHandler);


    /**
     * Wireless and wired clients come from two separate requests, each with its own list bean.
     */
    public abstract RequestHandle getCurrentlyAttachedWirelessDevicesInfo(RespHandler<ConnectedWirelessDeviceList> respHandler);

    public abstract RequestHandle getCurrentlyAttachedWiredDevicesInfo(RespHandler<ConnectedWiredDeviceList> respHandler);

    /**
     * Keys the alias by the device's MAC address string.
     */
    public abstract RequestHandle setCurrentlyConnectedDeviceAlias(String mac, String alias, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getConnectedDeviceDuration(RespHandler<DeviceConnectedDuration> respHandler);

    public abstract RequestHandle getConnectedDeviceDuration10(RespHandler<ConnectedDeviceDuration10> respHandler);

    public abstract RequestHandle getOptimizeWiFiChannelAutomatically(RespHandler<OptimizeChannelAutoStatus> respHandler);

    public abstract RequestHandle enableOptimizeWiFiChannelAutomatically(boolean enable, RespHandler<CommonResult> respHandler);

    /**
     * Like the scan and manual-select calls below, this takes a chipIndex naming the chip it acts
     * on; selectWifiChannelManually also takes the channel number.
     */
    public abstract RequestHandle optimizeWiFiChannelAutomatically(int chipIndex, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getScanHotspotChannelResult(int chipIndex, RespHandler<ScanChannelResult> respHandler);

    public abstract RequestHandle getScanHotspotChannelStatus(int chipIndex, RespHandler<ScanChannelStatus> respHandler);

    public abstract RequestHandle scanHotspotChannel(int chipIndex, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle selectWifiChannelManually(int chipIndex, int channel, RespHandler<CommonResult> respHandler);

    /**
     * Unlike the chip-indexed calls above, this takes no chip index.
     */
    public abstract RequestHandle wifiManualOptimize(RespHandler<CommonResult> respHandler);

    public abstract RequestHandle setGuestAccessTime(int accessTime, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getGuestAccessTime(RespHandler<GuestLimitation> respHandler);

    /**
     * Takes HostItem objects rather than MAC strings; fromListHostItemToString can turn such a
     * list into MAC and hostname strings.
     */
    public abstract RequestHandle removeMacFromGuestBlockList(List<HostItem> hosts, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getSleepTime(RespHandler<SleepMode> respHandler);

    public abstract RequestHandle setSleepTime(int sleepTime, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getWakeUpAndSleepTime(RespHandler<WakeupAndSleepTime> respHandler);

    /**
     * The setter takes the same WakeupAndSleepTime type that the getter above returns, so a read
     * value can be edited and written back.
     */
    public abstract RequestHandle setWakeUpAndSleepTime(WakeupAndSleepTime wakeupAndSleepTime, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getRestartAndRestartTimeInfo(RespHandler<RetartAndRestartTime> respHandler);

    /**
     * Likewise, this takes the RetartAndRestartTime type that its getter returns.
     */
    public abstract RequestHandle setRestartAndRestartTimeInfo(RetartAndRestartTime retartAndRestartTime, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getHotspotSettings(RespHandler<HotspotSettings> respHandler);

    /**
     * Four read-only time-source queries, each with its own bean and no matching setter here.
     */
    public abstract RequestHandle getNitztimeMode(RespHandler<NitztimeMode> respHandler);

    public abstract RequestHandle getSntptimeMode(RespHandler<SntptimeMode> respHandler);

    public abstract RequestHandle getSystimeMode(RespHandler<SystimeMode> respHandler);

    public abstract RequestHandle getSynDoneMode(RespHandler<SyntimeDone> respHandler);

    public abstract RequestHandle getHotspotWakeSleepWeekInfo(RespHandler<WakeSleepWeekInfo> respHandler);

    /**
     * Unlike the pairs above, this setter takes HotspotWakeSleepWeekInfo, while
     * getHotspotWakeSleepWeekInfo returns a WakeSleepWeekInfo.
     */
    public abstract RequestHandle setHotspotWakeSleepWeekInfo(HotspotWakeSleepWeekInfo hotspotWakeSleepWeekInfo, RespHandler<CommonResult> respHandler);

    /**
     * Takes the handler first and the lbdEnable flag second, the reverse of the order used by the
     * other methods here.
     */
    public abstract RequestHandle openHotspotModuleLbd(RespHandler<CommonResult> respHandler, boolean lbdEnable);

    public abstract RequestHandle getMacFilterInfo(RespHandler<MacFilterList> respHandler);

    public abstract RequestHandle getMacFilterInfo10(RespHandler<MacFilterList10> respHandler);

    /**
     * Both MAC filter setters take the same MacFilterInfo, while the getters reply with
     * MacFilterList and MacFilterList10.
     */
    public abstract RequestHandle setMacFilterInfo(MacFilterInfo macFilterInfo, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle setMacFilterInfo10(MacFilterInfo macFilterInfo, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getHotSpotCoverage(RespHandler<HotSpotCoverage> respHandler);

    public abstract RequestHandle getHotSpotCoverage10(RespHandler<HotSpotCoverage10> respHandler);

    /**
     * Both coverage setters take a HotspotCoverageCode; only the getter beans differ between the
     * plain and 10 forms.
     */
    public abstract RequestHandle setHotSpotCoverage(HotspotCoverageCode hotspotCoverageCode, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle setHotSpotCoverage10(HotspotCoverageCode hotspotCoverageCode, RespHandler<CommonResult> respHandler);

    /**
     * Takes the MAC list as one String plus an enable flag, not as a list of items.
     */
    public abstract RequestHandle modiFyWhiteList(String macList, boolean enable, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle switchHotspotChip(ChipGroup chipGroup, boolean enable, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getChipAdvancedInfoList(RespHandler<ChipAdvancedInfoList> respHandler);

    public abstract RequestHandle setChipAdvancedInfo(ChipAdvancedInfo chipAdvancedInfo, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getChipCapabilityList(RespHandler<ChipCapabilityList> respHandler);

    /**
     * Sets the normal and guest connection limits and the guest enable flag in one request.
     */
    public abstract RequestHandle setMaxConnectionNum(int maxConnection, int guestMaxConnection, boolean guestEnabled, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getChipCapabilityList10(RespHandler<ChipCapabilityList10> respHandler);

    public abstract RequestHandle getChipAdvancedInfoList10(RespHandler<ChipAdvancedInfoList10> respHandler);

    public abstract RequestHandle setChipAdvancedInfo10(ChipAdvancedInfo chipAdvancedInfo, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle getGuestHotspotAccessLimitation(RespHandler<GuestHotspotAccessLimitation> respHandler);

    /**
     * Takes an enable flag and an expire span together in one call.
     */
    public abstract RequestHandle setGuestHotspotAccessExpireSpan(boolean enable, int expireSpan, RespHandler<CommonResult> respHandler);

    /**
     * Passes the wifiSetting text and delivers the reply through loopj's
     * BinaryHttpResponseHandler, so the caller gets raw bytes rather than a parsed bean.
     */
    public abstract RequestHandle getQrCode(String wifiSetting, BinaryHttpResponseHandler respHandler);

    public abstract RequestHandle setNfcOpenMode(boolean enable, int mode, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle savePmfSettings(int pmfMode, RespHandler<CommonResult> respHandler);


    /**
     * Builds two strings whose entries line up by position: index 0 joins the MACs and index 1
     * joins the hostnames, in list order. Example: hosts (aa, phone) and (bb, tv) grow to ";aa;bb"
     * and ";phone;tv" and come back as "aa;bb" and "phone;tv"; an empty list gives two empty
     * strings.
     */
    protected String[] fromListHostItemToString(List<HostItem> lhost) {
        String[] s = new String[2];
        // Both start as "", because appending to a null String element would put the text "null"
        // in front of the first entry.
        s[0] = s[1] = "";
        // A null list throws NullPointerException here, and a null MAC or hostname is appended as
        // the text "null".
        for (HostItem h : lhost) {
            s[0] += ";" + h.getMac();
            s[1] += ";" + h.getHostname();
        }
        // Every entry starts with ';', so the single leading separator is stripped. The check looks
        // only at the MAC string, since both strings gain one entry per host.
        if(!s[0].isEmpty()) {
            s[0] = s[0].substring(1);
            s[1] = s[1].substring(1);
        }
        return s;
    }
}

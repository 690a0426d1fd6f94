/*
 * Builds form-parameter requests for the hotspot settings of a device's web interface and passes
 * them to the request helpers inherited from HttpApiWlan. Reads put one or more comma-separated
 * names under "cmd" and go to /goform/goform_get_cmd_process, with multi_data=1 when several
 * values are asked for at once. Writes put an action under "goformId" and go to
 * /goform/goform_set_cmd_process. Methods ending in 10 use their own set of form IDs and keys, and
 * several of them only call doHttpQuery. Some keys are chosen at call time from ConfigUtil checks
 * or from the USE_NEW_NV web config value, and the class keeps no fields of its own.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import android.text.TextUtils;

import com.loopj.android.http.Base64;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.ConfigUtil;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepInfo;
import com.talletia.ztelink.bean.hotspot.HotspotWakeSleepWeekInfo;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.RetartAndRestartTime;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.WakeupAndSleepTime;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.reserved.ahal.base.HttpApiWlan;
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
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Hotsplot api 60
 */
public class HttpApiWlanWeb60 extends HttpApiWlan {
    /**
     * set 5GAnd24G hotspot
     *
     * @param accessPointInfo accessPointInfo
     * @param accessPointInfo5G accessPointInfo5G
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle saveAccessPointData5GAnd24G(AccessPointInfo accessPointInfo,
        AccessPointInfo accessPointInfo5G, final RespHandler<CommonResult> handler) {
        // Writes both bands in one request: the 2.4 GHz object supplies the shared fields
        // (AccessPointIndex, sync flag, guest time) and the unsuffixed keys, and the 5 GHz object
        // fills only the "_5G" keys. Both objects, their SsidInfo, auth mode, encryption type and
        // password must be non-null, or a NullPointerException is thrown before anything is sent.
        RequestParams params = new RequestParams();
        params.add("goformId", "setAccessPointInfo_24G_5G_ALL");
        // ChipIndex is fixed at "9" and not read from either object; the CAP form IDs further down
        // send the same fixed value.
        params.add("ChipIndex", "9");
        params.add("AccessPointIndex", String.valueOf(accessPointInfo.getAccessPointIndex()));
        // The sync flag is read only from the 2.4 GHz object; accessPointInfo5G's own flag is
        // never consulted.
        params.add("wifi_syncparas_flag", accessPointInfo.getSyncTo5G() ? "1" : "0");
        params.add("AccessPointSwitchStatus", accessPointInfo.isEnableHotSpotSwitch() ? "1" : "0");
        SsidInfo ssidInfo = accessPointInfo.getSsidInfo();
        params.add("SSID", ssidInfo.getSSID());
        AuthMode authMode = ssidInfo.getAuthMode();
        // name() sends the Java identifier of the AuthMode constant, so renaming a constant
        // changes the value the device receives.
        params.add("AuthMode", authMode.name());
        params.add("ApBroadcastDisabled", ssidInfo.isHideHotSpot() ? "1" : "0");
        params.add("EncrypType", ssidInfo.getEncrypType().toStringValue());
        // The password goes out as Base64 of its bytes in the platform default charset (UTF-8 on
        // Android), with NO_WRAP so no line breaks are inserted; for example "abc" is sent as
        // "YWJj".
        String passphrase = Base64.encodeToString(ssidInfo.getPassword().getBytes(), Base64.NO_WRAP);
        params.add("Password", passphrase);

        // Guest active time is added only when AccessPointIndex is 1, and both the plain and "_5G"
        // guest keys take the value from the 2.4 GHz object, so the 5 GHz object's guest time is
        // never sent.
        if (accessPointInfo.getAccessPointIndex() == 1) {
            params.add("GuestSSIDActiveTime", Integer.toString(accessPointInfo.getGuestSSIDActiveTime()));
            params.add("GuestSSIDActiveTime_5G", Integer.toString(accessPointInfo.getGuestSSIDActiveTime()));
        }

        // From here on only the 5 GHz object is read and every key carries the "_5G" suffix; it
        // has no AccessPointIndex or sync flag of its own.
        SsidInfo ssidInfo_5G = accessPointInfo5G.getSsidInfo();
        params.add("AccessPointSwitchStatus_5G", accessPointInfo5G.isEnableHotSpotSwitch() ? "1" : "0");
        params.add("SSID_5G", ssidInfo_5G.getSSID());
        AuthMode authMode_5G = ssidInfo_5G.getAuthMode();
        params.add("AuthMode_5G", authMode_5G.name());
        params.add("ApBroadcastDisabled_5G", ssidInfo_5G.isHideHotSpot() ? "1" : "0");
        params.add("EncrypType_5G", ssidInfo_5G.getEncrypType().toStringValue());
        String passphrase_5G = Base64.encodeToString(ssidInfo_5G.getPassword().getBytes(), Base64.NO_WRAP);
        params.add("Password_5G", passphrase_5G);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * hotspot get dfs status
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getHotspotDfsStatus(final RespHandler<DfsStatus> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryDfsStatus");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * set MaxConnectionNum
     *
     * @param maxNum
     *            setting num
     * @param isPrimaryBand
     *            primary or Vice Vand
     * @param handler
     *            RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle setMaxConnectionNum(final int maxNum, int IndexChip, final boolean isPrimaryBand,
                                             final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // Devices matched by isApiVersionOneDevice use per-SSID form IDs, where the band picks
        // both the form ID and the key name; IndexChip is ignored on that path and is used only in
        // the setAccessPointInfo branch.
        if (ConfigUtil.isApiVersionOneDevice("")) {
            if (isPrimaryBand) {
                params.add("goformId", "SET_WIFI_SSID1_SETTINGS");
                params.add("MAX_Access_num", String.valueOf(maxNum));
            } else {
                params.add("goformId", "SET_WIFI_SSID2_SETTINGS");
                params.add("m_MAX_Access_num", String.valueOf(maxNum));
            }
        } else {
            params.add("goformId", "setAccessPointInfo");
            params.add("ChipIndex", String.valueOf(IndexChip));
            // isPrimaryBand maps to AccessPointIndex "0" when true and "1" when false.
            params.add("AccessPointIndex", isPrimaryBand ? "0" : "1");
            params.add("ApMaxStationNumber", String.valueOf(maxNum));
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * set PMF
     *
     * @param settings settings, the lowest bit enables PMF
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle savePmfSettings(final int settings, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WIFI_PMF_SWITCH_SET");
        // Only bit 0 of settings is tested: 3 (binary 11) gives "1" and 2 (binary 10) gives "0",
        // so the higher bits never reach the device.
        params.add("wifi_pmf_enable", (settings & 1) == 0 ? "0" : "1");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * switch Hotspot DFS
     *
     * @param isOpen   is open Hotspot DFS
     * @param handler  the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle switchHotspotDfs(boolean isOpen, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // Same SwitchOption key and "1"/"0" values as switchWiFiModule, but under the DFS form ID.
        params.add("goformId", "switchWiFiDfs");
        params.add("SwitchOption", isOpen ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * get HotspotDfs Switch
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getHotspotDfsSwitch(final RespHandler<DfsSwitch> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryWiFiDfsSwitch");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * scan Hotspot Channel
     *
     * @param chipIndex chipIndex
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle scanHotspotChannel(int chipIndex, RespHandler<CommonResult> handler) {
        // Only starts the scan; its state and outcome come from the separate queries
        // getScanHotspotChannelStatus and getScanHotspotChannelResult, which send the chip under
        // the same ChipIndex key.
        RequestParams params = new RequestParams();
        params.add("goformId", "startScanChannelForOptimization");
        // chipIndex + "" gives the plain decimal string, the same text String.valueOf would
        // produce.
        params.add("ChipIndex", chipIndex + "");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * get Scan Hotspot Channel Status
     *
     * @param chipIndex chipIndex
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getScanHotspotChannelStatus(int chipIndex, RespHandler<ScanChannelStatus> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryChannelScanStatus");
        // The chip goes under the same ChipIndex key that scanHotspotChannel used to start the
        // scan.
        params.add("ChipIndex", chipIndex + "");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * get Scan Hotspot Channel Result
     *
     * @param chipIndex chipIndex
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getScanHotspotChannelResult(int chipIndex, RespHandler<ScanChannelResult> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryChannelScanResult");
        params.add("ChipIndex", chipIndex + "");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * select Wifi Manual
     *
     * @param chipIndex chipIndex
     * @param channel channel
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle selectWifiChannelManually(int chipIndex, int channel, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // The channel is sent as a plain decimal number under SelectedChannel; no range check is
        // done here, so any int reaches the device.
        params.add("goformId", "selectWiFiChannelManually");
        params.add("ChipIndex", chipIndex + "");
        params.add("SelectedChannel", channel + "");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * optimize Wifi Channel Automatically
     *
     * @param chipIndex chipIndex
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle optimizeWiFiChannelAutomatically(int chipIndex, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // A one-shot optimisation for the given chip, unlike
        // enableOptimizeWiFiChannelAutomatically, which sets a flag and sends no ChipIndex.
        params.add("goformId", "optimizeWiFiChannelAutomatically");
        params.add("ChipIndex", chipIndex + "");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * enable optimize Wifi Channel Automatically
     *
     * @param isOpen isOpen
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle enableOptimizeWiFiChannelAutomatically(boolean isOpen, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // Carries only the on/off flag under EnableOption and no chip index.
        params.add("goformId", "enableOptimizeWiFiChannelAutomatically");
        params.add("EnableOption", isOpen ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * get Optimize Wifi Channel Automaticallu
     *
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getOptimizeWiFiChannelAutomatically(RespHandler<OptimizeChannelAutoStatus> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryAutoOptimizeWiFiChannelStatus");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * get Guest Hotspot Access Limitation
     *
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getGuestHotspotAccessLimitation(RespHandler<GuestHotspotAccessLimitation> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryGuestHotspotAccessLimitation");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * remove Mac From Guest BlockList
     *
     * @param list list
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle removeMacFromGuestBlockList(List<HostItem> list, RespHandler<CommonResult> handler) {
        // Builds a ";"-separated MAC list: items "A" and "B" give "A;B;" after the loop, and the
        // trailing separator is cut below to leave "A;B". An empty list leaves "" and that empty
        // value is still sent; a null list throws NullPointerException in the for-each.
        String removedMacList = "";
        for (HostItem item : list) {
            removedMacList += item.getMac();
            removedMacList += ";";
        }
        // The guard keeps substring from being called with an end of -1 on an empty string, which
        // would throw StringIndexOutOfBoundsException.
        if (!removedMacList.isEmpty()) {
            removedMacList = removedMacList.substring(0, removedMacList.length() - 1);
        }
        RequestParams params = new RequestParams();
        params.add("goformId", "removeMacFromGuestBlockList");
        params.add("RemovedMacList", removedMacList);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * switch Hotspot Chip
     *
     * @param chipGroup chip group
     * @param isOpen is open
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle switchHotspotChip(ChipGroup chipGroup, boolean isOpen, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "switchWiFiChip");
        // A null chipGroup falls back to "chip1_2"; otherwise the enum's own string value is sent.
        params.add("ChipEnum", chipGroup != null ? chipGroup.getStringValue() : "chip1_2");
        params.add("GuestEnable", isOpen ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Get the hostname list information contains family menber manager
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getHostNameList(RespHandler<HostNameList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "hostNameList");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Get the date server time and user isset.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getSntptimeMode(RespHandler<SntptimeMode> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "sntp_time_set_mode");
        return doHttpQuery(handler);
    }

    /**
     * Get the date server time and user isset.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getNitztimeMode(RespHandler<NitztimeMode> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "nitz_sync_flag");
        return doHttpQuery(handler);
    }

    /**
     * Get the date set state.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getSynDoneMode(RespHandler<SyntimeDone> handler) {
        RequestParams params = new RequestParams();
        // USE_NEW_NV decides the key: any non-empty value other than exactly "false" (for example
        // "true" or "1") selects "sntp_syn_done", while null, "" or "false" select "syn_done". The
        // comparison is case-sensitive, so "FALSE" also counts as the new form.
        String usenewnv = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        // When HttpHelper.mIsOdu is set, the ODU web config value replaces the first lookup
        // entirely, even when it comes back empty.
        if (HttpHelper.mIsOdu) {
            usenewnv = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        if (!TextUtils.isEmpty(usenewnv) && !"false".equals(usenewnv)) {
            params.add("cmd", "sntp_syn_done");
        } else {
            params.add("cmd", "syn_done");
        }
        return doHttpQuery(handler);
    }

    /**
     * Get the date server time and user isset.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getSystimeMode(RespHandler<SystimeMode> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "systime_mode");
        return doHttpQuery(handler);
    }

    /**
     * Get the Qr code according to the url.
     *
     * @param url the url of get the Qr code
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getQrCode(final String url, BinaryHttpResponseHandler handler) {
        // The caller's URL is used as given, with no goform path or params, and the reply is
        // delivered as raw bytes to the BinaryHttpResponseHandler.
        return httpGetWithoutParam(url, handler);
    }

    /**
     * get the Sleep Time from device.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getSleepTime(RespHandler<SleepMode> handler) {
        RequestParams params = new RequestParams();
        // Same USE_NEW_NV rule as getSynDoneMode: a non-empty value other than "false" selects the
        // "sleep_"-prefixed name.
        String usenewnv = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if (HttpHelper.mIsOdu) {
            usenewnv = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        if (!TextUtils.isEmpty(usenewnv) && !"false".equals(usenewnv)) {
            params.add("cmd", "sleep_sysIdleTimeToSleep");
        } else {
            params.add("cmd", "sysIdleTimeToSleep");
        }
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Set the sleep time from device .
     *
     * @param sleepTime setting sleep time s
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle setSleepTime(final int sleepTime, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_SLEEP_INFO");
        params.add("sysIdleTimeToSleep", String.valueOf(sleepTime));
        String usenewnv = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if (HttpHelper.mIsOdu) {
            usenewnv = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // The same USE_NEW_NV test as the read picks the key for the new form, so the write and
        // the read in getSleepTime agree on the key for a given config value.
        if (!TextUtils.isEmpty(usenewnv) && !"false".equals(usenewnv)) {
            params.add("sleep_sysIdleTimeToSleep", String.valueOf(sleepTime));
        } else {
            params.add("sysIdleTimeToSleep", String.valueOf(sleepTime));
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Get the currently attached devices information from device
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getCurrentlyAttachedWirelessDevicesInfo(RespHandler<ConnectedWirelessDeviceList> handler) {
        RequestParams params = new RequestParams();
        // Wireless clients are read from station_list; wired clients come from the separate
        // lan_station_list query below.
        params.add("cmd", "station_list");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Get the currently attached devices information from device
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getCurrentlyAttachedWiredDevicesInfo(RespHandler<ConnectedWiredDeviceList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "lan_station_list");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * set the currently attached devices information from device
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle setCurrentlyConnectedDeviceAlias(final String mac, final String alias,
           final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // The alias is sent under the "hostname" key, keyed by the device's MAC; neither value is
        // checked or trimmed here.
        params.add("goformId", "EDIT_HOSTNAME");
        params.add("mac", mac);
        params.add("hostname", alias);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Get the wakeup and sleep time from device.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getWakeUpAndSleepTime(RespHandler<WakeupAndSleepTime> handler) {
        RequestParams params = new RequestParams();
        // The ConfigUtil check picks which four names are read, all in one multi_data call. The
        // custom names are ordered sleep switch, wake switch, sleep time, wake time, while the
        // other list is ordered open switch, close switch, open time, close time.
        if (ConfigUtil.isSleepWakeCustomSetting("")) {
            params.add("cmd", "web_sleep_switch,web_wake_switch,web_sleep_time,web_wake_time");
        } else {
            params.add("cmd", "openEnable,closeEnable,openTime,closeTime");
        }
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * get RestartAndRestartTimeInfo
     *
     * @param handler handler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getRestartAndRestartTimeInfo(RespHandler<RetartAndRestartTime> handler) {
        RequestParams params = new RequestParams();
        // Reads the ten schedule fields in one multi_data call; setRestartAndRestartTimeInfo
        // writes the same ten names.
        params.add("cmd", "reboot_schedule_enable,reboot_schedule_mode,"
            + "reboot_dow,reboot_hour1,reboot_min1,reboot_dod,reboot_hour2,"
            + "reboot_min2,reboot_timeframe_hours1,reboot_timeframe_hours2");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * set nfc open Mode.
     *
     * @param isKeepSSID 1:keep ssid 0:reset ssid
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle setNfcOpenMode(boolean isOpen, int isKeepSSID, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WIFI_NFC_SET");
        params.add("web_wifi_nfc_switch", isOpen ? "1" : "0");
        // isKeepSSID is sent as its decimal value with no check that it is 0 or 1.
        params.add("web_wifi_nfc_flag", String.valueOf(isKeepSSID));
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * set RestartAndRestartTimeInfo.
     *
     * @param resTime the reboot schedule
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle setRestartAndRestartTimeInfo(RetartAndRestartTime resTime,
            RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "FIX_TIME_REBOOT_SCHEDULE");
        // Most schedule fields pass the bean's strings straight through; only the two timeframe
        // fields and reboot_dod get defaults below.
        params.add("reboot_schedule_enable", resTime.getReboot_schedule_enable());
        params.add("reboot_dow", resTime.getReboot_dow());
        params.add("reboot_schedule_mode", resTime.getReboot_schedule_mode());
        params.add("reboot_hour1", resTime.getReboot_hour1());
        params.add("reboot_min1", resTime.getReboot_min1());
        // The timeframe falls back to "2" when it is null, empty or "0": "0" is sent as "2" and
        // "3" is sent as "3".
        params.add("reboot_timeframe_hours1", (!TextUtils.isEmpty(resTime.getReboot_timeframe_hours1())
                && !"0".equals(resTime.getReboot_timeframe_hours1())) ? resTime.getReboot_timeframe_hours1() : "2");
        // reboot_dod falls back to "1" only when it is null or empty; unlike the timeframes, a "0"
        // is sent as is.
        params.add("reboot_dod", !TextUtils.isEmpty(resTime.getReboot_dod()) ? resTime.getReboot_dod() : "1");
        params.add("reboot_hour2", resTime.getReboot_hour2());
        params.add("reboot_min2", resTime.getReboot_min2());
        params.add("reboot_timeframe_hours2", (!TextUtils.isEmpty(resTime.getReboot_timeframe_hours2())
                && !"0".equals(resTime.getReboot_timeframe_hours2())) ? resTime.getReboot_timeframe_hours2() : "2");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Set the wakeup and sleep time from device.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle setWakeUpAndSleepTime(final WakeupAndSleepTime wakeupAndSleepTime,
                   final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SAVE_TSW");
        // On custom-setting devices, sleep is taken from the "close" fields and wake from the
        // "open" fields. The time fields follow the same pairing: sleep uses closeTime and wake
        // uses openTime.
        if (ConfigUtil.isSleepWakeCustomSetting("")) {
            params.add("web_sleep_switch", wakeupAndSleepTime.getCloseEnable() ? "1" : "0");
            params.add("web_wake_switch", wakeupAndSleepTime.getOpenEnable() ? "1" : "0");
            params.add("web_sleep_time", wakeupAndSleepTime.getCloseTime());
            params.add("web_wake_time", wakeupAndSleepTime.getOpenTime());
        } else {
            params.add("openEnable", wakeupAndSleepTime.getOpenEnable() ? "1" : "0");
            params.add("closeEnable", wakeupAndSleepTime.getCloseEnable() ? "1" : "0");
            params.add("openTime", wakeupAndSleepTime.getOpenTime());
            params.add("closeTime", wakeupAndSleepTime.getCloseTime());
        }
        // currentTime is the phone's local clock in "HH:mm", taken by getPowerTime when the
        // request is built, not when it reaches the device.
        params.add("currentTime", getPowerTime());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * wakeup and sleep week time.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getHotspotWakeSleepWeekInfo(RespHandler<WakeSleepWeekInfo> handler) {
        // No params are built here; the whole request comes from the inherited doHttpQuery, which
        // is given only the handler.
        return doHttpQuery(handler);
    }

    /**
     * set Hotspot Wake Sleep Week Info.
     *
     * @param wakeSleepInfo the week wake and sleep settings
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle setHotspotWakeSleepWeekInfo(final HotspotWakeSleepWeekInfo wakeSleepInfo,
                                                     RespHandler<CommonResult> handler) {
        // The day fields are built first by getHotspotWakeSleepWeekParams, and goformId is then
        // added to that same params object.
        RequestParams params = getHotspotWakeSleepWeekParams(wakeSleepInfo);
        params.add("goformId", "SAVE_TSW_WEEK");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Get the hotspot settings for primary and secondary WiFi SSID.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getHotspotSettings(RespHandler<HotspotSettings> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "wifi_settings");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Turns the whole module off through switchWiFiModule with SwitchOption "0".
     */
    @Override
    public RequestHandle closeHotspotModule(final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "switchWiFiModule");
        params.add("SwitchOption", "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Uses the same switchWiFiModule form ID as closeHotspotModule but sends only wifi_lbd_enable
     * and no SwitchOption. The handler is the first parameter here and the flag the second.
     */
    @Override
    public RequestHandle openHotspotModuleLbd(final RespHandler<CommonResult> handler, boolean isOpen) {
        RequestParams params = new RequestParams();
        params.add("goformId", "switchWiFiModule");
        params.add("wifi_lbd_enable", isOpen ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * The 10 form of switching off: it uses SET_WIFI_INFO with wifiEnabled "0" and does not use
     * switchWiFiModule.
     */
    @Override
    public RequestHandle closeHotspotModule10(final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_INFO");
        params.add("wifiEnabled", "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getWiFiModuleCapbility(RespHandler<HotspotModuleCapability> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryWiFiModuleCapacity");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getWiFiModuleCapbility10(RespHandler<HotspotModuleCapability10> handler) {
        // Like the other 10 readers that only delegate, nothing is built here; the request is
        // whatever doHttpQuery sends for this handler.
        return doHttpQuery(handler);
    }

    /**
     * Get the hotspot coverage for comming device configure.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getHotSpotCoverage(RespHandler<HotSpotCoverage> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryWiFiCoverage");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Get the hotspot coverage, 10 variant.
     *
     * @param handler the RespHandler
     * @return RequestHandle
     */
    @Override
    public RequestHandle getHotSpotCoverage10(RespHandler<HotSpotCoverage10> handler) {
        RequestParams params = new RequestParams();
        // The 10 form reads the single name wifi_coverage and does not use queryWiFiCoverage.
        params.add("cmd", "wifi_coverage");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * set the hotspot coverage for comming device configure.
     *
     * @param coverage  the coverage code
     * @return RequestHandle
     */
    @Override
    public RequestHandle setHotSpotCoverage(HotspotCoverageCode coverage, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "setWiFiCoverage");
        // name() sends the HotspotCoverageCode constant's identifier, so renaming a constant
        // changes what the device receives.
        params.add("WiFiCoverage", coverage.name());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * set the hotspot coverage for comming device configure.
     *
     * @param coverage  the coverage code
     * @return RequestHandle
     */
    @Override
    public RequestHandle setHotSpotCoverage10(HotspotCoverageCode coverage, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_COVERAGE");
        // Same enum name as setHotSpotCoverage, but under the 10 form ID and the lower-case
        // wifi_coverage key.
        params.add("wifi_coverage", coverage.name());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Get chip capability list
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle getChipCapabilityList(RespHandler<ChipCapabilityList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryWiFiChipCapacity");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getChipCapabilityList10(RespHandler<ChipCapabilityList10> handler) {
        // Nothing is built here; the query is left to doHttpQuery.
        return doHttpQuery(handler);
    }

    /**
     * Get access point (hotspot) list
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle getAccessPointList(RespHandler<AccessPointList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryAccessPointInfo");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getAccessPointList10(RespHandler<AccessPointList10> handler) {
        return doHttpQuery(handler);
    }

    /**
     * Open or close an existed access point specified by SSID and
     * accessPointSwitchState
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle switchAccessPoint(final AccessPointInfo accessPointInfo,
                   final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "setAccessPointInfo");
        // Sends the SSID, the chip and access point indexes and the on/off status, but none of the
        // security, password or broadcast fields that saveAccessPointData sends.
        params.add("SSID", accessPointInfo.getSsidInfo().getSSID());
        params.add("ChipIndex", String.valueOf(accessPointInfo.getChipIndex()));
        params.add("AccessPointIndex", String.valueOf(accessPointInfo.getAccessPointIndex()));
        params.add("AccessPointSwitchStatus", accessPointInfo.isEnableHotSpotSwitch() ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle switchAccessPoint10(final AccessPointInfo accessPointInfo,
                   final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_INFO");
        // Only the m_ssid_enable flag is sent; the chip and access point indexes in
        // accessPointInfo are not read on this path.
        params.add("m_ssid_enable", accessPointInfo.isEnableHotSpotSwitch() ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Operations on extended access point
     * Used for Configure ,edit and remove access point
     *
     * @param accessPointInfo - object of AccessPointInfo class
     * @param handler - result, object with contains requestStatus and errorCode
     * @return RequestHandle
     */
    @Override
    public RequestHandle saveAccessPointData(final AccessPointInfo accessPointInfo,
         final RespHandler<CommonResult> handler) {
        // The shared SSID, isolation, security and broadcast fields come from
        // getSaveAccessPointDataParams; this method adds the form ID, chip, indexes and switch
        // status.
        RequestParams params = getSaveAccessPointDataParams(accessPointInfo);
        // When getMeshStatus() is true, the request goes through setAccessPointInfo_CAP with
        // ChipIndex fixed at "9" and accessPointInfo.getChipIndex() is ignored; otherwise the
        // info's own chip index is sent.
        if (accessPointInfo.getMeshStatus()) {
            //for mesh hotspot
            params.add("goformId", "setAccessPointInfo_CAP");
            params.add("ChipIndex", "9");
        } else {
            params.add("goformId", "setAccessPointInfo");
            params.add("ChipIndex", String.valueOf(accessPointInfo.getChipIndex()));
        }
        params.add("AccessPointIndex", String.valueOf(accessPointInfo.getAccessPointIndex()));
        params.add("AccessPointSwitchStatus", accessPointInfo.isEnableHotSpotSwitch() ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Operations on extended GuestAccessPoint
     * Used for Configure ,edit and remove access point
     *
     * @param accessPointInfo - object of AccessPointInfo class
     * @param handler - result, object with contains requestStatus and errorCode
     * @return RequestHandle
     */
    @Override
    public RequestHandle saveGuestAccessPointData(final AccessPointInfo accessPointInfo, final int guestSSIDActiveTime,
                                                  final RespHandler<CommonResult> handler) {
        RequestParams params;
        // A null accessPointInfo is allowed. It sends only the guest active time for
        // AccessPointIndex "1" through setAccessPointInfo_CAP with ChipIndex "9", with no SSID or
        // security fields.
        if (accessPointInfo == null) {
            params = new RequestParams();
            params.add("goformId", "setAccessPointInfo_CAP");
            params.add("ChipIndex", "9");
            params.add("AccessPointIndex", "1");
            params.add("GuestSSIDActiveTime", Integer.toString(guestSSIDActiveTime));
        } else {
            // When an access point is given, its full SSID fields go out together with the guest
            // time, through the plain setAccessPointInfo form ID and the info's own chip index.
            params = getSaveAccessPointDataParams(accessPointInfo);
            params.add("goformId", "setAccessPointInfo");
            params.add("ChipIndex", String.valueOf(accessPointInfo.getChipIndex()));
            params.add("AccessPointIndex", String.valueOf(accessPointInfo.getAccessPointIndex()));
            params.add("AccessPointSwitchStatus", accessPointInfo.isEnableHotSpotSwitch() ? "1" : "0");
            params.add("GuestSSIDActiveTime", Integer.toString(guestSSIDActiveTime));
        }

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Operations on extended access point, 10 variant
     * Used for Configure ,edit and remove access point
     *
     * @param accessPointInfo - object of AccessPointInfo class
     * @param handler - result, object with contains requestStatus and errorCode
     * @return RequestHandle
     */
    @Override
    public RequestHandle saveAccessPointData10(final AccessPointInfo accessPointInfo,
         final RespHandler<CommonResult> handler) {
        // only chip 2.4 ghz
        if (accessPointInfo.getChipIndex() != 0) {
            // Any chip index other than 0 returns null at once: no request is sent and the handler
            // is never called, so callers must cope with a null handle and no callback.
            return null;
        }

        int accessPointIndex = accessPointInfo.getAccessPointIndex();

        // Index 0 is written through the SSID1 form and 1 through the SSID2 form; any other index
        // also returns null, with no request and no callback.
        if (accessPointIndex == 0) {
            return setPrimaryHotspotConfig(accessPointInfo, handler);
        } else if (accessPointIndex == 1) {
            return setSecondaryHotspotConfig(accessPointInfo, handler);
        }

        return null;
    }

    /**
     * Get chip advanced info list
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle getChipAdvancedInfoList(RespHandler<ChipAdvancedInfoList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryWiFiChipAdvancedInfo");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getChipAdvancedInfoList10(RespHandler<ChipAdvancedInfoList10> handler) {
        RequestParams params = new RequestParams();
        // Reads the four names in one multi_data call under the 10 form.
        params.add("cmd", "CountryCode,HT_MCS,wifi_band,wifi_11n_cap");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Set advanced info for a specific chip specified by chipIndex
     *
     * @param chipAdvancedInfo - index setting 1 sets wireless mode, 2 bandwidth,
     *                         4 channel, otherwise all including country code
     * @return RequestHandle
     */
    @Override
    public RequestHandle setChipAdvancedInfo(final ChipAdvancedInfo chipAdvancedInfo,
         final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "setWiFiChipAdvancedInfo");
        // The chip comes from the bean, and "" + int gives its decimal text.
        params.add("ChipIndex", "" + chipAdvancedInfo.getChipIndex());
        // The values are not combined as bits: 3 is not treated as 1 plus 2 but takes the else
        // branch, and neither does 0, so both send country code, mode, channel and bandwidth
        // together.
        if (chipAdvancedInfo.getIndexSetting() == 1) {
            params.add("WirelessMode", "" + chipAdvancedInfo.getWirelessMode());
        } else if (chipAdvancedInfo.getIndexSetting() == 2) {
            params.add("BandWidth", "" + chipAdvancedInfo.getBandWidth());
        } else if (chipAdvancedInfo.getIndexSetting() == 4) {
            params.add("Channel", "" + chipAdvancedInfo.getChannel());
        } else {
            params.add("CountryCode", chipAdvancedInfo.getCountryCode());
            params.add("WirelessMode", "" + chipAdvancedInfo.getWirelessMode());
            params.add("Channel", "" + chipAdvancedInfo.getChannel());
            params.add("BandWidth", "" + chipAdvancedInfo.getBandWidth());
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Reports success at once without sending a request
     *
     * @return null
     */
    @Override
    public RequestHandle setChipAdvancedInfo10(final ChipAdvancedInfo chipAdvancedInfo,
         final RespHandler<CommonResult> handler) {
        // onSuccess runs synchronously on the calling thread before the method returns null; a
        // null handler throws NullPointerException here.
        handler.onSuccess(new CommonResult("success"));
        return null;
    }


    /**
     * Get the MAC filter information
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle getMacFilterInfo(RespHandler<MacFilterList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryDeviceAccessControlList");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getMacFilterInfo10(RespHandler<MacFilterList10> handler) {
        return doHttpQuery(handler);
    }

    /**
     * Set MAC filter information
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle setMacFilterInfo(final MacFilterInfo macFilterInfo,
                   final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "setDeviceAccessControlList");
        // fromListHostItemToString returns a two-element array; for both lists, element 0 feeds
        // the MAC keys and element 1 the name keys.
        String[] blackArray = fromListHostItemToString(macFilterInfo.getBlackList());
        String[] whiteArray = fromListHostItemToString(macFilterInfo.getWhiteList());
        // AclMode is always "2", whatever filter mode macFilterInfo holds, and both lists are
        // always sent, even when one of them is empty.
        params.add("AclMode", "2");
        // appendSemicolon adds a trailing ";" to each non-empty list string and leaves an empty
        // one as "".
        params.add("WhiteMacList", appendSemicolon(whiteArray[0]));
        params.add("WhiteNameList", appendSemicolon(whiteArray[1]));
        params.add("BlackMacList", appendSemicolon(blackArray[0]));
        params.add("BlackNameList", appendSemicolon(blackArray[1]));
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Adds exactly one ";" to a non-empty string and returns "" unchanged: "aa" gives "aa;" and ""
     * gives "".
     */
    private String appendSemicolon(String str) {
        if ("".equals(str)) {
            return str;
        } else {
            return str + ";";
        }
    }

    @Override
    public RequestHandle setMacFilterInfo10(final MacFilterInfo macFilterInfo,
                   final RespHandler<CommonResult> handler) {
        // Unlike setMacFilterInfo, the list strings go out without a trailing ";", and the filter
        // mode comes from macFilterInfo rather than a fixed value.
        String[] blackArray = fromListHostItemToString(macFilterInfo.getBlackList());
        String[] whiteArray = fromListHostItemToString(macFilterInfo.getWhiteList());
        RequestParams params = new RequestParams();
        params.add("goformId", "WIFI_MAC_FILTER");
        // The same mode is sent under two keys, and the black and white MAC lists are each sent
        // under two keys as well; white-list host names are not sent here.
        params.add("ACL_mode", "" + macFilterInfo.getFilterMode());
        params.add("macFilteringMode", "" + macFilterInfo.getFilterMode());
        params.add("wifi_hostname_black_list", blackArray[1]);
        params.add("wifi_mac_black_list", blackArray[0]);
        params.add("black_list", blackArray[0]);
        params.add("white_list", whiteArray[0]);
        params.add("wifi_mac_white_list", whiteArray[0]);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle modiFyWhiteList(final String mac, final boolean isDelete,
                 final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // isDelete chooses between the delete and add form IDs, and each call carries a single
        // MAC.
        params.add("goformId", isDelete ? "WIFI_WHITE_LIST_DEL" : "WIFI_WHITE_LIST_ADD");
        params.add("wifi_mac_white_list", mac);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * WPS status information
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle getWpsStatus(RespHandler<WpsStatus> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryWpsStatus");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getWpsStatus10(RespHandler<WpsStatus10> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "WscModeOption");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Open WPS (Wi-Fi Protected Setup) for a specified access point
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle openWps(final WpsParameters wpsParameters, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // Devices matched by isSupportSha256OnlyDevice, or any call with chipIndex 9, take the
        // startWps_CAP form with ChipIndex forced to "9"; other chips use startWps with their own
        // index.
        if (ConfigUtil.isSupportSha256OnlyDevice("") || (wpsParameters.chipIndex == 9)) {
            params.add("goformId", "startWps_CAP");
            params.add("ChipIndex", "9");
        } else {
            params.add("goformId", "startWps");
            params.add("ChipIndex", wpsParameters.chipIndex + "");
        }

        params.add("ActiveWpsAccessPointIndex", wpsParameters.accessPointIndex + "");
        // name() sends the WpsMode constant's identifier, so renaming a constant changes the value
        // the device receives.
        params.add("WpsMode", wpsParameters.wpsMode.name());
        // WpsPin is left out entirely when it is null or empty, rather than sent as an empty
        // value.
        if (!TextUtils.isEmpty(wpsParameters.wpsPin)) {
            params.add("WpsPin", wpsParameters.wpsPin);
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Open WPS (Wi-Fi Protected Setup) for a specified access point
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle openWpsCAP(final WpsParameters wpsParameters, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "startWps_CAP");
        params.add("ChipIndex", "9");
        params.add("ActiveWpsAccessPointIndex", wpsParameters.accessPointIndex + "");
        params.add("WpsMode", wpsParameters.wpsMode.name());
        if (!TextUtils.isEmpty(wpsParameters.wpsPin)) {
            params.add("WpsPin", wpsParameters.wpsPin);
        }
        // This flag, set to "1", is the only field that sets this request apart from the CAP
        // branch of openWps.
        params.add("WifiMeshWpsDeployFlag", "1");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Open WPS (Wi-Fi Protected Setup) for a specified access point
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle openWps10(final WpsParameters wpsParameters, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WIFI_WPS_SET");
        params.add("WPS_SSID", wpsParameters.wpsSSID);
        params.add("wps_mode", wpsParameters.wpsMode.name());
        // wps_pin is sent whatever its value, whereas openWps drops an empty PIN.
        params.add("wps_pin", wpsParameters.wpsPin);
        // The index sent here is one-based: accessPointIndex 0 goes out as "1" and 1 as "2".
        params.add("wifi_wps_index", (wpsParameters.accessPointIndex + 1) + "");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Get connected device duration
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle getConnectedDeviceDuration(RespHandler<DeviceConnectedDuration> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryStationAccessedTimeSpan");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Get connected device duration, 10 variant
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle getConnectedDeviceDuration10(RespHandler<ConnectedDeviceDuration10> handler) {
        RequestParams params = new RequestParams();
        // The 10 form reads the single name wifi_station_mac_time in place of
        // queryStationAccessedTimeSpan.
        params.add("cmd", "wifi_station_mac_time");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * set config for the primary hotspot
     *
     * @return RequestHandle
     */
    private RequestHandle setPrimaryHotspotConfig(AccessPointInfo accessPointInfo,
         final RespHandler<CommonResult> handler) {
        // Writes the primary SSID with the SSID1 key set; unlike the secondary, it also sends the
        // maximum connected count and NoForwarding.
        SsidInfo ssidInfo = accessPointInfo.getSsidInfo();
        AuthMode authMode = ssidInfo.getAuthMode();
        // Same Base64 NO_WRAP encoding as the other writers, so a null password throws
        // NullPointerException before any request is built.
        String passphrase = Base64.encodeToString(ssidInfo.getPassword().getBytes(), Base64.NO_WRAP);
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_SSID1_SETTINGS");
        params.add("ssid", ssidInfo.getSSID());
        params.add("broadcastSsidEnabled", ssidInfo.isHideHotSpot() ? "1" : "0");
        params.add("security_mode", authMode.name());
        // cipher is "1" only for WPA2PSK and "2" for every other mode, OPEN included;
        // security_shared_mode is "NONE" for OPEN and "2" otherwise.
        params.add("cipher", authMode == AuthMode.WPA2PSK ? "1" : "2");
        params.add("security_shared_mode", (authMode == AuthMode.OPEN) ? "NONE" : "2");
        params.add("passphrase", passphrase);
        params.add("MAX_Access_num", String.valueOf(ssidInfo.getMaxConnectedCount()));
        params.add("NoForwarding", ssidInfo.isNoForwarding() ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * set config for the secondary hotspot
     *
     * @return RequestHandle
     */
    private RequestHandle setSecondaryHotspotConfig(AccessPointInfo accessPointInfo,
               final RespHandler<CommonResult> handler) {
        SsidInfo ssidInfo = accessPointInfo.getSsidInfo();
        AuthMode authMode = ssidInfo.getAuthMode();
        String passphrase = Base64.encodeToString(ssidInfo.getPassword().getBytes(), Base64.NO_WRAP);
        RequestParams params = new RequestParams();
        // The secondary SSID uses the "m_"-prefixed keys of the SSID2 form and sends no maximum
        // count or NoForwarding.
        params.add("goformId", "SET_WIFI_SSID2_SETTINGS");
        params.add("m_SSID", ssidInfo.getSSID());
        params.add("m_HideSSID", ssidInfo.isHideHotSpot() ? "1" : "0");
        params.add("m_AuthMode", authMode.name());
        params.add("cipher", authMode == AuthMode.WPA2PSK ? "1" : "2");
        // Same rule as the primary: "NONE" for OPEN and "2" for any other auth mode, while cipher
        // again gives "1" only for WPA2PSK.
        params.add("m_EncrypType", (authMode == AuthMode.OPEN) ? "NONE" : "2");
        params.add("m_WPAPSK1", passphrase);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Builds the SSID, isolation, security, password and broadcast fields shared by
     * saveAccessPointData and saveGuestAccessPointData. It sets no goformId, chip or index; the
     * callers add those after it returns.
     */
    private RequestParams getSaveAccessPointDataParams(AccessPointInfo accessPointInfo) {
        RequestParams params = new RequestParams();
        SsidInfo ssidInfo = accessPointInfo.getSsidInfo();
        AuthMode authMode = ssidInfo.getAuthMode();
        String passphrase = Base64.encodeToString(ssidInfo.getPassword().getBytes(), Base64.NO_WRAP);
        params.add("SSID", ssidInfo.getSSID());
        // ApIsolate is taken from isNoForwarding(): "1" when it is true, "0" otherwise.
        params.add("ApIsolate", ssidInfo.isNoForwarding() ? "1" : "0");
        params.add("AuthMode", authMode.name());
        params.add("EncrypType", ssidInfo.getEncrypType().toStringValue());
        params.add("Password", passphrase);
        params.add("ApBroadcastDisabled", ssidInfo.isHideHotSpot() ? "1" : "0");
        return params;
    }

    private String getPowerTime() {
        // Formats the current local time as 24-hour "HH:mm", so 9:05 pm becomes "21:05"; a new
        // SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = new Date();
        return sf.format(date);
    }

    /**
     * Get Guest Hotspot access time
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle getGuestAccessTime(RespHandler<GuestLimitation> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle wifiManualOptimize(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // Sends only the form ID, with no chip or channel; selectWifiChannelManually is the call
        // that sets a chosen channel on a chip.
        params.add("goformId", "optimizeWiFiChannelManually");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Set Guest Hotspot access time
     *
     * @return RequestHandle
     */
    @Override
    public RequestHandle setGuestAccessTime(int time, final RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "setGuestSsidCloseTimeNew");
        // The time is sent as decimal text under wifi_guest_ssid_active_time, a key different from
        // the GuestSSIDActiveTime used by saveGuestAccessPointData.
        params.add("wifi_guest_ssid_active_time", time + "");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * get Hotspot Wake Sleep Week Params
     *
     * @param hotspotWakeSleepWeekInfo hotspotWakeSleepWeekInfo
     * @return RequestParams
     */
    private RequestParams getHotspotWakeSleepWeekParams(final HotspotWakeSleepWeekInfo hotspotWakeSleepWeekInfo) {
        RequestParams params = new RequestParams();
        params.put("web_wake_switch", hotspotWakeSleepWeekInfo.isWakeOpen() ? "1" : "0");
        params.put("web_sleep_switch", hotspotWakeSleepWeekInfo.isSleepOpen() ? "1" : "0");
        // The single wake and sleep time keys are sent empty; the per-day times go in the indexed
        // keys built below.
        params.put("web_wake_time", "");
        params.put("web_sleep_time", "");
        String openDate = "";
        List<HotspotWakeSleepInfo> sleepInfoList = hotspotWakeSleepWeekInfo.getSleepInfoList();
        // Exactly seven entries are read, indexes 0 to 6; a list shorter than seven throws
        // IndexOutOfBoundsException, and entries past index 6 are ignored. A day whose entry
        // isEmpty() gets no time keys and is left out of wifi_sleep_week.
        for (int index = 0; index < 7; index++) {
            HotspotWakeSleepInfo hotspotWakeSleepInfo = sleepInfoList.get(index);
            if (!hotspotWakeSleepInfo.isEmpty()) {
                params.put("web_sleep_time_" + index, hotspotWakeSleepInfo.getSleepTime());
                params.put("web_wake_time_" + index, hotspotWakeSleepInfo.getWakeTime());
                // For example, if only entries 1 and 3 are set, this builds ",1,3", which is
                // trimmed below to "1,3"; with no day set, "" is sent.
                openDate += ("," + index);
            }
        }
        // drop the leading comma
        params.put("wifi_sleep_week", !openDate.isEmpty() ? openDate.substring(1) : "");
        return params;
    }

    @Override
    public RequestHandle setGuestHotspotAccessExpireSpan(boolean isOpen, int minute, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "setGuestHotspotAccessExpireSpan");
        params.add("GuestLimitationEnabled", isOpen ? "1" : "0");
        // isOpen maps to GuestLimitationEnabled "1" or "0", and minute is sent as plain decimal
        // text with no range check.
        params.add("GuestAccessExpireSpan", minute + "");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }
}

/*
 * Builds form requests that read or change a router's Wi-Fi settings, then hands them to the
 * inherited sendRequest or doHttpQuery helpers and returns the RequestHandle they give back. Each
 * setter fills RequestParams with a goformId and its fields, then posts them to
 * /goform/goform_set_cmd_process. Most getters build no fields and pass only a typed response
 * handler to doHttpQuery. The scan-result getter instead sends a cmd field to
 * /goform/goform_get_cmd_process. A chip index of 0 selects the plain field names, and the other
 * chip uses m_-prefixed or 5-marked names; results and failures reach the caller through the
 * RespHandler.
 */
package com.talletia.ztelink.reserved.ahal.base;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.loopj.android.http.Base64;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.data.ChipGroup;
import com.talletia.ztelink.bean.hotspot.data.WpsModeCode;
import com.talletia.ztelink.reserved.ahal.bean.AccessPointListForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.ChipAdvancedInfoListForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.DfsStatusForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.DfsSwitchForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.GuestForbiddenListForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.GuestLimitationForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.GuestSwitchForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.OptimizeChannelAutoStatusForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.ScanChannelResultForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.ScanChannelStatusForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.VersionInfoForHuiTube;
import com.talletia.ztelink.reserved.ahal.bean.WpsStatusForHuiTube;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

import java.util.List;

/**
 * Holds no per-call state; the only field is the shared instance, so every public method depends
 * only on its arguments.
 */
public class HttpApiWlanForHuiTube extends AbstractHttpApiBase {

    /**
     * Created on first use by getInstance and reused after that.
     */
    private static HttpApiWlanForHuiTube _instance;

    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private HttpApiWlanForHuiTube() {
    }

    /**
     * Synchronized so that two threads reaching the first call together cannot each create a
     * separate instance.
     */
    public synchronized static HttpApiWlanForHuiTube getInstance() {
        if (_instance == null) {
            _instance = new HttpApiWlanForHuiTube();
        }
        return _instance;
    }

    /**
     * No request fields are built here; the call passes only the handler typed for
     * AccessPointListForHuiTube to doHttpQuery.
     */
    public RequestHandle getAccessPointList(RespHandler<AccessPointListForHuiTube> respHandler) {

        return doHttpQuery(respHandler);
    }

    public RequestHandle getChipAdvancedInfoList(RespHandler<ChipAdvancedInfoListForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    /**
     * Chip index 0 sends unprefixed names under SET_WIFI_INFO. Any other index, not just 1, sends
     * m_ names under SET_M_WIFI_INFO. Numbers go as decimal strings; for example, channel 36 is
     * sent as "36". The bandwidth value is carried in the wifi_11n_cap field.
     */
    public RequestHandle setChipAdvancedInfo(ChipAdvancedInfo info, RespHandler<CommonResult> respHandler) {
        RequestParams params = new RequestParams();
        if (0 == info.getChipIndex()) {
            params.add("goformId", "SET_WIFI_INFO");
            params.add("wifiMode", String.valueOf(info.getWirelessMode()));
            params.add("countryCode", info.getCountryCode());
            params.add("selectedChannel", String.valueOf(info.getChannel()));
            params.add("wifi_11n_cap", String.valueOf(info.getBandWidth()));
        } else {
            params.add("goformId", "SET_M_WIFI_INFO");
            params.add("m_WirelessMode", String.valueOf(info.getWirelessMode()));
            params.add("m_CountryCode", info.getCountryCode());
            params.add("m_Channel", String.valueOf(info.getChannel()));
            params.add("m_wifi_11n_cap", String.valueOf(info.getBandWidth()));
        }
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    public RequestHandle getGuestSwitch(RespHandler<GuestSwitchForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    /**
     * Uses the same goformId as switchHotspotChip but with wifi_ap_mode "0". String.valueOf on a
     * null Integer yields the text "null", so that text is what would be sent as guest_switch.
     */
    public RequestHandle closeHotspotModule(Integer guestSwitch, RespHandler<CommonResult> respHandler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_AP_MODE");
        params.add("wifi_ap_mode", "0");
        params.add("guest_switch", String.valueOf(guestSwitch));
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    /**
     * Only chip index 1 takes the m_ branch; every other index uses WIFI_WPS_SET. The WPS index
     * sent is one-based, so access point index 0 goes out as "1". The mode is the enum constant's
     * name, and the PIN is passed unchanged.
     */
    public RequestHandle openWps(AccessPointInfo currentAccessPoint, WpsModeCode pbcInfo, String pin, RespHandler<CommonResult> respHandler) {

        RequestParams params = new RequestParams();
        if (1 == currentAccessPoint.getChipIndex()) {
            params.add("goformId", "WIFI_M_WPS_SET");
            params.add("m_WPS_SSID", currentAccessPoint.getSsidInfo().getSSID());
            params.add("m_wps_mode", pbcInfo.name());
            params.add("m_wps_pin", pin);
            params.add("m_wifi_wps_index", "" + (currentAccessPoint.getAccessPointIndex() + 1));
        } else {
            params.add("goformId", "WIFI_WPS_SET");
            params.add("WPS_SSID", currentAccessPoint.getSsidInfo().getSSID());
            params.add("wps_mode", pbcInfo.name());
            params.add("wps_pin", pin);
            params.add("wifi_wps_index", "" + (currentAccessPoint.getAccessPointIndex() + 1));
        }
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    /**
     * Each of the four supported chip and access-point pairs (0/0, 0/1, 1/0, 1/1) maps to its own
     * field-set builder. Any other pair reports ERROR_CODE_HOTSPOT_ERROR through the handler and
     * returns null without sending, so callers must allow for a null handle.
     */
    public RequestHandle setAccessPointInfo(AccessPointInfo info, RespHandler<CommonResult> respHandler) {

        String ssid = info.getSsidInfo().getSSID();
        String hideHotSpot = info.getSsidInfo().isHideHotSpot() ? "1" : "0";
        String authMode = info.getSsidInfo().getAuthMode().name();
        // NO_WRAP keeps the encoded password on one line with no trailing newline; for example,
        // "abc" becomes "YWJj". The key is encoded here even for modes whose builders later leave
        // it out.
        String password = Base64.encodeToString(info.getSsidInfo().getPassword().getBytes(), Base64.NO_WRAP);
        String maxConnectedCount = String.valueOf(info.getSsidInfo().getMaxConnectedCount());
        String isNoForwarding = info.getSsidInfo().isNoForwarding() ? "1" : "0";
        // The open mode maps to "NONE", and every other auth mode maps to "2"; a WPA2PSK network
        // therefore sends "2".
        String encryptType = "OPEN".equals(info.getSsidInfo().getAuthMode().name()) ? "NONE" : "2";

        RequestParams theParams = null;
        // Tracks whether a builder ran, so the send step below is skipped after the failure
        // callback.
        boolean isRightParam = true;
        if ((0 == info.getChipIndex()) && (0 == info.getAccessPointIndex())) {
            theParams = create24gMainParams(ssid, hideHotSpot, authMode, password, maxConnectedCount, isNoForwarding, encryptType);
        } else if ((0 == info.getChipIndex()) && (1 == info.getAccessPointIndex())) {
            theParams = create24gGuestParams(ssid, hideHotSpot, authMode, password, maxConnectedCount, isNoForwarding, encryptType);
        } else if ((1 == info.getChipIndex()) && (0 == info.getAccessPointIndex())) {
            theParams = create5gMainParams(ssid, hideHotSpot, authMode, password, maxConnectedCount, isNoForwarding, encryptType);
        } else if ((1 == info.getChipIndex()) && (1 == info.getAccessPointIndex())) {
            theParams = create5gGuestParams(ssid, hideHotSpot, authMode, password, maxConnectedCount, isNoForwarding, encryptType);
        } else {
            isRightParam = false;
            // The failure is delivered synchronously, before this method returns null.
            respHandler.onFailure(ZteLinkSdkErrorCode.ERROR_CODE_HOTSPOT_ERROR);
        }

        if (isRightParam) {
            return sendRequest("/goform/goform_set_cmd_process", theParams, respHandler);
        } else {
            return null;
        }
    }

    /**
     * Builds the guest-network fields for chip 1, using names that carry both the m_ prefix and a
     * trailing 2. The key field is added only for WPAPSKWPA2PSK or WPA2PSK, so OPEN and any other
     * mode send no key. The cipher is always "2".
     */
    private RequestParams create5gGuestParams(String ssid, String hideHotSpot, String authMode, String password, String maxConnectedCount, String isNoForwarding, String encryptType) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_M_SSID2_SETTINGS");
        params.add("m_SSID2", ssid);
        params.add("m_HideSSID2", hideHotSpot);
        params.add("m_AuthMode2", authMode);
        params.add("cipher", "2");
        params.add("m_EncrypType2", encryptType);
        if (authMode.equals("WPAPSKWPA2PSK") || authMode.equals("WPA2PSK")) {
            params.add("m_WPAPSK2", password);
        }
        params.add("m_MAX_Access2_num", maxConnectedCount);
        params.add("m_NoForwarding2", isNoForwarding);
        return params;
    }

    /**
     * Builds the main-network fields for chip 1. Most names here are unsuffixed, but the key goes
     * in m_WPAPSK1, and only for the two WPA PSK modes.
     */
    private RequestParams create5gMainParams(String ssid, String hideHotSpot, String authMode, String password, String maxConnectedCount, String isNoForwarding, String encryptType) {
        RequestParams params;
        params = new RequestParams();
        params.add("goformId", "SET_WIFI_M_SSID1_SETTINGS");
        params.add("m_SSID", ssid);
        params.add("m_HideSSID", hideHotSpot);
        params.add("m_AuthMode", authMode);
        params.add("cipher", "2");
        params.add("m_EncrypType", encryptType);
        if (authMode.equals("WPAPSKWPA2PSK") || authMode.equals("WPA2PSK")) {
            params.add("m_WPAPSK1", password);
        }
        params.add("m_MAX_Access_num", maxConnectedCount);
        params.add("m_NoForwarding", isNoForwarding);
        return params;
    }

    /**
     * Builds the guest-network fields for chip 0, using names suffixed with 2. The hide flag
     * computed by the caller is sent in broadcastSsidEnabled2.
     */
    private RequestParams create24gGuestParams(String ssid, String hideHotSpot, String authMode, String password, String maxConnectedCount, String isNoForwarding, String encryptType) {
        RequestParams params;
        params = new RequestParams();
        params.add("goformId", "SET_WIFI_SSID2_SETTINGS");
        params.add("ssid2", ssid);
        params.add("broadcastSsidEnabled2", hideHotSpot);
        params.add("AuthMode2", authMode);
        params.add("cipher", "2");
        params.add("EncrypType2", encryptType);
        if (authMode.equals("WPAPSKWPA2PSK") || authMode.equals("WPA2PSK")) {
            params.add("WPAPSK2", password);
        }
        params.add("MAX_Access2_num", maxConnectedCount);
        params.add("NoForwarding2", isNoForwarding);
        return params;
    }

    /**
     * Builds the main-network fields for chip 0. The auth mode goes in security_mode, the encrypt
     * type in security_shared_mode, and the key in passphrase, the last only for the two WPA PSK
     * modes.
     */
    private RequestParams create24gMainParams(String ssid, String hideHotSpot, String authMode, String password, String maxConnectedCount, String isNoForwarding, String encryptType) {
        RequestParams params;
        params = new RequestParams();
        params.add("goformId", "SET_WIFI_SSID1_SETTINGS");
        params.add("ssid", ssid);
        params.add("broadcastSsidEnabled", hideHotSpot);
        params.add("security_mode", authMode);
        params.add("cipher", "2");
        params.add("security_shared_mode", encryptType);
        if (authMode.equals("WPAPSKWPA2PSK") || authMode.equals("WPA2PSK")) {
            params.add("passphrase", password);
        }
        params.add("MAX_Access_num", maxConnectedCount);
        params.add("NoForwarding", isNoForwarding);
        return params;
    }

    /**
     * Like the other getters, passes only the typed handler to doHttpQuery.
     */
    public RequestHandle getWpsStatus(RespHandler<WpsStatusForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    /**
     * CHIP1_CHIP2 maps to "1", CHIP1_ONLY to "2", and any other group to "3". Because equals is
     * called on chipGroup, a null group throws before any request is built.
     */
    public RequestHandle switchHotspotChip(ChipGroup chipGroup, boolean isTransitOpen, RespHandler<CommonResult> respHandler) {
        String wifiApMode;
        if (chipGroup.equals(ChipGroup.CHIP1_CHIP2)) {
            wifiApMode = "1";
        } else if (chipGroup.equals(ChipGroup.CHIP1_ONLY)) {
            wifiApMode = "2";
        } else {
            wifiApMode = "3";
        }

        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_AP_MODE");
        params.add("wifi_ap_mode", wifiApMode);
        params.add("guest_switch", isTransitOpen ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    /**
     * Passes only the GuestLimitationForHuiTube handler to doHttpQuery.
     */
    public RequestHandle getGuestHotspotAccessLimitation(RespHandler<GuestLimitationForHuiTube> guestSwitchForHuiTubeRespHandler) {
        return doHttpQuery(guestSwitchForHuiTubeRespHandler);
    }

    /**
     * Joins the MAC addresses with ';' and drops the final separator, so items "A" and "B" become
     * "A;B". An empty list sends an empty mac field.
     */
    public RequestHandle removeMacFromGuestBlockList(List<HostItem> hostItemList, RespHandler<CommonResult> respHandler) {

        String macList = "";
        for (HostItem item : hostItemList
        ) {
            macList += item.getMac();
            macList += ";";
        }
        // Guards the trim, because on an empty string substring would be asked for an end index of
        // -1.
        if (!macList.isEmpty()) {
            macList = macList.substring(0, macList.length() - 1);
        }

        RequestParams params = new RequestParams();
        params.add("goformId", "DEL_GUEST_SSID");
        params.add("mac", macList);
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    /**
     * guest_acl_mode is "1" or "0", and the hour span is sent as a decimal string with no range
     * check in this method.
     */
    public RequestHandle setGuestHotspotAccessExpireSpan(boolean isSwitchOpen, int hoursSpan, RespHandler<CommonResult> respHandler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "MANAGE_GUEST_SSID");
        params.add("guest_acl_mode", isSwitchOpen ? "1" : "0");
        params.add("guest_access_time", String.valueOf(hoursSpan));
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    public RequestHandle getVersionInfo(RespHandler<VersionInfoForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    public RequestHandle getDfsStatus(RespHandler<DfsStatusForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    /**
     * Sends wifi_dfs_enable as "1" when isOpen is true, otherwise "0".
     */
    public RequestHandle switchWifiDfs(boolean isOpen, RespHandler<CommonResult> respHandler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WIFI_DFS_SET");
        params.add("wifi_dfs_enable", isOpen ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    /**
     * Reads the switch state, while getDfsStatus above uses a different response type; both pass
     * only their handler.
     */
    public RequestHandle getWifiDfsSwitch(RespHandler<DfsSwitchForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    public RequestHandle getGuestForbiddenList(RespHandler<GuestForbiddenListForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    public RequestHandle getAutoOptimizeWifiChannelStatus(RespHandler<OptimizeChannelAutoStatusForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    /**
     * Sends wifi_eacs_enable as "1" when isOpen is true, otherwise "0", under SET_WIFI_EACS.
     */
    public RequestHandle setAutoOptimizeWifiChannelStatus(boolean isOpen, RespHandler<CommonResult> respHandler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_EACS");
        params.add("wifi_eacs_enable", isOpen ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    /**
     * Chip index 0 selects the 2_4 goformId, and any other index selects the 5_0 one. The target
     * channel is sent as a decimal string.
     */
    public RequestHandle optimizeWifiToChannel(int chipIndex, int channelId, RespHandler<CommonResult> respHandler) {
        RequestParams params = new RequestParams();
        if (0 == chipIndex) {
            params.add("goformId", "2_4_OPTIMIZATION_WIFI");
        } else {
            params.add("goformId", "5_0_OPTIMIZATION_WIFI");
        }
        params.add("channel", String.valueOf(channelId));
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    /**
     * Chooses the goformId the same way as optimizeWifiToChannel but sends no channel field. The
     * scan's status and results are read through the two getters that follow.
     */
    public RequestHandle scanWifiChannel(int chipIndex, RespHandler<CommonResult> respHandler) {
        RequestParams params = new RequestParams();
        if (0 == chipIndex) {
            params.add("goformId", "2_4_SCAN_WIFI_CHANNEL");
        } else {
            params.add("goformId", "5_0_SCAN_WIFI_CHANNEL");
        }
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }

    public RequestHandle getScanHotspotChannelStatus(RespHandler<ScanChannelStatusForHuiTube> respHandler) {
        return doHttpQuery(respHandler);
    }

    /**
     * The test here is on index 1, so only 1 requests EX_APLIST_5, and every other index, 0
     * included, requests EX_APLIST_24. This is the one call in the class that posts a cmd field to
     * the get endpoint.
     */
    public RequestHandle getScanHotspotChannelResult(int chipIndex, RespHandler<ScanChannelResultForHuiTube> respHandler) {
        RequestParams params = new RequestParams();
        if (1 == chipIndex) {
            params.add("cmd", "EX_APLIST_5");
        } else {
            params.add("cmd", "EX_APLIST_24");
        }
        return sendRequest("/goform/goform_get_cmd_process", params, respHandler);
    }

    /**
     * Chip index 0 sends the channel in wifi_select_ch_24. Any other index sends it in
     * wifi_select_ch_5, each under its matching goformId.
     */
    public RequestHandle selectWifiChannelManually(int chipIndex, int channelId, RespHandler<CommonResult> respHandler) {
        RequestParams params = new RequestParams();
        if (0 == chipIndex) {
            params.add("goformId", "WIFI_SELECT_CHANEL_24_SET");
            params.add("wifi_select_ch_24", "" + channelId);
        } else {
            params.add("goformId", "WIFI_SELECT_CHANEL_5_SET");
            params.add("wifi_select_ch_5", "" + channelId);
        }
        return sendRequest("/goform/goform_set_cmd_process", params, respHandler);
    }
}

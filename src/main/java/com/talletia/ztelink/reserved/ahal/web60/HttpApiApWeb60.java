/*
 * Web60 access-point station API with two paths. The read methods pass their typed handler
 * straight to the inherited doHttpQuery. The write methods build a RequestParams form whose
 * goformId names the command and post it through sendRequest to /goform/goform_set_cmd_process.
 * The response is delivered to the RespHandler, and each method returns the loopj RequestHandle of
 * the request it started so the caller can track or cancel it. modifyProfile sends back the full
 * saved-profile list together with the single profile being changed.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.bean.internetwifi.InternetWifiInfo;
import com.talletia.ztelink.reserved.ahal.base.HttpApiAp;
import com.talletia.ztelink.reserved.ahal.bean.ApStationSwitch;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.apstation.ApStationBasicData;
import com.talletia.ztelink.reserved.ahal.bean.apstation.SavedProfileList;
import com.talletia.ztelink.reserved.ahal.bean.apstation.ScanedSurroundAp;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.utils.SDKLog;

/**
 * The implementation of {@link HttpApiAp} in Web60 platform.
 *
 * @see HttpApiAp
 */

public class HttpApiApWeb60 extends HttpApiAp {
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static HttpApiApWeb60 _instance = null;

    /**
     * Synchronized so that two threads racing on the first call still end up with one instance.
     */
    public synchronized static HttpApiApWeb60 getInstance() {
        if (_instance == null) {
            _instance = new HttpApiApWeb60();
        }
        return _instance;
    }

    @Override
    public RequestHandle getApStationBasicData(RespHandler<ApStationBasicData> resp) {
        // No parameters are built here; the whole request is left to doHttpQuery, which receives
        // only the handler.
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle getApStationSwitch(RespHandler<ApStationSwitch> resp) {
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle getSurroundAp(RespHandler<ScanedSurroundAp> resp) {
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle getSavedProfileInfo(RespHandler<SavedProfileList> resp) {
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle switchApStation(boolean enable, String mode, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WIFI_STA_CONTROL");
        // The device expects the on/off switch as "1" or "0", not true/false; mode is forwarded
        // unchanged.
        params.add("wifi_sta_connection", enable ? "1" : "0");
        params.add("ap_station_mode", mode);
        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }

    @Override
    public RequestHandle connectProfile(InternetWifiInfo info, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WLAN_SET_STA_CON");
        // info and its auth mode and encryption type must be non-null, otherwise the toString
        // calls below throw NullPointerException.
        params.add("EX_SSID1", info.getSsid());
        params.add("EX_AuthMode", info.getAuthMode().toString());
        params.add("EX_EncrypType", info.getEncrypType().toStringValue());
        // The key id is turned into text by concatenation, e.g. 2 becomes "2".
        params.add("EX_DefaultKeyID", "" + info.getKeyId());
        // The same password fills both EX_WEPKEY and EX_WPAPSK1 whatever the auth mode.
        params.add("EX_WEPKEY", info.getPassword());
        params.add("EX_WPAPSK1", info.getPassword());
        params.add("EX_wifi_profile", info.getProfileName());
        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }

    @Override
    public RequestHandle disconnectProfile(RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        // Disconnecting needs nothing but the command id.
        params.add("goformId", "WLAN_SET_STA_DISCON");
        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }

    @Override
    public RequestHandle modifyProfile(SavedProfileList list, InternetWifiInfo info, String action, RespHandler<CommonResult> resp) {
        SDKLog.d("apstation_test", "modifyProfile::" + list.getWifi_profile() + " " + info + " " + list.getWifi_profile_num());
        RequestParams params = new RequestParams();
        params.add("goformId", "WIFI_SPOT_PROFILE_UPDATE");
        // All six stored profile fields and the profile count are echoed back. The changed profile
        // travels separately as a string in wifi_update_profile, alongside the action to apply.
        params.add("wifi_profile", list.getWifi_profile());
        params.add("wifi_profile1", list.getWifi_profile1());
        params.add("wifi_profile2", list.getWifi_profile2());
        params.add("wifi_profile3", list.getWifi_profile3());
        params.add("wifi_profile4", list.getWifi_profile4());
        params.add("wifi_profile5", list.getWifi_profile5());
        params.add("wifi_profile_num", "" + list.getWifi_profile_num());
        params.add("wifi_update_profile", info.toProfileString());
        params.add("action", action);
        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }
}

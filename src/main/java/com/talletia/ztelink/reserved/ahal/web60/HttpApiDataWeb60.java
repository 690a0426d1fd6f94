/*
 * Builds the form requests that read and change a device's dial, APN, traffic-limit, data-switch,
 * roaming and cable WAN settings, and hands them to the inherited sendRequest, or to doHttpQuery
 * for the simpler queries. Reads go to /goform/goform_get_cmd_process with a cmd field, plus
 * multi_data=1 when several fields are asked for at once. Writes go to
 * /goform/goform_set_cmd_process with a goformId. Many setters first read the USE_NEW_NV config
 * value, taken from the ODU config when HttpHelper.mIsOdu is set, and use it to choose between
 * prefixed field names and plain ones. Connect and disconnect calls that take a StatusCheckHandler
 * wrap it in PppHandler. After an accepted command, PppHandler starts a one-second poll of
 * ppp_status that runs until the link settles or a poll fails.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import android.text.TextUtils;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.CableDualWlanParamters;
import com.talletia.ztelink.bean.ppp.CableParameters;
import com.talletia.ztelink.bean.ppp.data.DialMode;
import com.talletia.ztelink.bean.ppp.data.LinkAction;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.PppStatus;
import com.talletia.ztelink.reserved.ahal.base.HttpApiData;
import com.talletia.ztelink.reserved.ahal.bean.APNVersion;
import com.talletia.ztelink.reserved.ahal.bean.ApnExtraConfig;
import com.talletia.ztelink.reserved.ahal.bean.ApnItem;
import com.talletia.ztelink.reserved.ahal.bean.ApnSetting;
import com.talletia.ztelink.reserved.ahal.bean.CalibrateUnit;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.ConnectionMode_get;
import com.talletia.ztelink.reserved.ahal.bean.ConnectionMode_set;
import com.talletia.ztelink.reserved.ahal.bean.CpeOpMode;
import com.talletia.ztelink.reserved.ahal.bean.CpePppoeParams;
import com.talletia.ztelink.reserved.ahal.bean.DailyFlowList;
import com.talletia.ztelink.reserved.ahal.bean.DataRoamSwitch;
import com.talletia.ztelink.reserved.ahal.bean.DataSwitchState;
import com.talletia.ztelink.reserved.ahal.bean.MobileDataSwitch;
import com.talletia.ztelink.reserved.ahal.bean.PPPStatus;
import com.talletia.ztelink.reserved.ahal.bean.TrafficAlertInfo;
import com.talletia.ztelink.reserved.ahal.bean.TrafficInfo;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.httptransfer.StatusCheckHandler;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;
import com.talletia.ztelink.reserved.utils.SDKLog;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Request builder for this web API generation, kept as one shared instance that callers reach
 * through getInstance.
 */
public class HttpApiDataWeb60 extends HttpApiData {

    /**
     * Created lazily by getInstance and never reset, so every caller shares this one object.
     */
    private static HttpApiDataWeb60 _instance;

    /**
     * Synchronized so that two threads calling this first at the same time cannot create two
     * instances. It returns the base type HttpApiData, so callers see only the base API.
     */
    public synchronized static HttpApiData getInstance() {
        if (_instance == null) {
            _instance = new HttpApiDataWeb60();
        }

        return _instance;
    }

    /**
     * Sends CONNECT_NETWORK through PppHandler. The caller first gets onSendSuccess with the
     * command reply, and then, only if the device accepted the command, a later onSuccess carrying
     * the settled PPP status from polling.
     */
    @Override
    public RequestHandle connect(StatusCheckHandler<PPPStatus> connectStatusHandler) {
        PppHandler pppHandler = new PppHandler(connectStatusHandler);
        RequestParams params = new RequestParams();
        params.add("goformId", "CONNECT_NETWORK");
        return sendRequest("/goform/goform_set_cmd_process", params, pppHandler);
    }

    /**
     * Same CONNECT_NETWORK command, but the caller gets only the command reply, with no status
     * polling afterwards.
     */
    @Override
    public RequestHandle connect(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "CONNECT_NETWORK");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Sends DISCONNECT_NETWORK through PppHandler, so an accepted command is followed by polling
     * until the link reports disconnected or connected.
     */
    @Override
    public RequestHandle disconnect(StatusCheckHandler<PPPStatus> disconnectStatusHandler) {
        PppHandler pppHandler = new PppHandler(disconnectStatusHandler);
        RequestParams params = new RequestParams();
        params.add("goformId", "DISCONNECT_NETWORK");
        return sendRequest("/goform/goform_set_cmd_process", params, pppHandler);
    }

    /**
     * DISCONNECT_NETWORK with only the command reply passed to the caller and no polling.
     */
    @Override
    public RequestHandle disconnect(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "DISCONNECT_NETWORK");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * One-shot ppp_status query. checkConnState also calls it on every polling tick, so any change
     * here also changes how connect and disconnect completion is detected.
     */
    @Override
    public RequestHandle getPppConnectionStatus(RespHandler<PPPStatus> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "ppp_status");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Sends the dial mode as DialMode's string value, together with one roaming option whose field
     * name depends on USE_NEW_NV. With "true" the request carries dial_roam_setting_option taken
     * from getDial_roam_setting_option; with null, "" or "false" it carries roam_setting_option
     * taken from getRoam_setting_option.
     */
    @Override
    public RequestHandle setDialMode(ConnectionMode_set dialMode, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_CONNECTION_MODE");
        params.add("ConnectionMode", DialMode.toStringValue(dialMode.getConnectionMode()));
        // The ODU lookup below replaces this value completely rather than falling back to it, so
        // in ODU mode only the ODU config decides the field names.
        String workMode = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu){
        	workMode = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // Any non-empty value other than exactly "false" selects the prefixed names. For example,
        // "1" or "TRUE" count as the new layout, while "False" also counts as new because the
        // comparison is case-sensitive.
        if (!TextUtils.isEmpty(workMode) && !"false".equals(workMode)) {
            params.add("dial_roam_setting_option", dialMode.getDial_roam_setting_option().toStringValue());
        } else {
            params.add("roam_setting_option", dialMode.getRoam_setting_option().toStringValue());
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Request construction is left to the inherited doHttpQuery, which receives only the handler,
     * so this class adds no fields of its own.
     */
    @Override
    public RequestHandle getDialMode(RespHandler<ConnectionMode_get> handler) {
        return doHttpQuery(handler);
    }


    /**
     * Reads the single allow_apn_operation_when_ppp_connected value, which the handler parses into
     * APNVersion.
     */
    @Override
    public RequestHandle getAPNVersion(RespHandler<APNVersion> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "allow_apn_operation_when_ppp_connected");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Saves an APN profile through the one-shot command with set_default_flag 0. Both branches
     * send the same set of fields and differ only in the apn_ prefix. The dial string is fixed at
     * *99#, the PDP selection at auto and the PDP address is left empty. Enum fields are sent by
     * name(), while the auth modes are sent by getStringValue().
     */
    @Override
    public RequestHandle saveAndSetDefaultAPNOneShot(ApnItem apnItem, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "APN_PROC_EX_ONE_SHOT");

        // Flag 0 here, against 1 in the set-default requests, is the only field that separates
        // this save from setManualDefaultApnOneShot apart from apn_action.
        params.add("set_default_flag", "0");
        params.add("apn_action", "save");
        params.add("apn_mode", "manual");
        params.add("apn_select", "manual");

        // The four manual DNS fields keep the same names in both layouts, so they sit outside the
        // USE_NEW_NV branch.
        params.add("prefer_dns_manual", apnItem.priDNS);
        params.add("ipv6_prefer_dns_manual", apnItem.ipv6PriDNS);
        params.add("standby_dns_manual", apnItem.secDNS);
        params.add("ipv6_standby_dns_manual", apnItem.ipv6SecDNS);

        // The profile index is sent as a decimal string, for example 3 becomes "3".
        params.add("index", String.valueOf(apnItem.index));
        params.add("profile_name", apnItem.profileName);
        String workMode = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu){
        	workMode = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // The new layout prefixes every PDP, APN and PPP field with apn_. For example, the old
        // wan_apn becomes apn_wan_apn and ipv6_ppp_passwd becomes apn_ipv6_ppp_passwd.
        if (!TextUtils.isEmpty(workMode) && !"false".equals(workMode)) {
            params.add("apn_wan_dial", "*99#");
            params.add("apn_pdp_select", "auto");
            params.add("apn_dns_mode", apnItem.dnsMode.name());
            params.add("apn_ipv6_dns_mode", apnItem.ipv6DNSMode.name());
            params.add("apn_pdp_addr", "");

            params.add("apn_pdp_type", apnItem.pdpType.name());
            params.add("apn_wan_apn", apnItem.wanApn);
            params.add("apn_ppp_auth_mode", apnItem.pppAuthMode.getStringValue());
            params.add("apn_ppp_username", apnItem.pppUsername);
            params.add("apn_ppp_passwd", apnItem.pppPasswd);

            params.add("apn_ipv6_wan_apn", apnItem.ipv6WanApn);
            params.add("apn_ipv6_ppp_auth_mode", apnItem.ipv6PppAuthMode.getStringValue());
            params.add("apn_ipv6_ppp_username", apnItem.ipv6PppUsername);
            params.add("apn_ipv6_ppp_passwd", apnItem.ipv6PppPasswd);
        } else {
            params.add("wan_dial", "*99#");
            params.add("pdp_select", "auto");
            params.add("dns_mode", apnItem.dnsMode.name());
            params.add("ipv6_dns_mode", apnItem.ipv6DNSMode.name());
            params.add("pdp_addr", "");

            params.add("pdp_type", apnItem.pdpType.name());
            params.add("wan_apn", apnItem.wanApn);
            params.add("ppp_auth_mode", apnItem.pppAuthMode.getStringValue());
            params.add("ppp_username", apnItem.pppUsername);
            params.add("ppp_passwd", apnItem.pppPasswd);

            params.add("ipv6_wan_apn", apnItem.ipv6WanApn);
            params.add("ipv6_ppp_auth_mode", apnItem.ipv6PppAuthMode.getStringValue());
            params.add("ipv6_ppp_username", apnItem.ipv6PppUsername);
            params.add("ipv6_ppp_passwd", apnItem.ipv6PppPasswd);
        }

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Makes the stored profile at index the manual default through the one-shot command. Only the
     * name of the PDP type field depends on USE_NEW_NV.
     */
    @Override
    public RequestHandle setManualDefaultApnOneShot(int index, PdpType pdpType,
                                                    RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "APN_PROC_EX_ONE_SHOT");
        params.add("apn_action", "set_default");

        params.add("apn_mode", "manual");
        params.add("index", String.valueOf(index));
        String workMode = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu){
        	workMode = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        if (!TextUtils.isEmpty(workMode) && !"false".equals(workMode)) {
            params.add("apn_pdp_type", pdpType.name());
        } else {
            params.add("pdp_type", pdpType.name());
        }
        // set_default_flag 1 marks this as the set-default request, in contrast to the 0 sent by
        // the one-shot save.
        params.add("set_default_flag", "1");

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Sends the same profile fields as saveAndSetDefaultAPNOneShot but under goformId APN_PROC_EX
     * and without set_default_flag. The same index therefore targets the same stored slot.
     */
    @Override
    public RequestHandle addOrEditAPN(ApnItem apnItem, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "APN_PROC_EX");
        params.add("apn_action", "save");
        params.add("apn_mode", "manual");
        params.add("apn_select", "manual");
        params.add("prefer_dns_manual", apnItem.priDNS);
        params.add("ipv6_prefer_dns_manual", apnItem.ipv6PriDNS);
        params.add("standby_dns_manual", apnItem.secDNS);
        params.add("ipv6_standby_dns_manual", apnItem.ipv6SecDNS);
        params.add("index", String.valueOf(apnItem.index));
        params.add("profile_name", apnItem.profileName);
        String workMode = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu){
        	workMode = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        if (!TextUtils.isEmpty(workMode) && !"false".equals(workMode)) {
            params.add("apn_wan_dial", "*99#");
            params.add("apn_pdp_select", "auto");
            params.add("apn_dns_mode", apnItem.dnsMode.name());
            params.add("apn_ipv6_dns_mode", apnItem.ipv6DNSMode.name());
            params.add("apn_pdp_addr", "");

            params.add("apn_pdp_type", apnItem.pdpType.name());
            params.add("apn_wan_apn", apnItem.wanApn);
            params.add("apn_ppp_auth_mode", apnItem.pppAuthMode.getStringValue());
            params.add("apn_ppp_username", apnItem.pppUsername);
            params.add("apn_ppp_passwd", apnItem.pppPasswd);

            params.add("apn_ipv6_wan_apn", apnItem.ipv6WanApn);
            params.add("apn_ipv6_ppp_auth_mode", apnItem.ipv6PppAuthMode.getStringValue());
            params.add("apn_ipv6_ppp_username", apnItem.ipv6PppUsername);
            params.add("apn_ipv6_ppp_passwd", apnItem.ipv6PppPasswd);
        } else {
            params.add("wan_dial", "*99#");
            params.add("pdp_select", "auto");
            params.add("dns_mode", apnItem.dnsMode.name());
            params.add("ipv6_dns_mode", apnItem.ipv6DNSMode.name());
            params.add("pdp_addr", "");

            params.add("pdp_type", apnItem.pdpType.name());
            params.add("wan_apn", apnItem.wanApn);
            params.add("ppp_auth_mode", apnItem.pppAuthMode.getStringValue());
            params.add("ppp_username", apnItem.pppUsername);
            params.add("ppp_passwd", apnItem.pppPasswd);

            params.add("ipv6_wan_apn", apnItem.ipv6WanApn);
            params.add("ipv6_ppp_auth_mode", apnItem.ipv6PppAuthMode.getStringValue());
            params.add("ipv6_ppp_username", apnItem.ipv6PppUsername);
            params.add("ipv6_ppp_passwd", apnItem.ipv6PppPasswd);
        }


        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Non-one-shot counterpart of setManualDefaultApnOneShot, with the same fields and the same
     * USE_NEW_NV choice for the PDP type name, sent under APN_PROC_EX.
     */
    @Override
    public RequestHandle setManualDefaultApn(int index, PdpType pdpType, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "APN_PROC_EX");
        params.add("apn_action", "set_default");
        params.add("apn_mode", "manual");
        params.add("index", String.valueOf(index));
        String workMode = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu){
        	workMode = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        if (!TextUtils.isEmpty(workMode) && !"false".equals(workMode)) {
            params.add("apn_pdp_type", pdpType.name());
        } else {
            params.add("pdp_type", pdpType.name());
        }
        params.add("set_default_flag", "1");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Switches to automatic APN selection through the one-shot command. No index or profile fields
     * are sent, only apn_mode=auto.
     */
    @Override
    public RequestHandle setAutoDefaultApnOneShot(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "APN_PROC_EX_ONE_SHOT");
        params.add("apn_mode", "auto");

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Same switch to automatic APN selection, sent under APN_PROC_EX.
     */
    @Override
    public RequestHandle setAutoDefaultApn(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "APN_PROC_EX");
        params.add("apn_mode", "auto");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Deletes the profile at index, which is sent in manual mode. No USE_NEW_NV check is made
     * because none of these field names change between layouts.
     */
    @Override
    public RequestHandle deleteApn(int index, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "APN_PROC_EX");
        params.add("apn_action", "delete");
        params.add("apn_mode", "manual");
        params.add("index", String.valueOf(index));
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Fetches five APN capability and limit values in one request, so multi_data=1 is required for
     * the reply to carry every field.
     */
    @Override
    public RequestHandle getApnExtraSettings(RespHandler<ApnExtraConfig> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "pppd_attr_ipv6_support,apn_attr_default_apn_size,apn_attr_max_apn_size,apn_profile_name_max_length,apn_attr_forbidden_auto_apn");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Requests all twenty IPv4 and twenty IPv6 APN config slots, numbered 0 to 19, plus the
     * current mode, selection and modem state in one multi_data call. The new layout reads the
     * apn_-prefixed current-selection fields and mc_modem_main_state, while the old one reads the
     * plain names. The profile list fields are the same in both.
     */
    @Override
    public RequestHandle getApnSettings(int index, RespHandler<ApnSetting> handler) {
        RequestParams params = new RequestParams();
        String workMode = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu){
        	workMode = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        if (!TextUtils.isEmpty(workMode) && !"false".equals(workMode)) {
            params.add("cmd", "APN_config0,APN_config1,APN_config2,APN_config3,APN_config4,APN_config5,APN_config6,APN_config7,APN_config8,APN_config9,"
                    + "ipv6_APN_config0,ipv6_APN_config1,ipv6_APN_config2,ipv6_APN_config3,ipv6_APN_config4,"
                    + "ipv6_APN_config5,ipv6_APN_config6,ipv6_APN_config7,ipv6_APN_config8,ipv6_APN_config9,"
                    + "APN_config10,APN_config11,APN_config12,APN_config13,APN_config14,"
                    + "APN_config15,APN_config16,APN_config17,APN_config18,APN_config19,"
                    + "ipv6_APN_config10,ipv6_APN_config11,ipv6_APN_config12,ipv6_APN_config13,ipv6_APN_config14,"
                    + "ipv6_APN_config15,ipv6_APN_config16,ipv6_APN_config17,ipv6_APN_config18,ipv6_APN_config19,"
                    + "apn_mode,apn_m_profile_name,apn_wan_apn,apn_pdp_type,apn_Current_index, "
                    + "apn_ipv6_wan_apn,apn_ipv6_pdp_type,apn_auto_config,apn_ipv6_apn_auto_config,mc_modem_main_state");
        } else {
            params.add("cmd", "APN_config0,APN_config1,APN_config2,APN_config3,APN_config4,APN_config5,APN_config6,APN_config7,APN_config8,APN_config9,"
                    + "ipv6_APN_config0,ipv6_APN_config1,ipv6_APN_config2,ipv6_APN_config3,ipv6_APN_config4,"
                    + "ipv6_APN_config5,ipv6_APN_config6,ipv6_APN_config7,ipv6_APN_config8,ipv6_APN_config9,"
                    + "APN_config10,APN_config11,APN_config12,APN_config13,APN_config14,"
                    + "APN_config15,APN_config16,APN_config17,APN_config18,APN_config19,"
                    + "ipv6_APN_config10,ipv6_APN_config11,ipv6_APN_config12,ipv6_APN_config13,ipv6_APN_config14,"
                    + "ipv6_APN_config15,ipv6_APN_config16,ipv6_APN_config17,ipv6_APN_config18,ipv6_APN_config19,"
                    + "apn_mode,m_profile_name,wan_apn,pdp_type,Current_index, "
                    + "ipv6_wan_apn,ipv6_pdp_type,apn_auto_config,ipv6_apn_auto_config,modem_main_state");
        }
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Reads the plain counter family and the flux_ counter family together, with totals, monthly,
     * realtime, throughput, clear dates and auto-clear switches, so the same request works under
     * either USE_NEW_NV layout.
     */
    @Override
    public RequestHandle readTrafficInformation(RespHandler<TrafficInfo> handler) {
        RequestParams params = new RequestParams();
        params.add("multi_data", "1");
        params.add("cmd", "total_tx_bytes,total_rx_bytes,total_time,flux_total_tx_bytes,flux_total_rx_bytes,flux_total_time," +
                "monthly_tx_bytes,monthly_rx_bytes,monthly_time,flux_monthly_tx_bytes,flux_monthly_rx_bytes,flux_monthly_time," +
                "realtime_tx_bytes,realtime_rx_bytes,realtime_time,flux_realtime_tx_bytes,flux_realtime_rx_bytes,flux_realtime_time," +
                "realtime_tx_thrpt,realtime_rx_thrpt,traffic_clear_date,flux_clear_date,flux_realtime_rx_thrpt,flux_realtime_tx_thrpt,wan_auto_clear_flow_data_switch,flux_auto_clear_flow_data_switch");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Manual flow calibration. The unit is sent in the time field and the value in the data field,
     * both as decimal strings, while calibrationWay is passed through unchanged.
     */
    @Override
    public RequestHandle setUsedTrafficInfo(String calibrationWay, int unit, long value, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "FLOW_CALIBRATION_MANUAL");
        params.add("calibration_way", calibrationWay);
        params.add("time", String.valueOf(unit));
        params.add("data", String.valueOf(value));
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Protected, so other code reaches it only through this class or its base. The query itself
     * comes from doHttpQuery.
     */
    @Override
    protected RequestHandle getTrafficAlertInfo(RespHandler<TrafficAlertInfo> handler) {
        return doHttpQuery(handler);
    }

    /**
     * Normalises alertValue and then sends the limit switch, size, unit, alert percent, clear day
     * and auto-clear flag as "on" or "off". The field names use the flux_ prefix under the new
     * layout, and the old layout uses the data_volume, traffic_clear_date and wan_auto_clear
     * names.
     */
    @Override
    public RequestHandle setTrafficAlertInfo(int alertSwitch, String alertUnit,
                                             String alertValue, long alertPercent, int clearDay,
                                             boolean autoClear, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "DATA_LIMIT_SETTING");
        String workMode = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu){
        	workMode = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // An empty or null alertValue skips normalisation and is sent as it is. A leading dot gets
        // a zero in front, so ".5" becomes "0.5".
        if(!TextUtils.isEmpty(alertValue)){
            if(alertValue.startsWith(".")){
                alertValue="0"+alertValue;
            }else{
                try{
                    // alertValue is read as a number, an underscore, then a suffix. For example,
                    // "10.00_1" splits into "10.00" and "1", is rounded to 10 and becomes "10_1",
                    // while "10.50_1" is left unchanged.
                    String[] items = alertValue.split("_");
                    SDKLog.d("TAG","item[0] = "+items[0]+",item[1] = "+items[1]+",endwith 00"+items[0].endsWith(".00"));
                    if(items[0].endsWith(".00")){
                        alertValue = String.valueOf(Math.round(Float.valueOf(items[0])))+"_"+items[1];
                    }
                    SDKLog.d("TAG","limitsize = "+alertValue);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(workMode) && !"false".equals(workMode)) {
            params.add("flux_data_volume_limit_switch", String.valueOf(alertSwitch));
            params.add("flux_data_volume_limit_size", alertValue);
            params.add("flux_data_volume_limit_unit", alertUnit);
            params.add("flux_data_volume_alert_percent", String.valueOf(alertPercent));
            params.add("flux_clear_date", String.valueOf(clearDay));
            params.add("flux_auto_clear_flow_data_switch", autoClear ? "on" : "off");
        } else {
            params.add("data_volume_limit_switch", String.valueOf(alertSwitch));
            params.add("data_volume_limit_size", alertValue);
            params.add("data_volume_limit_unit", alertUnit);
            params.add("data_volume_alert_percent", String.valueOf(alertPercent));
            params.add("traffic_clear_date", String.valueOf(clearDay));
            params.add("wan_auto_clear_flow_data_switch", autoClear ? "on" : "off");
        }

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Resets the data counter, passing the option string through as given.
     */
    @Override
    public RequestHandle clearTrafficAlertInfo(String option, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "RESET_DATA_COUNTER");
        params.add("option", option);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * The calibration unit query comes from doHttpQuery with no fields added here.
     */
    @Override
    public RequestHandle getCalibrateUnit(RespHandler<CalibrateUnit> handler) {
        return doHttpQuery(handler);
    }

    /**
     * Reads only mobile_data_switch.
     */
    @Override
    public RequestHandle getMobileDataSwitch(RespHandler<MobileDataSwitch> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "mobile_data_switch");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Sends the switch as SwitchStatus's string value.
     */
    @Override
    public RequestHandle setMobileDataSwitch(SwitchStatus status, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "MOBILE_DATA_SWITCH_SET");
        params.add("mobile_data_switch", status.toStringValue());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getDataSwitchState(RespHandler<DataSwitchState> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "data_switch_state");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * state is sent with toString, so it must be non-null. A null value throws before any request
     * is sent.
     */
    @Override
    public RequestHandle setDataSwitchState(Integer state, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_DATA_SWITCH_STATE");
        params.add("data_switch_state", state.toString());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Sends the roaming switch under dial_roam_setting_option or roam_setting_option, chosen by
     * the same USE_NEW_NV rule as setDialMode.
     */
    @Override
    public RequestHandle setDataRoamSwitch(SwitchStatus status, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "DATA_ROAMING_SWITCH_SET");
        String workMode = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu){
        	workMode = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        if (!TextUtils.isEmpty(workMode) && !"false".equals(workMode)) {
            params.add("dial_roam_setting_option", status.toStringValue());
        } else {
            params.add("roam_setting_option", status.toStringValue());
        }

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * The roaming switch query is handled by doHttpQuery.
     */
    @Override
    public RequestHandle getDataRoamSwitch(RespHandler<DataRoamSwitch> handler) {
        return doHttpQuery(handler);
    }

    /**
     * The CPE operation mode query is handled by doHttpQuery.
     */
    @Override
    public RequestHandle getCpeOperationMode(RespHandler<CpeOpMode> handler) {
        return doHttpQuery(handler);
    }

    /**
     * The PPPoE parameter query is handled by doHttpQuery.
     */
    @Override
    public RequestHandle getCpePppoeParams(RespHandler<CpePppoeParams> handler) {
        return doHttpQuery(handler);
    }

    /**
     * Sends the operation mode by enum name. When the OPERATE_MODE config mentions AUTO_BACKUP and
     * AUTO is requested, the code checks whether that config also lists a plain AUTO entry, and
     * sends AUTO_BACKUP instead of AUTO if it does not.
     */
    @Override
    public RequestHandle setCpeOperationMode(HttpApiData.OPMS_WAN_MODE opMode,
                                             RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "OPERATION_MODE");

        String operaModes = DeviceManagerImplement.getWebConfigValue("OPERATE_MODE");
        if (operaModes != null && operaModes.contains("AUTO_BACKUP")) {

            if ("AUTO".equals(opMode.name())) {
                boolean isAuto = false;
                try {
                    // The parse drops the first and last character of the whole string and then of
                    // each comma-separated entry. For example, ["AUTO","AUTO_BACKUP"] yields the
                    // entries AUTO and AUTO_BACKUP, so isAuto becomes true and AUTO is sent.
                    // ["AUTO_BACKUP","PPPOE"] instead sends AUTO_BACKUP.
                    operaModes = operaModes.substring(1, operaModes.length() - 1);
                    String[] modes = operaModes.split(",");
                    for (String mode : modes) {
                        mode = mode.substring(1, mode.length() - 1);
                        if ("AUTO".equals(mode)) {
                            isAuto = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isAuto) {
                    params.add("opMode", "AUTO");
                } else {
                    params.add("opMode", "AUTO_BACKUP");
                }
            } else {
                params.add("opMode", opMode.name());
            }
        } else {
            params.add("opMode", opMode.name());
        }

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * action_link is added only when an action is set, while the dial mode, password and username
     * are always sent.
     */
    @Override
    public RequestHandle setCpePppoeModeParamters(CableParameters.CpePppoeParam param, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WAN_GATEWAYMODE_PPPOE");
        if (param.getAction() != null) {
            params.add("action_link", LinkAction.toStringValue((param.getAction())));
        }
        params.add("dial_mode", DialMode.toStringValue(param.getPppoeDialMode()));
        params.add("pppoe_password", param.getPppoePassword());
        params.add("pppoe_username", param.getPppoeUsername());

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * mwan_index picks which WAN port the PPPoE credentials apply to, sent as a decimal string.
     */
    @Override
    public RequestHandle setCableDualWlanPppoe(CableParameters.CpePppoeParamWlan params,RespHandler<CommonResult> handler){
        RequestParams requestParams = new RequestParams();
        requestParams.add("goformId", "MUTIL_WAN_GATEWAYMODE_PPPOE");
        requestParams.add("mwpppoe_password", params.getPppoePassword());
        requestParams.add("mwan_index",String.valueOf(params.getWlanIndex()));
        requestParams.add("mwpppoe_username", params.getPppoeUsername());

        return sendRequest("/goform/goform_set_cmd_process", requestParams, handler);
    }

    /**
     * Sets static WAN mode with the address, gateway, netmask and two DNS values taken from param
     * as given.
     */
    @Override
    public RequestHandle setCpeStaticMode(CableParameters.CpeStaticParam param, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WAN_GATEWAYMODE_STATIC");
        params.add("WAN_MODE", "STATIC");
        params.add("static_wan_ipaddr", param.getStaticWanIpaddr());
        params.add("static_wan_gateway", param.getStaticWanGateway());
        params.add("static_wan_netmask", param.getStaticWanNetmask());
        params.add("static_wan_primary_dns", param.getStaticWanPrimaryDns());
        params.add("static_wan_secondary_dns", param.getStaticWanSecondaryDns());

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Switching to DHCP needs only the goformId.
     */
    @Override
    public RequestHandle setCpeDhcpMode(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WAN_GATEWAYMODE_DHCP");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Asks for the first page of at most 31 daily flow entries, ordered descending.
     */
    @Override
    public RequestHandle getDailyFlowInformation(RespHandler<DailyFlowList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "daily_flow_information_within31_list_get");
        params.add("page", "0");
        params.add("data_per_page", "31");
        params.add("order_by", "desc");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Reads five PPPoE and DHCP fields for each of wanlan1 and wanlan2 in one multi_data request.
     */
    @Override
    public RequestHandle getCableDualWlanParamters(RespHandler<CableDualWlanParamters> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "mwan_wanlan1_pppoe_dial_mode,mwan_wanlan1_pppoe_password,mwan_wanlan1_pppoe_username," +
                "mwan_wanlan1_pppoe_status,mwan_wanlan1_dhcp_status,mwan_wanlan2_pppoe_dial_mode,mwan_wanlan2_pppoe_password," +
                "mwan_wanlan2_pppoe_username,mwan_wanlan2_pppoe_status,mwan_wanlan2_dhcp_status");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    /**
     * Each call creates its own single-thread scheduler. The first tick runs at once and each
     * later tick runs one second after the previous run returns. Because a run only issues an
     * asynchronous query, several queries can be in flight together. The scheduler is shut down
     * only from checkConnState's callbacks.
     */
    protected void startCheckConnStatus(final StatusCheckHandler<PPPStatus> handler) {
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleWithFixedDelay(new TimerTask() {
            @Override
            public void run() {
                checkConnState(executor, handler);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Runs one poll. Both callbacks return early once the executor is shut down, so replies that
     * arrive after the poll has ended are dropped instead of reaching the handler again.
     */
    protected void checkConnState(final ScheduledExecutorService executor, final StatusCheckHandler<PPPStatus> handler) {
        getPppConnectionStatus(new RespHandler<PPPStatus>() {
            @Override
            public void onSuccess(PPPStatus data) {
                if (executor.isShutdown()) {
                    return;
                }
                // On success, polling ends only on a settled state: either PPP_DISCONNECTED or any status that
                // reports isConnected(). Intermediate states such as connecting or disconnecting
                // leave the executor running, so the next one-second tick queries again.
                if (PppStatus.PPP_DISCONNECTED == data.getPpp_status() || data.getPpp_status().isConnected()) {
                    executor.shutdown();
                    handler.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code) {
                // Any failed poll ends polling at once and passes the code on, with no retry.
                if (executor.isShutdown()) {
                    return;
                }
                executor.shutdown();
                handler.onFailure(code);
            }
        });
    }

    /**
     * Adapts a connect or disconnect command reply to the caller's StatusCheckHandler and starts
     * status polling when the command succeeds.
     */
    class PppHandler extends RespHandler<CommonResult> {
        /**
         * May be null, in which case both replies are ignored and no polling starts.
         */
        private StatusCheckHandler<PPPStatus> sourceHandler;

        public PppHandler(StatusCheckHandler<PPPStatus> sourceHandler) {
            this.sourceHandler = sourceHandler;
        }

        @Override
        public void onSuccess(CommonResult data) {
            if (sourceHandler != null) {
                sourceHandler.onSendSuccess(data);
                if (data.isSuccess()) {
                    startCheckConnStatus(sourceHandler);
                }
            }
        }

        @Override
        public void onFailure(int code) {
            if (sourceHandler != null) {
                sourceHandler.onFailure(code);
            }
        }
    }
}

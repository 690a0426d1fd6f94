/*
 * Holds one mutable, serializable snapshot of device status: SMS counts, signal bars, PPP and
 * modem state, battery, monthly and live traffic counters, data-limit settings, wired WAN ports,
 * firmware-upgrade state and mesh information. Setters take raw strings or boxed numbers;
 * enum-typed fields are parsed through each enum's fromStringValue, and most other values are
 * stored as given. Several getters derive answers from more than one field. getOpms_wan_mode
 * combines the WAN mode with the auto mode, the SIM predicates check both modem-state fields, and
 * getTrafficAlertInfo and getUpdateStatusCode bundle groups of fields into helper objects.
 * Construction runs the instance initializer, whose last step is clear(), so clear()'s defaults
 * override the initializer's wherever both assign a field.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.device.data.ModemStatusCode;
import com.talletia.ztelink.bean.extra.data.DataVolumeLimitAlert;
import com.talletia.ztelink.bean.network.data.RoamStatus;
import com.talletia.ztelink.bean.ppp.data.CableMode;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.PppStatus;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;
import com.talletia.ztelink.bean.update.data.UpdateStatusCode;
import com.talletia.ztelink.reserved.ahal.base.HttpApiData;

import java.io.Serializable;

/**
 * Plain property bag: apart from the derived getters and the negative clamp in setSms_unread_num,
 * every setter overwrites one field, except setOpms_wan_mode, which writes two.
 */
public class RealTimeStatus extends BeanBase implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * snapshots fail to deserialize into this class.
     */
    private static final long serialVersionUID = 3624813622196477887L;

    /**
     * Not assigned by the instance initializer itself; it first gets "" from the clear() call at
     * the end of that block.
     */
    String sms_received_flag;// [1/2]0 receive:1 not_receive:2 is_full:3
    int sms_unread_num;
    RoamStatus simcard_roam;// [3]0 Not_roaming,1 internal_roaming,2 international_roaming
    int signalbar;// [0, 6] 0 means NO_Signal; 1 means LTE SinglePath, Format:'vB lvl'; else, format: 'v lvl'
    int signalbar_5g;
    int network_signalbar;
    String LTE_CA_type;
    String wan_lte_ca;// ca_activated ca_deactivated
    String network_type;// NONE LTE
    String network_provider;
    PppStatus ppp_status;// PPP status
    String wan_ipaddr;// ip address
    String dial_wan_ipaddr;// dial up link ip address
    String ipv6_wan_ipaddr;// ip ipv6 address
    String dial_ipv6_wan_ipaddr;// dial ip ipv6 address
    ModemStatusCode modem_main_state;
    ModemStatusCode mc_modem_main_state;
    String loginfo; // ok = Logined; else, not logined;
    int battery_vol_percent; // [0, 100]
    /**
     * Also serves as the fallback value returned by getBattery_vol_percent when
     * battery_vol_percent is 0.
     */
    int battery_value; // [kobildisplay => 1:high 2:low 3:full 4:empty]
    int battery_charging; //0 offline,1 charging
    long monthly_tx_bytes;
    long monthly_rx_bytes;
    long monthly_time; // unit is second
    long realtime_tx_thrpt;
    long realtime_rx_thrpt;
    long flux_monthly_tx_bytes;
    long flux_monthly_rx_bytes;
    long flux_monthly_time;
    long flux_realtime_rx_thrpt;
    long flux_realtime_tx_thrpt;
    long mwan_wanlan1_linkup_speed;
    long mwan_wanlan1_linkdown_speed;
    long mwan_wanlan2_linkup_speed;
    long mwan_wanlan2_linkdown_speed;
    long linkup_speed;
    long linkdown_speed;
    /**
     * Boxed rather than primitive, so a caller can store null here; getTrafficAlertInfo passes the
     * value through unchanged.
     */
    Integer data_volume_limit_switch;
    Integer flux_data_volume_limit_switch;
    /**
     * Limit size is kept as text; clear() resets it to "0", although the initializer first sets
     * "".
     */
    String data_volume_limit_size;
    String flux_data_volume_limit_size;
    /**
     * Alert threshold defaults to 100 in both the initializer and clear(); the setter stores
     * whatever Long it receives, with no range check.
     */
    long data_volume_alert_percent;
    long flux_data_volume_alert_percent;
    TrafficLimitType data_volume_limit_unit;
    TrafficLimitType flux_data_volume_limit_unit;
    int battery_exist;
    String select_op;
    String if_has_select;
    String mwan_wanlan1_link_state;//port_in
    String mwan_wanlan2_link_state;
    String mwan_wanlan1_link_mode; //DHCP\static\pppoe
    String mwan_wanlan2_link_mode;
    String wifi_attr_support_ap_scan;
    String DDNS_function_enable;
    String NAT_setting_function_enable;  // "0" or "1"
    String web_wifi_nfc_switch;
    String web_wifi_nfc_flag;
    String alg_sip_enable;
    String hybrid_mode_enable;// mean application mode "0" wired"1"wireless "2"hybrid
    CpeMode opms_wan_mode;// 1: WIRELESS;4: DUAL;other:ethernet2:fixed_line
    /**
     * Only read by getOpms_wan_mode when opms_wan_mode is AUTO; with any other mode this value has
     * no effect on that getter.
     */
    HttpApiData.AUTO_MODE opms_wan_auto_mode;// 1 means AUTO_PPPOE;2 means AUTO_DHCP;;3 means AUTO_LTE_GATEWAY
    /**
     * Has no setter of its own; it is parsed from the same string as opms_wan_mode in
     * setOpms_wan_mode. clear() does not reset it, so it keeps the last parsed value, or UNKNOW if
     * that setter has never run.
     */
    CableMode cableMode;
    Integer data_switch_state;
    Integer wifi_nv_api_version;
    /**
     * Together with new_version_state, upgrade_result and dm_update_package_file_exist, this is an
     * input to getUpdateStatusCode.
     */
    String current_upgrade_state;
    String new_version_state;
    String upgrade_result;
    String dm_update_package_file_exist;
    String dm_update_successful_time;
    String master_device_information;
    String slaver_device_information_1;
    String slaver_device_information_2;
    String slaver_device_information_3;
    /**
     * Stored as text; clear() resets it to "0", which the field comment reads as main.
     */
    String mesh_role;//main:0 salve:1
    String wan_networking_status;
    String wifi_start_mode;
    String dhcp_wan_status;
    String static_wan_status;
    String pppoe_status;
    String tr069_user_improv_flag;
    String tr069_user_improv_notify_flag;
    String tr069_zte_link_flag;
    String wifi_attr_chip2_support_ssid_num;
    String wifi_attr_support_speed_control;
    String wifi_lbd_enable;
    String wifi_syncparas_flag;
    String wifi_2g_acs_time;


    {

        // Instance initializer, run before any constructor body. It gives every field a starting
        // value, including the spn fields declared after this block; assigning a field before its
        // declaration is legal in Java, reading it is not.
        sms_unread_num = 0;
        simcard_roam = RoamStatus.HOME;
        // The six spn fields are not touched by clear(), so these empty strings stay in place
        // until their setters are called.
        spn_b1_flag = "";
        sim_spn_b1_flag = "";
        spn_b2_flag = "";
        sim_spn_b2_flag = "";
        spn_name_data = "";
        sim_spn_name_data = "";
        signalbar = 0;
        signalbar_5g = 0;
        network_signalbar = 0;
        LTE_CA_type = "";
        wan_lte_ca = "";
        network_type = "";
        network_provider = "";
        ppp_status = PppStatus.PPP_DISCONNECTED;
        wan_ipaddr = "";
        dial_wan_ipaddr = "";
        ipv6_wan_ipaddr = "";
        dial_ipv6_wan_ipaddr = "";
        modem_main_state = ModemStatusCode.modem_undetected;
        mc_modem_main_state = ModemStatusCode.modem_undetected;
        battery_vol_percent = 0;
        battery_value = 0;
        battery_charging = 0;
        monthly_tx_bytes = 0;
        monthly_rx_bytes = 0;
        monthly_time = 0;
        realtime_tx_thrpt = 0;
        realtime_rx_thrpt = 0;
        flux_monthly_tx_bytes = 0;
        flux_monthly_rx_bytes = 0;
        flux_monthly_time = 0;
        flux_realtime_tx_thrpt = 0;
        flux_realtime_rx_thrpt = 0;
        mwan_wanlan1_linkup_speed = 0;
        mwan_wanlan1_linkdown_speed = 0;
        mwan_wanlan2_linkup_speed = 0;
        mwan_wanlan2_linkdown_speed = 0;
        linkup_speed = 0;
        linkdown_speed = 0;
        data_volume_limit_switch = 0;
        flux_data_volume_limit_switch = 0;
        data_volume_limit_size = "";
        flux_data_volume_limit_size = "";
        data_volume_alert_percent = 100;
        flux_data_volume_alert_percent = 100;
        data_volume_limit_unit = TrafficLimitType.DATA;
        flux_data_volume_limit_unit = TrafficLimitType.DATA;
        battery_exist = 0;
        select_op = "";
        if_has_select = "";
        mwan_wanlan1_link_state = "";
        mwan_wanlan2_link_state = "";
        mwan_wanlan1_link_mode = "";
        mwan_wanlan2_link_mode = "";
        wifi_attr_support_ap_scan = "";
        DDNS_function_enable = "";
        NAT_setting_function_enable = "";
        web_wifi_nfc_switch = "";
        web_wifi_nfc_flag = "";
        alg_sip_enable = "";
        hybrid_mode_enable = "";
        opms_wan_mode = CpeMode.WIRELESS;
        opms_wan_auto_mode = HttpApiData.AUTO_MODE.AUTO_PPPOE;
        cableMode = CableMode.UNKNOW;
        data_switch_state = 0;
        // Both the initializer and clear() set 3, so a freshly built or cleared snapshot reports
        // API version 3 until the setter overrides it.
        wifi_nv_api_version = 3;
        current_upgrade_state = "";
        new_version_state = "";
        upgrade_result = "";
        dm_update_package_file_exist = "";
        dm_update_successful_time = "";
        master_device_information = "";
        slaver_device_information_1 = "";
        slaver_device_information_2 = "";
        slaver_device_information_3 = "";
        mesh_role = "";
        wan_networking_status = "";
        wifi_start_mode = "";
        dhcp_wan_status = "";
        static_wan_status = "";
        pppoe_status = "";
        tr069_user_improv_flag = "";
        tr069_user_improv_notify_flag = "";
        tr069_zte_link_flag = "";
        wifi_attr_chip2_support_ssid_num = "";
        wifi_attr_support_speed_control = "";
        wifi_lbd_enable = "";
        wifi_syncparas_flag = "";
        wifi_2g_acs_time = "";
        // Runs last, so for every field clear() assigns, its value wins over the one set above.
        // For example, mwan_wanlan1_link_state ends as "port_out" rather than "", and
        // upgrade_result ends as "error". Fields clear() skips keep the values above, such as
        // LTE_CA_type, cableMode, the per-port link speeds, pppoe_status and the mesh device
        // strings.
        clear();
    }
    /**
     * Declared after the initializer that assigns them; that block's assignments still apply
     * because instance initializers and field declarations run in textual order, and these
     * declarations have no initializers of their own.
     */
    String spn_b1_flag;
    String sim_spn_b1_flag;
    String spn_b2_flag;
    String sim_spn_b2_flag;
    String spn_name_data;
    String sim_spn_name_data;

    /**
     * Resets live status to a disconnected, idle baseline: no signal, PPP disconnected, modem
     * undetected, zero counters, ports "port_out" in "DHCP" mode, upgrade idle. It leaves the spn
     * strings, cableMode, LTE_CA_type, per-port link speeds, pppoe_status, the mesh device strings
     * and several wifi capability fields as they were. Anything that must survive a reset should
     * therefore stay out of this method.
     */
    public void clear() {
        sms_received_flag = "";
        sms_unread_num = 0;
        simcard_roam = RoamStatus.HOME;
        signalbar = 0;
        signalbar_5g = 0;
        network_signalbar = 0;
        network_type = "";
        network_provider = "";
        ppp_status = PppStatus.PPP_DISCONNECTED;
        wan_ipaddr = "";
        dial_wan_ipaddr = "";
        ipv6_wan_ipaddr = "";
        dial_ipv6_wan_ipaddr = "";
        modem_main_state = ModemStatusCode.modem_undetected;
        mc_modem_main_state = ModemStatusCode.modem_undetected;
        loginfo = "";
        battery_vol_percent = 0;
        battery_value = 0;
        battery_charging = 0;
        monthly_tx_bytes = 0;
        monthly_rx_bytes = 0;
        monthly_time = 0;
        realtime_tx_thrpt = 0;
        realtime_rx_thrpt = 0;
        flux_monthly_tx_bytes = 0;
        flux_monthly_rx_bytes = 0;
        flux_monthly_time = 0;
        flux_realtime_tx_thrpt = 0;
        flux_realtime_rx_thrpt = 0;
        wifi_attr_support_ap_scan = "";
        DDNS_function_enable = "";
        select_op = "";
        if_has_select = "";
        NAT_setting_function_enable = "";
        web_wifi_nfc_switch = "";
        web_wifi_nfc_flag = "";
        // Creates a fresh boxed zero. Compare this getter's result with equals or intValue,
        // because == between two Integer objects compares identity.
        data_volume_limit_switch = new Integer(0);
        flux_data_volume_limit_switch = new Integer(0);
        data_volume_limit_size = "0";
        flux_data_volume_limit_size = "0";
        // Both ports default to "port_out" with mode "DHCP", so after a clear neither wired WAN
        // port reads as connected.
        mwan_wanlan1_link_state = "port_out";
        mwan_wanlan2_link_state = "port_out";
        mwan_wanlan1_link_mode = "DHCP";
        mwan_wanlan2_link_mode = "DHCP";
        alg_sip_enable = "1";
        hybrid_mode_enable = "0";
        data_volume_alert_percent = 100;
        flux_data_volume_alert_percent = 100;
        data_volume_limit_unit = TrafficLimitType.DATA;
        flux_data_volume_limit_unit = TrafficLimitType.DATA;
        opms_wan_mode = CpeMode.WIRELESS;
        opms_wan_auto_mode = HttpApiData.AUTO_MODE.AUTO_PPPOE;
        battery_exist = 0;
        data_switch_state = 0;
        wifi_nv_api_version = 3;
        // These three strings, plus dm_update_package_file_exist below, form the input tuple that
        // getUpdateStatusCode hands to UpdateStatusInfo.
        current_upgrade_state = "fota_idle";
        new_version_state = "version_idle";
        upgrade_result = "error";
        dm_update_package_file_exist = "0";
        wan_lte_ca = "";
        mesh_role = "0";
        wan_networking_status = "0";
        wifi_start_mode = "";
        dhcp_wan_status = "0";
        static_wan_status = "0";
        // The two tr069 flags reset to "-1", while the notify flag resets to "0".
        tr069_user_improv_flag = "-1";
        tr069_user_improv_notify_flag = "0";
        tr069_zte_link_flag = "-1";
        dm_update_successful_time = "0";
        linkdown_speed = 0;
        linkup_speed = 0;
    }

    /**
     * Returns the primitive value, which is 0 after clear() or before any set.
     */
    public long getLinkup_speed(){
        return linkup_speed;
    }

    /**
     * The Long argument is unboxed into a primitive field, so passing null throws
     * NullPointerException. The same applies to every setter here that takes a Long or Integer and
     * stores it into a long or int field.
     */
    public void setLinkup_speed(Long linkup_speed) {
        this.linkup_speed = linkup_speed;
    }

    public long getLinkdown_speed(){
        return linkdown_speed;
    }

    public void setLinkdown_speed(Long linkdown_speed) {
        this.linkdown_speed = linkdown_speed;
    }
    public String getDm_update_successful_time() {
        return dm_update_successful_time;
    }

    public void setDm_update_successful_time(String dm_update_successful_time) {
        this.dm_update_successful_time = dm_update_successful_time;
    }

    public String getMesh_role() {
        return mesh_role;
    }

    public void setMesh_role(String mesh_role) {
        this.mesh_role = mesh_role;
    }

    public String getWan_networking_status() {
        return wan_networking_status;
    }

    public void setWan_networking_status(String wan_networking_status) {
        this.wan_networking_status = wan_networking_status;
    }

    public String getWifi_start_mode() {
        return wifi_start_mode;
    }

    public void setWifi_start_mode(String wifi_start_mode) {
        this.wifi_start_mode = wifi_start_mode;
    }

    public String getDhcp_wan_status() {
        return dhcp_wan_status;
    }

    public void setDhcp_wan_status(String dhcp_wan_status) {
        this.dhcp_wan_status = dhcp_wan_status;
    }

    public String getStatic_wan_status() {
        return static_wan_status;
    }

    public void setStatic_wan_status(String static_wan_status) {
        this.static_wan_status = static_wan_status;
    }

    public String getPppoe_status() {
        return pppoe_status;
    }

    public void setPppoe_status(String pppoe_status) {
        this.pppoe_status = pppoe_status;
    }

    /**
     * Derived mode. If the stored mode is AUTO, the auto sub-mode decides the result: AUTO with
     * AUTO_LTE_GATEWAY returns AUTOWIRELESS, and AUTO with AUTO_DHCP or AUTO_PPPOE returns AUTO.
     * Any other stored mode, such as WIRELESS, is returned unchanged whatever the auto mode is.
     */
    public CpeMode getOpms_wan_mode() {
        if (opms_wan_mode == CpeMode.AUTO) {
            if (opms_wan_auto_mode == HttpApiData.AUTO_MODE.AUTO_LTE_GATEWAY) {
                return CpeMode.AUTOWIRELESS;
            }
            return CpeMode.AUTO;
        }
        return opms_wan_mode;
    }

    /**
     * Parses one string into two enums, cableMode first, then the CPE mode; each enum interprets
     * the string through its own fromStringValue.
     */
    public void setOpms_wan_mode(String opms_wan_mode) {
        cableMode = CableMode.fromStringValue(opms_wan_mode);
        this.opms_wan_mode = CpeMode.fromStringValue(opms_wan_mode);
    }

    public CableMode getCableMode() {
        return cableMode;
    }

    public HttpApiData.AUTO_MODE getOpms_wan_auto_mode() {
        return opms_wan_auto_mode;
    }

    /**
     * Parsed into the enum. It changes getOpms_wan_mode's result only while opms_wan_mode is AUTO.
     */
    public void setOpms_wan_auto_mode(String opms_wan_auto_mode) {
        this.opms_wan_auto_mode = HttpApiData.AUTO_MODE.fromStringValue(opms_wan_auto_mode);
    }

    public String getTr069_user_improv_flag() {
        return tr069_user_improv_flag;
    }

    public void setTr069_user_improv_flag(String tr069_user_improv_flag) {
        this.tr069_user_improv_flag = tr069_user_improv_flag;
    }

    public String getTr069_user_improv_notify_flag() {
        return tr069_user_improv_notify_flag;
    }

    public void setTr069_user_improv_notify_flag(String tr069_user_improv_notify_flag) {
        this.tr069_user_improv_notify_flag = tr069_user_improv_notify_flag;
    }

    public String getTr069_zte_link_flag() {
        return tr069_zte_link_flag;
    }

    public void setTr069_zte_link_flag(String tr069_zte_link_flag) {
        this.tr069_zte_link_flag = tr069_zte_link_flag;
    }

    public void setWifi_attr_chip2_support_ssid_num(String ssidNum) {
        this.wifi_attr_chip2_support_ssid_num = ssidNum;
    }

    public String getWifi_attr_chip2_support_ssid_num() {
        return wifi_attr_chip2_support_ssid_num;
    }

    public void setWifi_attr_support_speed_control(String str) {
        this.wifi_attr_support_speed_control = str;
    }

    public String getWifi_attr_support_speed_control() {
        return wifi_attr_support_speed_control;
    }
    public void setWifi_lbd_enable(String str) {
        this.wifi_lbd_enable = str;
    }

    public String getWifi_lbd_enable() {
        return wifi_lbd_enable;
    }

    public String getWifi_2g_acs_time() {
        return wifi_2g_acs_time;
    }

    public void setWifi_2g_acs_time(String time) {
        this.wifi_2g_acs_time = time;
    }

    public String getWifi_syncparas_flag() {
        return wifi_syncparas_flag;
    }

    public void setWifi_syncparas_flag(String flag) {
        this.wifi_syncparas_flag = flag;
    }

    public String getSms_received_flag() {
        return sms_received_flag;
    }

    public void setSms_received_flag(String sms_received_flag) {
        this.sms_received_flag = sms_received_flag;
    }

    public int getSms_unread_num() {
        return sms_unread_num;
    }

    /**
     * Assigns first, then clamps, so a negative count is stored as 0. For example, -3 gives 0 and
     * 5 stays 5. A null argument throws NullPointerException on unboxing.
     */
    public void setSms_unread_num(Integer sms_unread_num) {
        this.sms_unread_num = sms_unread_num;
        if (sms_unread_num < 0) {
            this.sms_unread_num = 0;
        }
    }

    public RoamStatus getSimcard_roam() {
        return simcard_roam;
    }

    /**
     * The raw string is parsed to a RoamStatus; isRoam then reads the parsed value.
     */
    public void setSimcard_roam(String simcard_roam) {
        this.simcard_roam = RoamStatus.fromStringValue(simcard_roam);
    }

    public int getSignalbar() {
        return signalbar;
    }

    public void setSignalbar(Integer signalbar) {
        this.signalbar = signalbar;
    }

    public int getNetwork_signalbar() {
        return network_signalbar;
    }

    public void setNetwork_signalbar(Integer network_signalbar) {
        this.network_signalbar = network_signalbar;
    }

    public int getSignalbar_5g() {
        return signalbar_5g;
    }

    public void setSignalbar_5g( Integer signalbar_5g) {
        this.signalbar_5g = signalbar_5g;
    }

    public String getLTE_CA_type() {
        return LTE_CA_type;
    }

    public void setLTE_CA_type(String LTE_CA) {
        this.LTE_CA_type = LTE_CA;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public String getNetwork_provider() {
        return network_provider;
    }

    public void setNetwork_provider(String network_provider) {
        this.network_provider = network_provider;
    }

    public PppStatus getPpp_status() {
        return ppp_status;
    }

    /**
     * Stored as a parsed enum; isOverflow(false) consults its isConnected() to decide whether the
     * traffic check runs at all.
     */
    public void setPpp_status(String ppp_status) {
        this.ppp_status = PppStatus.fromStringValue(ppp_status);
    }

    /**
     * True if either modem-state field reports init complete. So one field still undetected does
     * not block a true result when the other has finished.
     */
    public boolean isSimInitComplete() {
        return modem_main_state == ModemStatusCode.modem_init_complete
                || mc_modem_main_state == ModemStatusCode.modem_init_complete;
    }

    /**
     * Locked means either modem-state field is waiting for a PIN or a PUK; all four comparisons
     * are ORed.
     */
    public boolean isSimLocked() {
        return modem_main_state == ModemStatusCode.modem_waitpin || modem_main_state == ModemStatusCode.modem_waitpuk
                || mc_modem_main_state == ModemStatusCode.modem_waitpin || mc_modem_main_state == ModemStatusCode.modem_waitpuk;
    }

    /**
     * Matches only the sim-undetected code on either field; a destroyed SIM returns false here.
     */
    public boolean isSimUndetected() {
        return modem_main_state == ModemStatusCode.modem_sim_undetected
                || mc_modem_main_state == ModemStatusCode.modem_sim_undetected;
    }

    /**
     * Broader than isSimUndetected: it also matches the sim-destroy code. For example,
     * modem_main_state equal to modem_sim_destroy gives true here and false from isSimUndetected.
     */
    public boolean isSimUnknown() {
        return modem_main_state == ModemStatusCode.modem_sim_destroy
                || modem_main_state == ModemStatusCode.modem_sim_undetected
                || mc_modem_main_state == ModemStatusCode.modem_sim_destroy
                || mc_modem_main_state == ModemStatusCode.modem_sim_undetected;
    }

    /**
     * Returns the parsed enum, which is modem_undetected after clear().
     */
    public ModemStatusCode getModem_main_state() {
        return modem_main_state;
    }

    public void setModem_main_state(String modem_main_state) {
        this.modem_main_state = ModemStatusCode.fromStringValue(modem_main_state);
    }

    public ModemStatusCode getMc_modem_main_state() {
        return mc_modem_main_state;
    }
    public void setMc_modem_main_state(String mc_modem_main_state){
        this.mc_modem_main_state = ModemStatusCode.fromStringValue(mc_modem_main_state);
    }

    public String getLoginfo() {
        return loginfo;
    }

    public void setLoginfo(String loginfo) {
        this.loginfo = loginfo;
    }

    /**
     * Delegates to the static check using the current loginfo field.
     */
    public boolean isLogined() {
        return   isLogined(loginfo);
    }

    /**
     * Only the exact, case-sensitive string "ok" counts as logged in. null, "", "OK" and any other
     * value return false.
     */
    public static boolean isLogined(String loginfo) {
        if (loginfo != null && loginfo.equals("ok")) {
            return true;
        }
        return false;
    }

    /**
     * Falls back when the percentage is 0. For example, battery_vol_percent 0 with battery_value 2
     * returns 2, and battery_vol_percent 57 returns 57. A genuine 0% reading therefore also
     * returns battery_value, so the result's scale depends on which field supplied it.
     */
    public int getBattery_vol_percent() {
        if (battery_vol_percent == 0) {
            return battery_value;
        }
        return battery_vol_percent;
    }

    public void setBattery_vol_percent(Integer battery_vol_percent) {
        this.battery_vol_percent = battery_vol_percent;
    }

    public int getBattery_value() {
        return battery_value;
    }

    public void setBattery_value(Integer battery_value) {
        this.battery_value = battery_value;
    }

    public int getBattery_charging() {
        return battery_charging;
    }

    public void setBattery_charging(Integer battery_charging) {
        this.battery_charging = battery_charging;
    }

    public long getMonthly_tx_bytes() {
        return monthly_tx_bytes;
    }

    public void setMonthly_tx_bytes(Long monthly_tx_bytes) {
        this.monthly_tx_bytes = monthly_tx_bytes;
    }

    public long getMonthly_rx_bytes() {
        return monthly_rx_bytes;
    }

    public void setMonthly_rx_bytes(Long monthly_rx_bytes) {
        this.monthly_rx_bytes = monthly_rx_bytes;
    }

    /**
     * The flux_ counters are kept separately from the plain monthly counters; getTrafficAlertInfo
     * passes both sets side by side.
     */
    public void setFlux_monthly_rx_bytes(Long flux_monthly_rx_bytes) {
        this.flux_monthly_rx_bytes = flux_monthly_rx_bytes;
    }

    public long getFlux_monthly_rx_bytes() {
        return flux_monthly_rx_bytes;
    }

    public void setFlux_monthly_time(Long flux_monthly_time) {
        this.flux_monthly_time = flux_monthly_time;
    }

    public long getFlux_monthly_time() {
        return flux_monthly_time;
    }

    public long getFlux_monthly_tx_bytes() {
        return flux_monthly_tx_bytes;
    }

    public void setFlux_monthly_tx_bytes(Long flux_monthly_tx_bytes) {
        this.flux_monthly_tx_bytes = flux_monthly_tx_bytes;
    }

    public long getFlux_realtime_rx_thrpt() {
        return flux_realtime_rx_thrpt;
    }
    public void setFlux_realtime_rx_thrpt(Long flux_realtime_rx_thrpt) {
        this.flux_realtime_rx_thrpt = flux_realtime_rx_thrpt;
    }

    public long getFlux_realtime_tx_thrpt() {
        return flux_realtime_tx_thrpt;
    }

    public void setFlux_realtime_tx_thrpt(Long flux_realtime_tx_thrpt) {
        this.flux_realtime_tx_thrpt = flux_realtime_tx_thrpt;
    }

    public long getMonthly_time() {
        return monthly_time;
    }

    public void setMonthly_time(Long monthly_time) {
        this.monthly_time = monthly_time;
    }

    public long getRealtime_tx_thrpt() {
        return realtime_tx_thrpt;
    }

    public void setRealtime_tx_thrpt(Long realtime_tx_thrpt) {
        this.realtime_tx_thrpt = realtime_tx_thrpt;
    }

    public long getRealtime_rx_thrpt() {
        return realtime_rx_thrpt;
    }

    public void setRealtime_rx_thrpt(Long realtime_rx_thrpt) {
        this.realtime_rx_thrpt = realtime_rx_thrpt;
    }

    /**
     * Per-port link speeds are not reset by clear(); they keep the last value set, or 0 from the
     * initializer.
     */
    public long getMwan_wanlan1_linkup_speed() {
        return mwan_wanlan1_linkup_speed;
    }

    public void setMwan_wanlan1_linkup_speed(Long mwan_wanlan1_linkup_speed) {
        this.mwan_wanlan1_linkup_speed = mwan_wanlan1_linkup_speed;
    }

    public long getMwan_wanlan1_linkdown_speed() {
        return mwan_wanlan1_linkdown_speed;
    }

    public void setMwan_wanlan1_linkdown_speed(Long mwan_wanlan1_linkdown_speed) {
        this.mwan_wanlan1_linkdown_speed = mwan_wanlan1_linkdown_speed;
    }

    public long getMwan_wanlan2_linkup_speed() {
        return mwan_wanlan2_linkup_speed;
    }

    public void setMwan_wanlan2_linkup_speed(Long mwan_wanlan2_linkup_speed) {
        this.mwan_wanlan2_linkup_speed = mwan_wanlan2_linkup_speed;
    }

    public long getMwan_wanlan2_linkdown_speed() {
        return mwan_wanlan2_linkdown_speed;
    }

    public void setMwan_wanlan2_linkdown_speed(Long mwan_wanlan2_linkdown_speed) {
        this.mwan_wanlan2_linkdown_speed = mwan_wanlan2_linkdown_speed;
    }

    /**
     * Returns the boxed value, which may be null if a caller stored null.
     */
    public Integer getData_volume_limit_switch() {
        return data_volume_limit_switch;
    }

    public void setData_volume_limit_switch(Integer data_volume_limit_switch) {
        this.data_volume_limit_switch = data_volume_limit_switch;
    }

    public Integer getFlux_data_volume_limit_switch() {
        return flux_data_volume_limit_switch;
    }

    public void setFlux_data_volume_limit_switch(Integer flux_data_volume_limit_switch) {
        this.flux_data_volume_limit_switch = flux_data_volume_limit_switch;
    }

    public String getData_volume_limit_size() {
        return data_volume_limit_size;
    }

    public void setData_volume_limit_size(String data_volume_limit_size) {
        this.data_volume_limit_size = data_volume_limit_size;
    }

    public String getFlux_data_volume_limit_size() {
        return flux_data_volume_limit_size;
    }

    public void setFlux_data_volume_limit_size(String flux_data_volume_limit_size) {
        this.flux_data_volume_limit_size = flux_data_volume_limit_size;
    }

    public String getAlg_sip_enable() {
        return alg_sip_enable;
    }

    public void setAlg_sip_enable(String alg_sip_enable) {
        this.alg_sip_enable = alg_sip_enable;
    }

    public String getHybrid_mode_enable() {
        return hybrid_mode_enable;
    }

    public void setHybrid_mode_enable(String hybrid_mode_enable) {
        this.hybrid_mode_enable = hybrid_mode_enable;
    }

    public String getMwan_wanlan1_link_state() {
        return mwan_wanlan1_link_state;
    }

    public void setMwan_wanlan1_link_state(String mwan_wanlan1_link_state) {
        this.mwan_wanlan1_link_state = mwan_wanlan1_link_state;
    }

    public String getMwan_wanlan1_link_mode() {
        return mwan_wanlan1_link_mode;
    }

    public void setMwan_wanlan1_link_mode(String mwan_wanlan1_link_mode) {
        this.mwan_wanlan1_link_mode = mwan_wanlan1_link_mode;
    }

    public String getMwan_wanlan2_link_state() {
        return mwan_wanlan2_link_state;
    }

    public void setMwan_wanlan2_link_state(String mwan_wanlan2_link_state) {
        this.mwan_wanlan2_link_state = mwan_wanlan2_link_state;
    }

    public String getMwan_wanlan2_link_mode() {
        return mwan_wanlan2_link_mode;
    }

    public void setMwan_wanlan2_link_mode(String value) {
        mwan_wanlan2_link_mode = value;
    }

    public String getWifi_attr_support_ap_scan() {
        return wifi_attr_support_ap_scan;
    }

    public void setWifi_attr_support_ap_scan(String wifi_attr_support_ap_scan) {
        this.wifi_attr_support_ap_scan = wifi_attr_support_ap_scan;
    }

    public String getDDNS_function_enable() {
        return DDNS_function_enable;
    }

    /**
     * The parameter name differs from the field, so the assignment reaches the field without this.
     */
    public void setDDNS_function_enable(String DDNS_function_enabl) {
        DDNS_function_enable = DDNS_function_enabl;
    }

    public String getSelect_op() {
        return select_op;
    }

    public void setSelect_op(String select_op) {
        this.select_op = select_op;
    }

    public String getIf_has_select() {
        return if_has_select;
    }

    public void setIf_has_select(String if_has_select) {
        this.if_has_select = if_has_select;
    }

    public String getNAT_setting_function_enable() {
        return NAT_setting_function_enable;
    }

    public void setNAT_setting_function_enable(String NAT_setting_f) {
        NAT_setting_function_enable = NAT_setting_f;
    }

    public String getWeb_wifi_nfc_switch() {
        return web_wifi_nfc_switch;
    }

    public void setWeb_wifi_nfc_switch(String web_wifi_nfc_switch) {
        this.web_wifi_nfc_switch = web_wifi_nfc_switch;
    }

    public String getWeb_wifi_nfc_flag() {
        return web_wifi_nfc_flag;
    }

    public void setWeb_wifi_nfc_flag(String web_wifi_nfc_flag) {
        this.web_wifi_nfc_flag = web_wifi_nfc_flag;
    }

    public long getData_volume_alert_percent() {
        return data_volume_alert_percent;
    }

    /**
     * Stores the argument as the alert percent with no bounds check; the value is unboxed, so null
     * throws.
     */
    public void setData_volume_alert_percent(Long data_volume_alert_size) {
        this.data_volume_alert_percent = data_volume_alert_size;
    }

    public long getFlux_data_volume_alert_percent() {
        return flux_data_volume_alert_percent;
    }

    public void setFlux_data_volume_alert_percent(Long flux_data_volume_alert_size) {
        this.flux_data_volume_alert_percent = flux_data_volume_alert_size;
    }

    public TrafficLimitType getData_volume_limit_unit() {
        return data_volume_limit_unit;
    }

    /**
     * The unit string is parsed to a TrafficLimitType; it resets to DATA in clear().
     */
    public void setData_volume_limit_unit(String data_volume_limit_unit) {
        this.data_volume_limit_unit = TrafficLimitType.fromStringValue(data_volume_limit_unit);
    }

    public TrafficLimitType getFlux_data_volume_limit_unit() {
        return flux_data_volume_limit_unit;
    }

    public void setFlux_data_volume_limit_unit(String flux_data_volume_limit_unit) {
        this.flux_data_volume_limit_unit = TrafficLimitType.fromStringValue(flux_data_volume_limit_unit);
    }

    /**
     * Builds a new TrafficAlertInfo on every call from the current limit, alert and monthly
     * fields, each regular value followed by its flux counterpart. The constructor is positional,
     * so the argument order here must match its parameter order exactly. The last two arguments
     * are always empty strings.
     */
    @Deprecated
    public TrafficAlertInfo getTrafficAlertInfo() {
        return new TrafficAlertInfo(
                data_volume_limit_switch,
                flux_data_volume_limit_switch,
                data_volume_limit_size,
                flux_data_volume_limit_size,
                data_volume_alert_percent,
                flux_data_volume_alert_percent,
                data_volume_limit_unit,
                flux_data_volume_limit_unit,
                monthly_tx_bytes,
                flux_monthly_tx_bytes,
                monthly_rx_bytes,
                flux_monthly_rx_bytes,
                monthly_time,
                flux_monthly_time,
                "",
                ""
        );
    }

    /**
     * Decides whether to check the data limit. With ignorePpp true, or with PPP connected, it
     * returns the result of a fresh TrafficAlertInfo's isOverflow. Otherwise it returns
     * NotReached. For example, with ignorePpp false and PPP disconnected, the limit is never
     * examined.
     */
    @Deprecated
    public DataVolumeLimitAlert isOverflow(boolean ignorePpp) {
        if(ignorePpp) {
            return getTrafficAlertInfo().isOverflow();
        }

        if(ppp_status.isConnected()) {
            return getTrafficAlertInfo().isOverflow();
        }
        return DataVolumeLimitAlert.NotReached;
    }

    /**
     * Any roaming, whether domestic or international, counts; HOME returns false.
     */
    public boolean isRoam() {
        return simcard_roam == RoamStatus.INTERNAL
                 || simcard_roam == RoamStatus.INTERNATIONAL;
    }

    public String getIpv6_wan_ipaddr() {
        return ipv6_wan_ipaddr;
    }

    public void setIpv6_wan_ipaddr(String ipv6_wan_ipaddr) {
        this.ipv6_wan_ipaddr = ipv6_wan_ipaddr;
    }

    public String getDial_ipv6_wan_ipaddr() {
        return dial_ipv6_wan_ipaddr;
    }

    public void setDial_ipv6_wan_ipaddr(String dial_ipv6_wan_ipaddr) {
        this.dial_ipv6_wan_ipaddr = dial_ipv6_wan_ipaddr;
    }

    /**
     * The plain and dial-up IPv4 and IPv6 addresses are separate fields; no method here chooses
     * between them.
     */
    public String getWan_ipaddr() {
        return wan_ipaddr;
    }

    public void setWan_ipaddr(String wan_ipaddr) {
        this.wan_ipaddr = wan_ipaddr;
    }

    public String getDial_wan_ipaddr() {
        return dial_wan_ipaddr;
    }

    public void setDial_wan_ipaddr(String dial_wan_ipaddr) {
        this.dial_wan_ipaddr = dial_wan_ipaddr;
    }

    public int getBattery_exist() {
        return battery_exist;
    }

    public void setBattery_exist(Integer battery_exist) {
        this.battery_exist = battery_exist;
    }

    /**
     * Boxed getter, so callers may receive null if null was set.
     */
    public Integer getData_switch_state() {
        return data_switch_state;
    }

    public void setData_switch_state(Integer data_switch_state) {
        this.data_switch_state = data_switch_state;
    }

    public Integer getWifi_nv_api_version() {
        return wifi_nv_api_version;
    }

    public void setWifi_nv_api_version(Integer wifi_nv_api_version) {
        this.wifi_nv_api_version = wifi_nv_api_version;
    }

    public String getCurrent_upgrade_state() {
        return current_upgrade_state;
    }

    public void setCurrent_upgrade_state(String current_upgrade_state) {
        this.current_upgrade_state = current_upgrade_state;
    }

    public String getNew_version_state() {
        return new_version_state;
    }

    public void setNew_version_state(String new_version_state) {
        this.new_version_state = new_version_state;
    }

    public String getUpgrade_result() {
        return upgrade_result;
    }

    public void setUpgrade_result(String upgrade_result) {
        this.upgrade_result = upgrade_result;
    }


    public String getDm_update_package_file_exist() {
        return dm_update_package_file_exist;
    }

    public void setDm_update_package_file_exist(String dm_update_package_file_exist) {
        this.dm_update_package_file_exist = dm_update_package_file_exist;
    }

    /**
     * Wraps upgrade_result, current_upgrade_state, new_version_state and
     * dm_update_package_file_exist, in that order, in an UpdateStatusInfo and asks it for a status
     * code. If that throws any Exception, the stack trace is printed and UPDATE_IDLE is returned,
     * so callers never see the exception.
     */
    public UpdateStatusCode getUpdateStatusCode() {
        UpdateStatusCode statusCode = UpdateStatusCode.UPDATE_IDLE;
        UpdateStatusInfo statusInfo = new UpdateStatusInfo(getUpgrade_result(),getCurrent_upgrade_state(),getNew_version_state(),getDm_update_package_file_exist());
        try {
            statusCode = statusInfo.getStatusCode();
        }catch (Exception e){
            e.printStackTrace();
        }
        return statusCode;
    }

    /**
     * The spn strings are stored verbatim, and clear() does not reset them.
     */
    public String getSpn_b1_flag() {
        return spn_b1_flag;
    }

    public void setSpn_b1_flag(String spn_b1_flag) {
        this.spn_b1_flag = spn_b1_flag;
    }

    public String getSim_spn_b1_flag() {
        return sim_spn_b1_flag;
    }

    public void setSim_spn_b1_flag(String sim_spn_b1_flag) {
        this.sim_spn_b1_flag = sim_spn_b1_flag;
    }

    public String getSpn_b2_flag() {
        return spn_b2_flag;
    }

    public void setSpn_b2_flag(String spn_b2_flag) {
        this.spn_b2_flag = spn_b2_flag;
    }

    public String getSim_spn_b2_flag() {
        return sim_spn_b2_flag;
    }

    public void setSim_spn_b2_flag(String sim_spn_b2_flag) {
        this.sim_spn_b2_flag = sim_spn_b2_flag;
    }

    public String getSpn_name_data() {
        return spn_name_data;
    }

    public void setSpn_name_data(String spn_name_data) {
        this.spn_name_data = spn_name_data;
    }

    public String getSim_spn_name_data() {
        return sim_spn_name_data;
    }

    public void setSim_spn_name_data(String sim_spn_name_data) {
        this.sim_spn_name_data = sim_spn_name_data;
    }

    /**
     * True whenever the field holds one of the two recognised values, including "ca_deactivated".
     * It reports that CA status is known, not that CA is active. The "" default, null or any other
     * text returns false.
     */
    public boolean isWanLteCa() {
        if (null != wan_lte_ca && ("ca_activated".equals(wan_lte_ca) || "ca_deactivated".equals(wan_lte_ca))) {
            return true;
        }
        return false;
    }

    /**
     * There is no getter for this field; isWanLteCa is the only method here that reads it.
     */
    public void setWan_lte_ca(String wan_lte_ca){
        this.wan_lte_ca = wan_lte_ca;
    }

    /**
     * The mesh device strings are stored and returned as given, without parsing, and clear()
     * leaves them unchanged.
     */
    public String getMaster_device_information() {
        return master_device_information;
    }

    public void setMaster_device_information(
            String master_device_information) {
        this.master_device_information = master_device_information;
    }

    public String getSlaver_device_information_1() {
        return slaver_device_information_1;
    }

    /**
     * The three slave slots are independent fields with separate setters; nothing here keeps them
     * ordered or de-duplicated.
     */
    public void setSlaver_device_information_1(
            String slaver_device_information) {
        this.slaver_device_information_1 = slaver_device_information;
    }

    public String getSlaver_device_information_2() {
        return slaver_device_information_2;
    }

    public void setSlaver_device_information_2(
            String slaver_device_information) {
        this.slaver_device_information_2 = slaver_device_information;
    }

    public String getSlaver_device_information_3() {
        return slaver_device_information_3;
    }

    public void setSlaver_device_information_3(
            String slaver_device_information) {
        this.slaver_device_information_3 = slaver_device_information;
    }

    public int getWirelessDevicesNum(){
        return 0;
    }

}

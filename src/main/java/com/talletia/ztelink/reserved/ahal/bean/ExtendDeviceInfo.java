/*
 * Holds a device's capability flags, APN limits, identity strings, version strings and MAC values,
 * each with a declared default and plain accessors. A few members derive values rather than pass
 * them through. The IPv6 support setter turns text into an ApnSupportType. getWa_version picks
 * between two version fields. getHotSpotMacAddress joins two MAC fields and falls back to a third.
 * deinit overrides the BeanBase method and puts a subset of fields back to their start values so
 * the object can be reused.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.data.ApnSupportType;

public class ExtendDeviceInfo extends BeanBase {
    /**
     * The start values here are repeated in deinit, so changing one of them in only one place
     * makes a reset object differ from a fresh one.
     */
    private Integer wifi_attr_support_multi_ssid = -1;
    /**
     * Starts empty and is not touched by deinit, so it keeps its last set value across a reset.
     */
    private String wifi_attr_support_band_steer = "";
    private Integer wifi_attr_max_station_number = 10;
    private Integer wifi_attr_support_qr_code = 0;
    private Integer wifi_attr_support_manual_switch = -1;
    /**
     * Stored as the enum rather than as raw text; the setter converts incoming strings.
     */
    private ApnSupportType pppd_attr_ipv6_support = ApnSupportType.IPV4;
    private Integer mc_attr_battery_status = 0;
    private Integer apn_attr_default_apn_size = 1;
    private Integer apn_attr_max_apn_size = 10;
    /**
     * Like the two clear-date flags below, this is not reset by deinit.
     */
    private Integer apn_profile_name_max_length = 30;
    private Integer ussd_enable = 0;
    private Integer traffic_clear_date_support = 0;
    private Integer flux_clear_date_support = 0;
    /**
     * The two version strings feed getWa_version, which calls isEmpty on wa_version, so wa_version
     * must not be set to null.
     */
    private String wa_version = "";
    private String wa_inner_version = "";

    @Override
    public void deinit() {
        this.wifi_attr_support_multi_ssid = -1;
        this.wifi_attr_max_station_number = 10;
        this.wifi_attr_support_qr_code = 0;
        this.wifi_attr_support_manual_switch = -1;
        this.pppd_attr_ipv6_support =ApnSupportType.IPV4;
        this.mc_attr_battery_status = 0;
        this.apn_attr_default_apn_size = 1;
        this.apn_attr_max_apn_size = 10;
        this.ussd_enable = 0;
        this.sim_imsi = "";
        this.imei = "";
        this.wa_version = "";
        this.wa_inner_version = "";
        this.hardware_version = "";
        this.msisdn = "";
        this.sim_msisdn = "";
        this.BSSID = "";
        this.wifi_mac_address = "";
        this.cr_version = "";
    }

    /**
     * These identity strings start as null, unlike most String fields here, which start empty;
     * they stay null until a setter or deinit runs.
     */
    private String sim_imsi;
    private String imei;

    private String hardware_version;
    private String msisdn;
    private String sim_msisdn;
    /**
     * Null until set, and deinit leaves both calibration units untouched.
     */
    private String calibration_data_unit;
    private String calibration_time_unit;
    private String BSSID = "";    //hotspot Mac address
    private String wifi_mac_address = "";   //hotspot Mac address
    private String cr_version = "";
    /**
     * Read only by getHotSpotMacAddress, and only when BSSID and wifi_mac_address are both empty.
     */
    private String mac_address = "";


    public Integer getWifi_attr_support_multi_ssid() {
        return wifi_attr_support_multi_ssid;
    }

    public void setWifi_attr_support_multi_ssid(Integer wifi_attr_support_multi_ssid) {
        this.wifi_attr_support_multi_ssid = wifi_attr_support_multi_ssid;
    }

    public void setWifi_attr_support_band_steer(String wifi_attr_support_band_steer) {
        this.wifi_attr_support_band_steer = wifi_attr_support_band_steer;
    }

    public String getWifi_attr_support_band_steer() {
        return wifi_attr_support_band_steer;
    }

    public Integer getWifi_attr_max_station_number() {
        return wifi_attr_max_station_number;
    }

    public void setWifi_attr_max_station_number(Integer wifi_attr_max_station_number) {
        this.wifi_attr_max_station_number = wifi_attr_max_station_number;
    }

    public Integer getWifi_attr_support_qr_code() {
        return wifi_attr_support_qr_code;
    }

    public void setWifi_attr_support_qr_code(Integer wifi_attr_support_qr_code) {
        this.wifi_attr_support_qr_code = wifi_attr_support_qr_code;
    }

    public Integer getWifi_attr_support_manual_switch() {
        return wifi_attr_support_manual_switch;
    }

    public void setWifi_attr_support_manual_switch(Integer wifi_attr_support_manual_switch) {
        this.wifi_attr_support_manual_switch = wifi_attr_support_manual_switch;
    }

    public ApnSupportType getPppd_attr_ipv6_support() {
        return pppd_attr_ipv6_support;
    }

    /**
     * Takes text and stores the result of ApnSupportType.fromStringValue, so the getter returns
     * the enum; that method decides what unknown text maps to.
     */
    public void setPppd_attr_ipv6_support(String pppd_attr_ipv6_support) {

        this.pppd_attr_ipv6_support = ApnSupportType.fromStringValue(pppd_attr_ipv6_support);
    }

    public Integer getMc_attr_battery_status() {
        return mc_attr_battery_status;
    }

    public void setMc_attr_battery_status(Integer mc_attr_battery_status) {
        this.mc_attr_battery_status = mc_attr_battery_status;
    }

    public Integer getApn_attr_default_apn_size() {
        return apn_attr_default_apn_size;
    }

    public void setApn_attr_default_apn_size(Integer apn_attr_default_apn_size) {
        this.apn_attr_default_apn_size = apn_attr_default_apn_size;
    }

    public Integer getApn_attr_max_apn_size() {
        return apn_attr_max_apn_size;
    }

    public void setApn_attr_max_apn_size(Integer apn_attr_max_apn_size) {
        this.apn_attr_max_apn_size = apn_attr_max_apn_size;
    }

    public Integer getUssd_enable() {
        return ussd_enable;
    }

    public void setUssd_enable(Integer ussd_enable) {
        this.ussd_enable = ussd_enable;
    }

    public String getSim_imsi() {
        return sim_imsi;
    }

    public void setSim_imsi(String sim_imsi) {
        this.sim_imsi = sim_imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getFsn_no_get() {
        return fsn_no_get;
    }

    public void setFsn_no_get(String fsn_no_get) {
        this.fsn_no_get = fsn_no_get;
    }

    /**
     * Declared after its accessors; starts empty and is not reset by deinit.
     */
    private String fsn_no_get = "";

    /**
     * Prefers wa_version and falls back to wa_inner_version only when wa_version is empty. For
     * example, wa_version "" with wa_inner_version "B" returns "B"; once wa_version is non-empty
     * it wins regardless of the inner value.
     */
    public String getWa_version() {
        return this.wa_version.isEmpty() ? this.wa_inner_version : this.wa_version;
    }

    public void setWa_version(String wa_version) {
        this.wa_version = wa_version;
    }

    public Integer getTraffic_clear_date_support() {
        return this.traffic_clear_date_support;
    }

    public void setTraffic_clear_date_support(Integer traffic_clear_date_support) {
        this.traffic_clear_date_support = traffic_clear_date_support;
    }

    public Integer getFlux_clear_date_support() {
        return flux_clear_date_support;
    }

    public void setFlux_clear_date_support(Integer flux_clear_date_support) {
        this.flux_clear_date_support = flux_clear_date_support;
    }

    public String getHardware_version() {
        return hardware_version;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSim_msisdn() {
        return this.sim_msisdn;
    }

    public void setSim_msisdn(String sim_msisdn) {
        this.sim_msisdn = sim_msisdn;
    }

    public String getCalibration_data_unit() {
        return calibration_data_unit;
    }

    public void setCalibration_data_unit(String calibration_data_unit) {
        this.calibration_data_unit = calibration_data_unit;
    }

    public String getCalibration_time_unit() {
        return calibration_time_unit;
    }

    public void setCalibration_time_unit(String calibration_time_unit) {
        this.calibration_time_unit = calibration_time_unit;
    }

    /**
     * Concatenates BSSID and wifi_mac_address, so when only one is set that one comes back. For
     * example, BSSID "" and wifi_mac_address "AA" give "AA". mac_address is used only when the
     * joined text is empty.
     */
    public String getHotSpotMacAddress() {
        String macAddress = BSSID + wifi_mac_address;
        if (macAddress.isEmpty()) {
            macAddress = mac_address;
        }
        return macAddress;
    }

    /**
     * Returns the same cr_version field as getCr_version.
     */
    public String getWebUiVersion() {
        return getCr_version();
    }


    public void setBSSID(String BSSID) {
        this.BSSID = BSSID;
    }

    public void setWifi_mac_address(String wifi_mac_address) {
        this.wifi_mac_address = wifi_mac_address;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public void setCr_version(String cr_version) {
        this.cr_version = cr_version;
    }

    public String getCr_version() {
        return this.cr_version;
    }

    /**
     * Has no getter of its own; the value is read only through the fallback in getWa_version.
     */
    public void setWa_inner_version(String wa_inner_version) {
        this.wa_inner_version = wa_inner_version;
    }

    public Integer getApn_profile_name_max_length() {
        return apn_profile_name_max_length;
    }

    public void setApn_profile_name_max_length(Integer apn_profile_name_max_length) {
        this.apn_profile_name_max_length = apn_profile_name_max_length;
    }
}

/*
 * Holds hotspot capability values as boxed Integers exactly as supplied, with no conversion to
 * booleans. Fields start at -1 for QR code and manual switch support, 0 for the guest SSID timer
 * and sleep week support, and 1 for both QR display switches, and they keep those values until a
 * setter replaces them.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * 热点模块的能力类(字段均使用Integer类型，该类根据Json文件序列化)
 * 网络共享相关功能
 */
public class HotspotModuleCapability10 extends BeanBase {

    private Integer wifi_attr_support_manual_switch = -1;
    private Integer wifi_attr_support_qr_code = -1; // 默认为-1
    private Integer wifi_attr_support_guest_ssid_time_switch = 0; // 默认为0
    private Integer wifi_sleep_week_support = 0; // 默认为0
    private Integer qrcode_display_switch = 1; // 默认为1，显示QR码
    private Integer m_qrcode_display_switch = 1; // 默认为1，显示M-QR码

    /**
     * This getter and the next one return int, so a null stored through the matching setter throws
     * NullPointerException on unboxing; the remaining getters return the Integer and pass null
     * through.
     */
    public int getWiFiAttrSupportQrcode() {
        return wifi_attr_support_qr_code;
    }

    public int getWiFiAttrSupportManualSwitch() {
        return wifi_attr_support_manual_switch;
    }

    public void setWifi_attr_support_qr_code(Integer wifi_attr_support_qr_code) {
        this.wifi_attr_support_qr_code = wifi_attr_support_qr_code;
    }

    public void setWifi_attr_support_manual_switch(Integer wifi_attr_support_manual_switch) {
        this.wifi_attr_support_manual_switch = wifi_attr_support_manual_switch;
    }

    public Integer getWifi_attr_support_guest_ssid_time_switch() {
        return wifi_attr_support_guest_ssid_time_switch;
    }

    public void setWifi_attr_support_guest_ssid_time_switch(Integer wifi_attr_support_guest_ssid_time_switch) {
        this.wifi_attr_support_guest_ssid_time_switch = wifi_attr_support_guest_ssid_time_switch;
    }

    public Integer getWifi_sleep_week_support() {
        return wifi_sleep_week_support;
    }

    public void setWifi_sleep_week_support(Integer wifi_sleep_week_support) {
        this.wifi_sleep_week_support = wifi_sleep_week_support;
    }

    public Integer getQrcode_display_switch() {
        return qrcode_display_switch;
    }

    public void setQrcode_display_switch(Integer qrcode_display_switch) {
        this.qrcode_display_switch = qrcode_display_switch;
    }

    public Integer getM_qrcode_display_switch() {
        return m_qrcode_display_switch;
    }

    public void setM_qrcode_display_switch(Integer m_qrcode_display_switch) {
        this.m_qrcode_display_switch = m_qrcode_display_switch;
    }
}

/*
 * Holds the values for a first WiFi and web login password setup: a base set (SSID, wifi_password,
 * autoMode, encrypType), a parallel set with the _5G suffix, four string flags and one boolean.
 * Every field has a plain getter and setter with no checks, so any value, null included, is stored
 * as given. The security fields and flags start with fixed defaults, so a caller only has to
 * supply the SSIDs and passwords. toString renders the string fields for logging.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * 用于首次使用或恢复出厂设置后用户对WiFi和WEB登录密码的初步设置
 */
public class InitialSetupWifiAndWebPasswordBean extends BeanBase {
    /**
     * web_password, wifi_password and SSID, and their _5G counterparts, have no default and stay
     * null until their setters are called.
     */
    private String web_password;
    private String wifi_password;
    private String SSID;

    /**
     * The base set and the _5G set start with the same pair, "WPA2PSK" and "CCMP", so both sets
     * are configured alike unless a setter changes one of them.
     */
    private String autoMode = "WPA2PSK";
    private String encrypType = "CCMP";

    private String wifi_password_5G;
    private String SSID_5G;
    private String authMode_5G = "WPA2PSK";
    private String encrypType_5G = "CCMP";

    /**
     * These four flags are strings, not booleans. Three start at "0" and web_wifi_nfc_flag starts
     * at "1", and the setters store any string they are given without validation.
     */
    private String wifi_lbd_enable = "0";
    private String wifi_syncparas_flag = "0";
    private String web_wifi_nfc_switch = "0";
    private String web_wifi_nfc_flag = "1";

    /**
     * Starts false. Unlike the other fields it is a primitive boolean, and it is not part of
     * toString.
     */
    private boolean isSupportNewNv = false;

    public boolean isSupportNewNv() {
        return isSupportNewNv;
    }

    public void setSupportNewNv(boolean supportNewNv) {
        isSupportNewNv = supportNewNv;
    }

    public String getAutoMode() {
        return autoMode;
    }

    public void setAutoMode(String autoMode) {
        this.autoMode = autoMode;
    }

    public String getEncrypType() {
        return encrypType;
    }

    public void setEncrypType(String encrypType) {
        this.encrypType = encrypType;
    }

    public String getWifi_password_5G() {
        return wifi_password_5G;
    }

    public void setWifi_password_5G(String wifi_password_5G) {
        this.wifi_password_5G = wifi_password_5G;
    }

    public String getSSID_5G() {
        return SSID_5G;
    }

    public void setSSID_5G(String SSID_5G) {
        this.SSID_5G = SSID_5G;
    }

    public String getAuthMode_5G() {
        return authMode_5G;
    }

    public void setAuthMode_5G(String authMode_5G) {
        this.authMode_5G = authMode_5G;
    }

    public String getEncrypType_5G() {
        return encrypType_5G;
    }

    public void setEncrypType_5G(String encrypType_5G) {
        this.encrypType_5G = encrypType_5G;
    }

    public String getWifi_lbd_enable() {
        return wifi_lbd_enable;
    }

    public void setWifi_lbd_enable(String wifi_lbd_enable) {
        this.wifi_lbd_enable = wifi_lbd_enable;
    }

    public String getWifi_syncparas_flag() {
        return wifi_syncparas_flag;
    }

    public void setWifi_syncparas_flag(String wifi_syncparas_flag) {
        this.wifi_syncparas_flag = wifi_syncparas_flag;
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

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getWifi_password() {
        return wifi_password;
    }

    public void setWifi_password(String wifi_password) {
        this.wifi_password = wifi_password;
    }

    public String getWeb_password() {
        return web_password;
    }

    public void setWeb_password(String web_password) {
        this.web_password = web_password;
    }

    /**
     * Concatenates every string field in declaration order, with single quotes around each value;
     * a null field prints as the text null inside the quotes, e.g. SSID='null'.
     */
    @Override
    public String toString() {
        return "InitialSetupWifiAndWebPasswordBean{" +
                "web_password='" + web_password + '\'' +
                ", wifi_password='" + wifi_password + '\'' +
                ", SSID='" + SSID + '\'' +
                ", autoMode='" + autoMode + '\'' +
                ", encrypType='" + encrypType + '\'' +
                ", wifi_password_5G='" + wifi_password_5G + '\'' +
                ", SSID_5G='" + SSID_5G + '\'' +
                ", authMode_5G='" + authMode_5G + '\'' +
                ", encrypType_5G='" + encrypType_5G + '\'' +
                ", wifi_lbd_enable='" + wifi_lbd_enable + '\'' +
                ", wifi_syncparas_flag='" + wifi_syncparas_flag + '\'' +
                ", web_wifi_nfc_switch='" + web_wifi_nfc_switch + '\'' +
                ", web_wifi_nfc_flag='" + web_wifi_nfc_flag + '\'' +
                '}';
    }
}

/*
 * Holds one chip's advanced Wi-Fi settings as flat fields: wireless mode, country code, HT_MCS,
 * band and 11n capability. Its getters and setters store and return values unchanged. The defaults
 * are mode 4, band "b", capability 0 and empty strings, and the Integer accessors pass null
 * through.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class ChipAdvancedInfoList10 extends BeanBase {

    private Integer WirelessMode = 4;
    private String CountryCode = EMPTY_STRING;
    private String HT_MCS = EMPTY_STRING;
    private String wifi_band =  "b";
    private Integer wifi_11n_cap = 0;

    public Integer getWirelessMode() {
        return WirelessMode;
    }

    public void setWirelessMode(Integer wirelessMode) {
        WirelessMode = wirelessMode;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getHT_MCS() {
        return HT_MCS;
    }

    public void setHT_MCS(String HT_MCS) {
        this.HT_MCS = HT_MCS;
    }

    public String getWifi_band() {
        return wifi_band;
    }

    public void setWifi_band(String wifi_band) {
        this.wifi_band = wifi_band;
    }

    public Integer getWifi_11n_cap() {
        return wifi_11n_cap;
    }

    public void setWifi_11n_cap(Integer wifi_11n_cap) {
        this.wifi_11n_cap = wifi_11n_cap;
    }
}

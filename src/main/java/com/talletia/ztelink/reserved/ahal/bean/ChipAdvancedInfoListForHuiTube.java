/*
 * Holds Wi-Fi settings for two chips as paired flat fields and converts them into a list of
 * ChipAdvancedInfo. The unprefixed fields feed chip 0 and the m_-prefixed fields feed chip 1. The
 * getters and setters only store and return values; all conversion happens in
 * getChipAdvancedInfoList.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;

import java.util.ArrayList;
import java.util.List;

public class ChipAdvancedInfoListForHuiTube extends BeanBase
{

    private Integer WirelessMode = 4;
    private Integer m_WirelessMode = 4;

    private String CountryCode = EMPTY_STRING;
    private String m_CountryCode = EMPTY_STRING;

    private Integer Channel = 0;
    private Integer m_Channel = 0;

    private String wifi_band = "b";
    private String m_wifi_band = "a";
    /**
     * When the list is built, these capability fields are passed to setBandWidth, so they supply
     * each entry's bandwidth.
     */
    private Integer wifi_11n_cap = 0;
    private Integer m_wifi_11n_cap = 0;

    public Integer getWirelessMode() {
        return WirelessMode;
    }

    public void setWirelessMode(Integer wirelessMode) {
        WirelessMode = wirelessMode;
    }

    public Integer getM_WirelessMode() {
        return m_WirelessMode;
    }

    public void setM_WirelessMode(Integer m_WirelessMode) {
        this.m_WirelessMode = m_WirelessMode;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getM_CountryCode() {
        return m_CountryCode;
    }

    public void setM_CountryCode(String m_CountryCode) {
        this.m_CountryCode = m_CountryCode;
    }

    public Integer getChannel() {
        return Channel;
    }

    public void setChannel(Integer channel) {
        Channel = channel;
    }

    public Integer getM_Channel() {
        return m_Channel;
    }

    public void setM_Channel(Integer m_Channel) {
        this.m_Channel = m_Channel;
    }

    public String getWifi_band() {
        return wifi_band;
    }

    public void setWifi_band(String wifi_band) {
        this.wifi_band = wifi_band;
    }

    public String getM_wifi_band() {
        return m_wifi_band;
    }

    public void setM_wifi_band(String m_wifi_band) {
        this.m_wifi_band = m_wifi_band;
    }

    public Integer getWifi_11n_cap() {
        return wifi_11n_cap;
    }

    public void setWifi_11n_cap(Integer wifi_11n_cap) {
        this.wifi_11n_cap = wifi_11n_cap;
    }

    public Integer getM_wifi_11n_cap() {
        return m_wifi_11n_cap;
    }

    public void setM_wifi_11n_cap(Integer m_wifi_11n_cap) {
        this.m_wifi_11n_cap = m_wifi_11n_cap;
    }

    /**
     * Returns two new entries built from the current field values, always in the order chip 0 then
     * chip 1. If no setters were called, chip 0 gets mode 4, channel 0, bandwidth 0 and an empty
     * country code.
     */
    public List<ChipAdvancedInfo> getChipAdvancedInfoList()
    {
        List<ChipAdvancedInfo> list = new ArrayList<>();
        ChipAdvancedInfo info = new ChipAdvancedInfo(0);
        // The band is written as the literal "b" here and "a" for chip 1, so setWifi_band and
        // setM_wifi_band do not change the built list.
        info.setBand("b").setBandWidth(getWifi_11n_cap()).setChannel(getChannel()).setCountryCode(getCountryCode()).setWirelessMode(getWirelessMode());
        ChipAdvancedInfo info5 = new ChipAdvancedInfo(1);
        info5.setBand("a").setBandWidth(getM_wifi_11n_cap()).setChannel(getM_Channel()).setCountryCode(getM_CountryCode()).setWirelessMode(getM_WirelessMode());
        list.add(info);
        list.add(info5);
        return list;
    }

}

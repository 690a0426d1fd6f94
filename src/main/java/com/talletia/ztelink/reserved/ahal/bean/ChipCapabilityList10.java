/*
 * Holds three Wi-Fi capability values as flat fields: multi-SSID support, band steering support as
 * a raw string, and the maximum station count. Multi-SSID support defaults to -1 and the station
 * count defaults to ChipCapability.DefaultMaxStationNumber.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.ChipCapability;

public class ChipCapabilityList10 extends BeanBase {

    private Integer wifi_attr_support_multi_ssid = -1;
    String wifi_attr_support_band_steer = EMPTY_STRING;
    private Integer wifi_attr_max_station_number = ChipCapability.DefaultMaxStationNumber;

    public void setWifi_attr_support_band_steer(String wifi_attr_support_band_steer) {
        this.wifi_attr_support_band_steer = wifi_attr_support_band_steer;
    }

    public String getWifi_attr_support_band_steer() {
        return wifi_attr_support_band_steer;
    }

    /**
     * The Integer field is unboxed on return, so once null has been set this getter and
     * getMaxStationNumber throw NullPointerException.
     */
    public int getSupportMultiSsid() {
        return wifi_attr_support_multi_ssid;
    }


    public int getMaxStationNumber() {
        return wifi_attr_max_station_number;
    }

    public void setWifi_attr_support_multi_ssid(Integer wifi_attr_support_multi_ssid) {
        this.wifi_attr_support_multi_ssid = wifi_attr_support_multi_ssid;
    }

    public void setWifi_attr_max_station_number(Integer wifi_attr_max_station_number) {
        this.wifi_attr_max_station_number = wifi_attr_max_station_number;
    }
}

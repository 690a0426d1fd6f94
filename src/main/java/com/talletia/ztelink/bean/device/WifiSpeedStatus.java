/*
 * Holds speed control settings as strings: an enable flag that defaults to "0" and two
 * semicolon-separated MAC lists that default to "". getHighMac reads the first entry of the high
 * list.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

public class WifiSpeedStatus extends BeanBase {
    private String wifi_speed_control_enable = "0";
    private String wifi_speed_high_mac_list = "";
    private String wifi_speed_low_mac_list = "";

    public String getWifi_speed_control_enable() {
        return wifi_speed_control_enable;
    }

    public void setWifi_speed_control_enable(String wifi_speed_control_enable) {
        this.wifi_speed_control_enable = wifi_speed_control_enable;
    }

    public String getWifi_speed_high_mac_list() {
        return wifi_speed_high_mac_list;
    }

    public void setWifi_speed_high_mac_list(String wifi_speed_high_mac_list) {
        this.wifi_speed_high_mac_list = wifi_speed_high_mac_list;
    }

    public String getWifi_speed_low_mac_list() {
        return wifi_speed_low_mac_list;
    }

    public void setWifi_speed_low_mac_list(String wifi_speed_low_mac_list) {
        this.wifi_speed_low_mac_list = wifi_speed_low_mac_list;
    }

    /**
     * Returns the text before the first ";", e.g. "AA;BB" gives "AA". Both "" and ";" give "":
     * split drops trailing empty parts, so ";" leaves no elements at all. The list must not be
     * null.
     */
    public String getHighMac() {
        String[] macArray = wifi_speed_high_mac_list.split(";");
        if (macArray.length > 0) {
            String highMac = macArray[0];
            if (highMac != null) {
                return highMac;
            }
        }

        return "";
    }
}

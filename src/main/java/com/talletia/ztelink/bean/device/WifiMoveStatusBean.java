/*
 * Holds wifi_moving_2G_status as a raw string that stays null until set, with no parsing of its
 * value.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * 搬迁相关数据
 */
public class WifiMoveStatusBean extends BeanBase {

    private String wifi_moving_2G_status;

    public String getWifi_moving_2G_status() {
        return wifi_moving_2G_status;
    }

    public void setWifi_moving_2G_status(String wifi_moving_2G_status) {
        this.wifi_moving_2G_status = wifi_moving_2G_status;
    }
}

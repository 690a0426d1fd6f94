/*
 * Holds the wifi_dfs_enable integer, where 1 means on, and exposes isEnable as a boolean view of
 * it.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * @ClassName: DfsSwitchForHuiTube
 * @Description: Dfs开关
 */

public class DfsSwitchForHuiTube extends BeanBase {
    private Integer wifi_dfs_enable = 0;//0=关闭 ,1=打开

    public Integer getWifi_dfs_enable() {
        return wifi_dfs_enable;
    }

    public void setWifi_dfs_enable(Integer wifi_dfs_enable) {
        this.wifi_dfs_enable = wifi_dfs_enable;
    }

    public boolean isEnable() {
        // Only 1 counts as enabled, so 0 or any other value gives false.
        return wifi_dfs_enable == 1;
    }
}

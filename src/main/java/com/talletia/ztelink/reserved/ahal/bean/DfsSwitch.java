/*
 * Holds the WiFiDfsSwitch integer, which defaults to 0. Here 0 means on and 1 means off, the
 * opposite of DfsSwitchForHuiTube.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * @ClassName: DfsSwitch
 * @Description: Dfs开关
 */

public class DfsSwitch extends BeanBase {
    private Integer WiFiDfsSwitch = 0;//0=开启,1=关闭

    public Integer getWiFiDfsSwitch() {
        return WiFiDfsSwitch;
    }

    public void setWiFiDfsSwitch(Integer wiFiDfsSwitch) {
        WiFiDfsSwitch = wiFiDfsSwitch;
    }

}

/*
 * Holds the device's upgrade polling settings as three raw strings: the prompt mode, the interval
 * in days and the roaming permission. Nothing here parses or checks them, so callers must convert
 * the day count and the 0/1 flags themselves.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class DeviceUpgradePollingSetting  extends BeanBase {

    private String UpgMode;//查询升级方式   0=查询到版本提示升级，1=查询到版本无需提示升级
    private String UpgIntervalDay;//间隔天数
    private String UpgRoamPermission;//  0 =不支持，1 =支持

    public String getUpgMode() {
        return UpgMode;
    }

    public void setUpgMode(String upgMode) {
        UpgMode = upgMode;
    }

    public String getUpgIntervalDay() {
        return UpgIntervalDay;
    }

    public void setUpgIntervalDay(String upgIntervalDay) {
        UpgIntervalDay = upgIntervalDay;
    }

    public String getUpgRoamPermission() {
        return UpgRoamPermission;
    }

    public void setUpgRoamPermission(String upgRoamPermission) {
        UpgRoamPermission = upgRoamPermission;
    }
}

/*
 * Holds update settings as three ints: a mode and a roam permission that start at 0, and an
 * interval that starts at 30 days.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class UpdateSetting extends BeanBase {

    private int UpgMode;
    private int UpgIntervalDay;
    private int UpgRoamPermission;

    public UpdateSetting() {
        this.UpgMode = 0;
        this.UpgIntervalDay = 30;
        this.UpgRoamPermission = 0;
    }

    public int getUpgRoamPermission() {
        return UpgRoamPermission;
    }

    /**
     * The Integer setters assign into int fields, so null input throws NullPointerException during
     * unboxing.
     */
    public void setUpgRoamPermission(Integer upgRoamPermission) {
        UpgRoamPermission = upgRoamPermission;
    }

    public int getUpgMode() {
        return UpgMode;
    }

    public void setUpgMode(Integer upgMode) {
        UpgMode = upgMode;
    }

    public int getUpgIntervalDay() {
        return UpgIntervalDay;
    }

    public void setUpgIntervalDay(Integer upgIntervalDay) {
        UpgIntervalDay = upgIntervalDay;
    }
}

/*
 * Holds the automatic update settings: an on/off switch, an interval in days, and whether updating
 * is allowed while roaming; equality and hashing use all three.
 */
package com.talletia.ztelink.bean.update;

import com.talletia.ztelink.bean.BeanBase;

public class AutoUpdateSetting extends BeanBase {
    /**
     * A new instance has both switches off and an interval of 0 days; the setters store any int
     * unchecked, negatives included.
     */
    private boolean enableAutoMode;
    private int intervalDay;
    private boolean enableUpdateWhenRoam;

    public boolean isEnableAutoMode() {
        return enableAutoMode;
    }

    public void setEnableAutoMode(boolean enableAutoMode) {
        this.enableAutoMode = enableAutoMode;
    }

    public int getIntervalDay() {
        return intervalDay;
    }

    public void setIntervalDay(int intervalDay) {
        this.intervalDay = intervalDay;
    }

    public boolean isEnableUpdateWhenRoam() {
        return enableUpdateWhenRoam;
    }

    public void setEnableUpdateWhenRoam(boolean enableUpdateWhenRoam) {
        this.enableUpdateWhenRoam = enableUpdateWhenRoam;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AutoUpdateSetting that = (AutoUpdateSetting) o;

        // Each field is checked in declaration order, and the first difference ends the comparison
        // with false.
        if (enableAutoMode != that.enableAutoMode) {
            return false;
        }
        if (intervalDay != that.intervalDay) {
            return false;
        }
        return enableUpdateWhenRoam == that.enableUpdateWhenRoam;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, so auto mode on, interval 7 and roaming off hash to
        // (1*31+7)*31+0 = 1178.
        int result = (enableAutoMode ? 1 : 0);
        result = 31 * result + intervalDay;
        result = 31 * result + (enableUpdateWhenRoam ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AutoUpdateSetting{" +
                "enableAutoMode=" + enableAutoMode +
                ", intervalDay=" + intervalDay +
                ", enableUpdateWhenRoam=" + enableUpdateWhenRoam +
                '}';
    }
}

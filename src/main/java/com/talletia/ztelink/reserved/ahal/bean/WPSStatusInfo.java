/*
 * Holds WPS state for one chip and access point index, with status kept as strings. isInWPS
 * reports whether the status equals "1", the same value as WPS_DOING.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class WPSStatusInfo extends BeanBase {
    private int ActiveWpsAccessPointIndex;
    private int ChipIndex;
    public final String WPS_DOING = "1";
    public final String WPS_IDLE = "0";
    public final String WPS_OK = "2";
    private String WpsMode = "";
    /**
     * Starts null, so isInWPS throws NullPointerException if it is called before setWpsStatus.
     */
    private String WpsStatus;

    /**
     * Unboxes with intValue, so null input throws NullPointerException.
     * setActiveWpsAccessPointIndex behaves the same way.
     */
    public void setChipIndex(Integer chipIndex) {
        this.ChipIndex = chipIndex.intValue();
    }

    public int getChipIndex() {
        return this.ChipIndex;
    }

    public void setActiveWpsAccessPointIndex(Integer activeWpsAccessPointIndex) {
        this.ActiveWpsAccessPointIndex = activeWpsAccessPointIndex.intValue();
    }

    public int getActiveWpsAccessPointIndex() {
        return this.ActiveWpsAccessPointIndex;
    }

    public void setWpsStatus(String wpsStatus) {
        this.WpsStatus = wpsStatus;
    }

    public String getWpsStatus() {
        return this.WpsStatus;
    }

    public void setWpsMode(String wpsMode) {
        this.WpsMode = wpsMode;
    }

    public String getWpsMode() {
        return this.WpsMode;
    }

    public boolean isInWPS() {
        if (this.WpsStatus.equals("1")) {
            return true;
        }
        return false;
    }
}

/*
 * Wraps a wlan_process string. isScanEnd is true only for "done" in any letter case, so the empty
 * default reads as not finished.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class ScanChannelStatusForHuiTube extends BeanBase {

    private String wlan_process = "";

    public String getWlan_process() {
        return wlan_process;
    }

    public void setWlan_process(String wlan_process) {
        this.wlan_process = wlan_process;
    }


    public boolean isScanEnd() {
        return wlan_process.equalsIgnoreCase("done");
    }
}

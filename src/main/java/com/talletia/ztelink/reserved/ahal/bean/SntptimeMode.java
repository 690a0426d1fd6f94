/*
 * Stores a time-set mode string; isSNTPmanual is true only for the exact, case-sensitive value
 * "manual", so the initial value reads false.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SntptimeMode extends BeanBase {

    private String sntp_time_set_mode = "";

    public boolean isSNTPmanual(){
       return sntp_time_set_mode.equals("manual");
    }

    public void setSntp_time_set_mode(String sntp_time_set_mode){
        this.sntp_time_set_mode = sntp_time_set_mode;
    }
}

/*
 * Stores a system time mode string; isSNTPAuto is true when it equals "nitz" or "sntp" exactly,
 * and false for anything else, including the initial value.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SystimeMode extends BeanBase{


    final private String SYSTIME_MODE_NITZ = "nitz";
    final private String SYSTIME_MODE_SNTP = "sntp";

    private String systime_mode = "";

    public boolean isSNTPAuto(){
        return (systime_mode.equals(SYSTIME_MODE_NITZ)||systime_mode.equals(SYSTIME_MODE_SNTP));
    }

    public void setSystime_mode(String systime_mode){
        this.systime_mode = systime_mode;
    }

}

/*
 * Carries a scheduled-reboot setting as strings, each with a default: the enable flag and the mode
 * start as "0" and the rest as "". Every setter stores its value without parsing, so the ranges in
 * the field notes are not enforced here. clone returns a copy made through the superclass, or null
 * if that call throws.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

public class RetartAndRestartTime extends BeanBase {
    private String reboot_schedule_enable = "0";   //定时重启开关
    private String reboot_schedule_mode = "0";     //0:每天 1:每星期几 2:每个月的几号
    private String reboot_dow = "";                //每星期几(0-6)
    private String reboot_hour1 = "";              //小时(0-23)
    private String reboot_min1 = "";               //分钟(0-59)
    private String reboot_dod = "";                //每个月的几号(0-31)
    private String reboot_hour2 = "";              //小时(0-23)
    private String reboot_min2 = "";               //分钟(0-59)
    /**
     * Both timeframe values start as "" and, like every field here, are stored as given with no
     * range checks.
     */
    private String reboot_timeframe_hours1 = "";
    private String reboot_timeframe_hours2 = "";

    public String getReboot_schedule_enable() {
        return reboot_schedule_enable;
    }

    public void setReboot_schedule_enable(String reboot_schedule_enable) {
        this.reboot_schedule_enable = reboot_schedule_enable;
    }

    public String getReboot_schedule_mode() {
        return reboot_schedule_mode;
    }

    public void setReboot_schedule_mode(String reboot_schedule_mode) {
        this.reboot_schedule_mode = reboot_schedule_mode;
    }

    /**
     * Stores the value as given; nothing here checks the 0-6 range noted on the field.
     */
    public void setReboot_dow(String reboot_dow) {
        this.reboot_dow = reboot_dow;
    }

    public String getReboot_dow() {
        return reboot_dow;
    }

    /**
     * Stores the value as given; nothing here checks the day-of-month range noted on the field.
     */
    public void setReboot_dod(String reboot_dod) {
        this.reboot_dod = reboot_dod;
    }

    public String getReboot_dod() {
        return reboot_dod;
    }

    public void setReboot_hour1(String reboot_hour1) {
        this.reboot_hour1 = reboot_hour1;
    }

    public String getReboot_hour1() {
        return reboot_hour1;
    }

    public void setReboot_min1(String reboot_min1) {
        this.reboot_min1 = reboot_min1;
    }

    public String getReboot_min1() {
        return reboot_min1;
    }

    public void setReboot_hour2(String reboot_hour2) {
        this.reboot_hour2 = reboot_hour2;
    }

    public String getReboot_hour2() {
        return reboot_hour2;
    }

    public void setReboot_min2(String reboot_min2) {
        this.reboot_min2 = reboot_min2;
    }

    public String getReboot_min2() {
        return reboot_min2;
    }

    public void setReboot_timeframe_hours1(String reboot_timeframe_hours1) {
        this.reboot_timeframe_hours1 = reboot_timeframe_hours1;
    }

    public String getReboot_timeframe_hours1() {
        return reboot_timeframe_hours1;
    }

    public void setReboot_timeframe_hours2(String reboot_timeframe_hours2) {
        this.reboot_timeframe_hours2 = reboot_timeframe_hours2;
    }

    public String getReboot_timeframe_hours2() {
        return reboot_timeframe_hours2;
    }

    @Override
    public Object clone() {
        // All fields are immutable strings, so a copy that shares them with this object cannot see
        // later changes made through setters on either object.
        try {
            return super.clone();
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public String toString() {
        return "WakeupAndSleepTime{" +
                "reboot_schedule_enable='" + reboot_schedule_enable + '\'' +
                ", reboot_schedule_mode='" + reboot_schedule_mode + '\'' +
                ", reboot_dow='" + reboot_dow + '\'' +
                ", reboot_hour1='" + reboot_hour1 + '\'' +
                "reboot_dod='" + reboot_dod + '\'' +
                ", reboot_hour2='" + reboot_hour2 + '\'' +
                ", reboot_min2='" + reboot_min2 + '\'' +
                ", reboot_timeframe_hours1='" + reboot_timeframe_hours1 + '\'' +
                ", reboot_timeframe_hours2='" + reboot_timeframe_hours2 + '\'' +
                '}';
    }
}

/*
 * Holds a Wi-Fi wake and sleep schedule as strings, in two parallel sets of fields: closeEnable,
 * openEnable, closeTime and openTime, and the web_wake and web_sleep switches and times. The
 * switch getters turn the stored string into a boolean that is true only for exactly "1". The
 * setters store the raw string. clear, toString, equals and hashCode work only on closeEnable,
 * openEnable, openTime and closeTime.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

/**
 * wifi唤醒休眠信息
 *
 */
public class WakeupAndSleepTime extends BeanBase {
    /**
     * 关闭定时功能开关
     */
    private String closeEnable = "0";
    /**
     * 唤醒定时功能开启
     */
    private String openEnable = "0";
    /**
     * 休眠时间
     */
    private String closeTime = "";
    /**
     * 唤醒时间
     */
    private String openTime = "";
    //唤醒开关
    private String web_wake_switch = "0";
    //休眠开关
    private String web_sleep_switch = "0";
    //唤醒时间
    private String web_wake_time = "";
    //休眠时间
    private String web_sleep_time = "";

    /**
     * 获取 唤醒开关 是否开启
     *
     * @return 是否开启
     */
    public boolean getOpenEnable() {
        // equals is called on the field itself, so openEnable must not be set to null. "1" gives
        // true, while "0", "" or any other text gives false.
        return openEnable.equals("1");
    }

    /**
     * 获取 休眠开关 是否开启
     *
     * @return 是否开启
     */
    public boolean getWeb_sleep_switch() {
        // Comparing from the literal side means a null web_sleep_switch reads as false instead of
        // throwing.
        return "1".equals(web_sleep_switch);
    }

    /**
     * Stores the flag as given; getOpenEnable treats only "1" as on.
     */
    public void setOpenEnable(String openEnable) {
        this.openEnable = openEnable;
    }

    public void setWeb_sleep_switch(String web_sleep_switch) {
        this.web_sleep_switch = web_sleep_switch;
    }

    /**
     * 获取 休眠开关 是否开启
     *
     * @return 休眠 是否开启
     */
    public boolean getCloseEnable() {
        // Follows the same rule as getOpenEnable: only "1" is on, and the field must not be null.
        return closeEnable.equals("1");
    }

    /**
     * 获取 唤醒开关 是否开启
     *
     * @return 是否开启
     */
    public boolean getWeb_wake_switch() {
        // A null value, or anything other than "1", reads as off.
        return "1".equals(web_wake_switch);
    }

    /**
     * Stores the flag as given; getCloseEnable treats only "1" as on.
     */
    public void setCloseEnable(String closeEnable) {
        this.closeEnable = closeEnable;
    }

    public void setWeb_wake_switch(String web_wake_switch) {
        this.web_wake_switch = web_wake_switch;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getWeb_sleep_time() {
        return web_sleep_time;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setWeb_sleep_time(String web_sleep_time) {
        this.web_sleep_time = web_sleep_time;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getWeb_wake_time() {
        return web_wake_time;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setWeb_wake_time(String web_wake_time) {
        this.web_wake_time = web_wake_time;
    }


    /**
     * 重置所有状态
     */
    public void clear() {
        // Resets the four non-web fields to their initial values; web_wake_switch,
        // web_sleep_switch, web_wake_time and web_sleep_time keep what they hold.
        closeEnable = "0";
        openEnable = "0";
        openTime = "";
        closeTime = "";
    }

    @Override
    public Object clone() {
        // The copy shares the same String references, which are immutable, so changing one
        // object's field later does not change the other's.
        try {
            return super.clone();
        } catch (Exception e) {
            // If the superclass clone throws, null is returned, so callers must check the result
            // before using it.
            return null;
        }
    }


    @Override
    public String toString() {
        // Prints only the same four fields that clear resets.
        return "WakeupAndSleepTime{" + "closeEnable='" + closeEnable + '\'' + ", openEnable='" + openEnable + '\'' + ", openTime='" + openTime + '\'' + ", closeTime='" + closeTime + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance is never equal to a plain
        // WakeupAndSleepTime.
        if (o == null || getClass() != o.getClass()) return false;

        WakeupAndSleepTime that = (WakeupAndSleepTime) o;

        // Each field check treats two nulls as equal, and a null against a non-null value as
        // different.
        if (closeEnable != null ? !closeEnable.equals(that.closeEnable) : that.closeEnable != null)
            return false;
        if (openEnable != null ? !openEnable.equals(that.openEnable) : that.openEnable != null)
            return false;
        if (openTime != null ? !openTime.equals(that.openTime) : that.openTime != null)
            return false;
        return closeTime != null ? closeTime.equals(that.closeTime) : that.closeTime == null;

    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares with the usual 31 multiplier, so
        // equal objects get equal hashes; a null field adds 0.
        int result = closeEnable != null ? closeEnable.hashCode() : 0;
        result = 31 * result + (openEnable != null ? openEnable.hashCode() : 0);
        result = 31 * result + (openTime != null ? openTime.hashCode() : 0);
        result = 31 * result + (closeTime != null ? closeTime.hashCode() : 0);
        return result;
    }
}

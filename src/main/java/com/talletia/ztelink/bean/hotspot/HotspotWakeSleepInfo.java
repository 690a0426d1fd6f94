/*
 * Holds one wake time and one sleep time as strings, both starting as "". isEmpty treats the pair
 * as unset when either string is blank, clear returns both to "", and equals and hashCode compare
 * both fields null-safely.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

/**
 * 单天休眠时间段数据
 */
public class HotspotWakeSleepInfo extends BeanBase {

    private String wakeTime;
    private String sleepTime;


    public HotspotWakeSleepInfo() {
        wakeTime = "";
        sleepTime = "";
    }


    public String getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(String wakeTime) {
        this.wakeTime = wakeTime;
    }


    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    /**
     * True when either time is missing; for example, a wakeTime that is set with a sleepTime of ""
     * gives true. A null field makes this throw NullPointerException, so the setters need non-null
     * strings.
     */
    public boolean isEmpty() {
        return sleepTime.isEmpty() || wakeTime.isEmpty();
    }


    /**
     * Returns the object to the state the constructor leaves it in.
     */
    public void clear() {
        sleepTime = "";
        wakeTime = "";
    }

    @Override
    public String toString() {
        return "HotspotWakeSleepInfo{" +
                "wakeTime='" + wakeTime + '\'' +
                ", sleepTime='" + sleepTime + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        HotspotWakeSleepInfo rhv = (HotspotWakeSleepInfo) obj;

        if (wakeTime != null ? !wakeTime.equals(rhv.wakeTime) : rhv.wakeTime != null) {
            return false;
        }

        return !(sleepTime != null ? !sleepTime.equals(rhv.sleepTime) : rhv.sleepTime != null);

    }


    @Override
    public int hashCode() {
        int result = wakeTime != null ? wakeTime.hashCode() : 0;
        result = 31 * result + (sleepTime != null ? sleepTime.hashCode() : 0);
        return result;
    }
}

/*
 * Holds two idle-time values, sysIdleTimeToSleep and sleep_sysIdleTimeToSleep, both 0 by default.
 * Each setter unboxes its Integer argument, so null throws NullPointerException, and neither value
 * falls back to the other.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SleepMode extends BeanBase {
    private int sysIdleTimeToSleep;
    private int sleep_sysIdleTimeToSleep;

    public int getSysIdleTimeToSleep() {
        return sysIdleTimeToSleep;
    }

    public void setSysIdleTimeToSleep(Integer sysIdleTimeToSleep) {
        this.sysIdleTimeToSleep = sysIdleTimeToSleep;
    }

    public int getSleep_sysIdleTimeToSleep() {
        return sleep_sysIdleTimeToSleep;
    }

    public void setSleep_sysIdleTimeToSleep(Integer sleep_sysIdleTimeToSleep) {
        this.sleep_sysIdleTimeToSleep = sleep_sysIdleTimeToSleep;
    }
}

/*
 * Carries a single last-check time string, initialised to an empty string so the getter returns ""
 * instead of null until it is set.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class UpdateLastCheckTime extends BeanBase {
    private String dm_last_check_time;

    public UpdateLastCheckTime() {
        this.dm_last_check_time = "";
    }

    public String getDm_last_check_time() {
        return this.dm_last_check_time;
    }

    public void setDm_last_check_time(String dm_last_check_time) {
        this.dm_last_check_time = dm_last_check_time;
    }
}

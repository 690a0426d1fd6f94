/*
 * Describes an available update package with a version string and a description, both starting
 * empty, and a remind count starting at 5.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class UpdatePackageInfo extends BeanBase {
    private String dm_new_version;
    private String dm_description;
    private Integer newsoftware_remind_times;

    public UpdatePackageInfo() {
        this.dm_new_version = "";
        this.dm_description = "";
        // Default remind count is 5. The field is a boxed Integer, so a later setter call with
        // null makes the getter return null.
        this.newsoftware_remind_times = Integer.valueOf(5);
    }

    public Integer getNewsoftware_remind_times() {
        return this.newsoftware_remind_times;
    }

    public void setNewsoftware_remind_times(Integer newsoftware_remind_times) {
        this.newsoftware_remind_times = newsoftware_remind_times;
    }

    public String getDm_new_version() {
        return this.dm_new_version;
    }

    public void setDm_new_version(String dm_new_version) {
        this.dm_new_version = dm_new_version;
    }

    public String getDm_description() {
        return this.dm_description;
    }

    public void setDm_description(String sdm_description) {
        this.dm_description = sdm_description;
    }
}

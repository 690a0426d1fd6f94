/*
 * Same shape as the plain update package bean, except that a device information string takes the
 * place of the version. Both strings start empty and the remind count starts at 5.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class UpdatePackageInfoOdu extends BeanBase {
    private String odufota_device_information_1;
    private String dm_description;
    private Integer newsoftware_remind_times;

    public UpdatePackageInfoOdu() {
        this.odufota_device_information_1 = "";
        this.dm_description = "";
        // Boxed, so unlike the int-backed beans it can be set to null and returned as null.
        this.newsoftware_remind_times = Integer.valueOf(5);
    }

    public Integer getNewsoftware_remind_times() {
        return this.newsoftware_remind_times;
    }

    public void setNewsoftware_remind_times(Integer newsoftware_remind_times) {
        this.newsoftware_remind_times = newsoftware_remind_times;
    }

    public String getOdufota_device_information_1() {
        return this.odufota_device_information_1;
    }

    public void setOdufota_device_information_1(String odufota_device_information_1) {
        this.odufota_device_information_1 = odufota_device_information_1;
    }

    public String getDm_description() {
        return this.dm_description;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged into
     * dm_description.
     */
    public void setDm_description(String sdm_description) {
        this.dm_description = sdm_description;
    }
}

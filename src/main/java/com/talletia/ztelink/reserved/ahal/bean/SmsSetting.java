/*
 * Holds SMS parameter values as bean properties: the String sms_para_sca, a storage Location that
 * starts as Location.DEVICES, and two Integer settings that start at 0. The storage location is
 * the only field converted on the way in: it arrives as a string and is kept as a Location.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.reserved.ahal.data.Location;

public class SmsSetting extends BeanBase {

    private String sms_para_sca;

    private Location sms_para_mem_store = Location.DEVICES;

    private Integer sms_para_validity_period = 0;

    private Integer sms_para_status_report = 0;

    public String getSms_para_sca() {
        return sms_para_sca;
    }

    public void setSms_para_sca(String sms_para_sca) {
        this.sms_para_sca = sms_para_sca;
    }

    public Location getSms_para_mem_store() {
        return sms_para_mem_store;
    }

    /**
     * Converts the string with Location.fromStringValue; if that throws, the stack trace is
     * printed and the field keeps its previous value, so a bad string leaves DEVICES on a fresh
     * bean.
     */
    public void setSms_para_mem_store(String sms_para_mem_store) {
        try {
            this.sms_para_mem_store = Location.fromStringValue(sms_para_mem_store);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Integer getSms_para_validity_period() {
        return sms_para_validity_period;
    }

    public void setSms_para_validity_period(Integer sms_para_validity_period) {
        this.sms_para_validity_period = sms_para_validity_period;
    }

    public Integer getSms_para_status_report() {
        return sms_para_status_report;
    }

    public void setSms_para_status_report(Integer sms_para_status_report) {
        this.sms_para_status_report = sms_para_status_report;
    }
}

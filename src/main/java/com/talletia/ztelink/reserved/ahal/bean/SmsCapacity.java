/*
 * Holds SMS counts for the nv and sim stores: two totals, plus received, sent and draft counts for
 * each store. The getters map a null field to 0, and three sum methods add the per-box counts for
 * both stores, nv only or sim only. The class is Serializable with a fixed serialVersionUID.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.io.Serializable;

public class SmsCapacity extends BeanBase implements Serializable {
    private static final long serialVersionUID = -4305945544513074124L;

    private Integer sms_nv_total;
    private Integer sms_sim_total;

    private Integer sms_nv_rev_total;
    private Integer sms_nv_send_total;
    private Integer sms_nv_draftbox_total;
    private Integer sms_sim_rev_total;
    private Integer sms_sim_send_total;
    private Integer sms_sim_draftbox_total;

    /**
     * Every counter starts at 0 instead of null, so the getters and the sums work before any
     * setter call.
     */
    public SmsCapacity() {
        this.sms_nv_total = 0;
        this.sms_sim_total = 0;
        this.sms_nv_rev_total = 0;
        this.sms_nv_send_total = 0;
        this.sms_nv_draftbox_total = 0;
        this.sms_sim_rev_total = 0;
        this.sms_sim_send_total = 0;
        this.sms_sim_draftbox_total = 0;
    }

    /**
     * Each getter reads a null passed through the matching setter back as 0.
     */
    public Integer getSms_nv_total() {
        return sms_nv_total == null ? 0 : sms_nv_total;
    }

    public void setSms_nv_total(Integer sms_nv_total) {
        this.sms_nv_total = sms_nv_total;
    }

    public Integer getSms_sim_total() {
        return sms_sim_total == null ? 0 : sms_sim_total;
    }

    public void setSms_sim_total(Integer sms_sim_total) {
        this.sms_sim_total = sms_sim_total;
    }

    public Integer getSms_nv_rev_total() {
        return sms_nv_rev_total == null ? 0 : sms_nv_rev_total;
    }

    public void setSms_nv_rev_total(Integer sms_nv_rev_total) {
        this.sms_nv_rev_total = sms_nv_rev_total;
    }

    public Integer getSms_nv_send_total() {
        return sms_nv_send_total == null ? 0 : sms_nv_send_total;
    }

    public void setSms_nv_send_total(Integer sms_nv_send_total) {
        this.sms_nv_send_total = sms_nv_send_total;
    }

    public Integer getSms_nv_draftbox_total() {
        return sms_nv_draftbox_total == null ? 0 : sms_nv_draftbox_total;
    }

    public void setSms_nv_draftbox_total(Integer sms_nv_draftbox_total) {
        this.sms_nv_draftbox_total = sms_nv_draftbox_total;
    }

    public Integer getSms_sim_rev_total() {
        return sms_sim_rev_total == null ? 0 : sms_sim_rev_total;
    }

    public void setSms_sim_rev_total(Integer sms_sim_rev_total) {
        this.sms_sim_rev_total = sms_sim_rev_total;
    }

    public Integer getSms_sim_send_total() {
        return sms_sim_send_total == null ? 0 : sms_sim_send_total;
    }

    public void setSms_sim_send_total(Integer sms_sim_send_total) {
        this.sms_sim_send_total = sms_sim_send_total;
    }

    public Integer getSms_sim_draftbox_total() {
        return sms_sim_draftbox_total == null ? 0 : sms_sim_draftbox_total;
    }

    public void setSms_sim_draftbox_total(Integer sms_sim_draftbox_total) {
        this.sms_sim_draftbox_total = sms_sim_draftbox_total;
    }

    /**
     * Adds the six received, sent and draft counts and leaves out sms_nv_total and sms_sim_total.
     * The fields are read directly and unboxed, not through the null-mapping getters. For example,
     * nv counts of 3 received, 2 sent and 1 draft plus 4 sim received give 10.
     */
    public Integer getSms_total() {
        return sms_nv_rev_total
                + sms_nv_send_total
                + sms_nv_draftbox_total
                + sms_sim_rev_total
                + sms_sim_send_total
                + sms_sim_draftbox_total;
    }

    /**
     * Sums the three nv box counts. With the example above this gives 6, and getCurSim_total gives
     * 4.
     */
    public Integer getCurNv_total() {
        return sms_nv_draftbox_total + sms_nv_rev_total + sms_nv_send_total;
    }

    public Integer getCurSim_total() {
        return sms_sim_draftbox_total + sms_sim_rev_total + sms_sim_send_total;
    }

}

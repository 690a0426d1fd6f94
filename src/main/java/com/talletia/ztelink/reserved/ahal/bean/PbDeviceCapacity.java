/*
 * Holds the device phonebook's maximum and used record counts.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class PbDeviceCapacity extends BeanBase {
    /**
     * Both counts are Integer and stay null until set. A caller that unboxes them or does
     * arithmetic with them must check for null first.
     */
    private Integer pbm_dev_max_record_num;
    private Integer pbm_dev_used_record_num;

    public Integer getPbm_dev_max_record_num() {
        return pbm_dev_max_record_num;
    }

    public void setPbm_dev_max_record_num(Integer pbm_dev_max_record_num) {
        this.pbm_dev_max_record_num = pbm_dev_max_record_num;
    }

    public Integer getPbm_dev_used_record_num() {
        return pbm_dev_used_record_num;
    }

    public void setPbm_dev_used_record_num(Integer pbm_dev_used_record_num) {
        this.pbm_dev_used_record_num = pbm_dev_used_record_num;
    }
}

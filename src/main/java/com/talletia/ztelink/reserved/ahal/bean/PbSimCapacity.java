/*
 * Holds the SIM phonebook's type, its maximum and used record counts, and its maximum name and
 * number lengths.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class PbSimCapacity extends BeanBase {
    /**
     * Every field here is an Integer that stays null until its setter is called. The getters
     * return them unchanged with no default, unlike PbReady or PinPukStatus, so any caller that
     * unboxes them must check for null.
     */
    private Integer pbm_sim_type;
    private Integer pbm_sim_max_record_num;
    private Integer pbm_sim_used_record_num;
    /**
     * The two length limits are stored as given. No check in this class compares them with a
     * contact's name or number.
     */
    private Integer pbm_sim_max_name_len;
    private Integer pbm_sim_max_number_len;
    
    public Integer getPbm_sim_type() {
        return pbm_sim_type;
    }
    
    public void setPbm_sim_type(Integer pbm_sim_type) {
        this.pbm_sim_type = pbm_sim_type;
    }
    
    public Integer getPbm_sim_max_record_num() {
        return pbm_sim_max_record_num;
    }
    
    public void setPbm_sim_max_record_num(Integer pbm_sim_max_record_num) {
        this.pbm_sim_max_record_num = pbm_sim_max_record_num;
    }
    
    public Integer getPbm_sim_used_record_num() {
        return pbm_sim_used_record_num;
    }
    
    public void setPbm_sim_used_record_num(Integer pbm_sim_used_record_num) {
        this.pbm_sim_used_record_num = pbm_sim_used_record_num;
    }
    
    public Integer getPbm_sim_max_name_len() {
        return pbm_sim_max_name_len;
    }
    
    public void setPbm_sim_max_name_len(Integer pbm_sim_max_name_len) {
        this.pbm_sim_max_name_len = pbm_sim_max_name_len;
    }
    
    public Integer getPbm_sim_max_number_len() {
        return pbm_sim_max_number_len;
    }
    
    public void setPbm_sim_max_number_len(Integer pbm_sim_max_number_len) {
        this.pbm_sim_max_number_len = pbm_sim_max_number_len;
    }
    
}

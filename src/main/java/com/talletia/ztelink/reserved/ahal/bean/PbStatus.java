/*
 * Holds the phonebook write flag as an Integer, which is null until set.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class PbStatus extends BeanBase {
    private Integer pbm_write_flag;
    
    public Integer getPbm_write_flag() {
        return pbm_write_flag;
    }
    
    public void setPbm_write_flag(Integer pbm_write_flag) {
        this.pbm_write_flag = pbm_write_flag;
    }
}

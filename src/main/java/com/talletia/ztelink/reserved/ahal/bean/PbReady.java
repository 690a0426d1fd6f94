/*
 * Reports phonebook readiness: an init flag plus two modem states, each converted from strings
 * with ModemStatusCode.fromStringValue.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.device.data.ModemStatusCode;

public class PbReady extends BeanBase {
    private Integer pbm_init_flag;
    private ModemStatusCode modem_main_state;
    private ModemStatusCode mc_modem_main_state;
    
    /**
     * Falls back to 6 when the flag was never set, so callers always get a non-null Integer.
     */
    public Integer getPbm_init_flag() {
        return pbm_init_flag != null ? pbm_init_flag : 6;
    }
    
    public void setPbm_init_flag(Integer pbm_init_flag) {
        this.pbm_init_flag = pbm_init_flag;
    }
    
    public ModemStatusCode getModem_main_state() {
        return modem_main_state;
    }
    
    public void setModem_main_state(String modem_main_state) {
        this.modem_main_state = ModemStatusCode.fromStringValue(modem_main_state);
    }
    
    public ModemStatusCode getMc_modem_main_state() {
        return mc_modem_main_state;
    }
    
    /**
     * The parameter is named modem_main_state, but this setter writes the mc_modem_main_state
     * field.
     */
    public void setMc_modem_main_state(String modem_main_state) {
        this.mc_modem_main_state = ModemStatusCode.fromStringValue(modem_main_state);
    }
}

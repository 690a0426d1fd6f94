/*
 * Holds the PIN and PUK counters and statuses along with two modem states. The getters return -1
 * for anything unset, and the PUK count is also masked by the modem states.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.device.data.ModemStatusCode;

public class PinPukStatus extends BeanBase {
    private Integer pinnumber;
    private Integer sim_pinnumber;
    private Integer puknumber;
    private Integer pin_status;
    private Integer sim_pin_status;
    /**
     * Both states start as modem_undetected, so getPuknumber can compare them before any setter
     * runs.
     */
    private ModemStatusCode modem_main_state = ModemStatusCode.modem_undetected;
    private ModemStatusCode mc_modem_main_state = ModemStatusCode.modem_undetected;

    /**
     * Returns -1 when unset, as do getSim_pinnumber, getPin_status and getSim_pin_status, so -1
     * marks a missing value.
     */
    public Integer getPinnumber() {
        return pinnumber == null ? -1 : pinnumber;
    }

    public void setPinnumber(Integer pinnumber) {
        this.pinnumber = pinnumber;
    }

    public void setSim_pinnumber(Integer sim_pinnumber) {
        this.sim_pinnumber = sim_pinnumber;
    }

    public Integer getSim_pinnumber() {
        return sim_pinnumber == null ? -1 : sim_pinnumber;
    }

    public Integer getPin_status() {
        return pin_status == null ? -1 : pin_status;
    }

    public void setPin_status(Integer pin_status) {
        this.pin_status = pin_status;
    }
    
    public Integer getSim_pin_status() {
        return sim_pin_status == null ? -1 : sim_pin_status;
    }

    public void setSim_pin_status(Integer sim_pin_status) {
        this.sim_pin_status = sim_pin_status;
    }

    /**
     * Returns -1 if puknumber is null or if either modem state is modem_sim_undetected. For
     * example, puknumber 10 with mc_modem_main_state set to modem_sim_undetected gives -1.
     */
    public Integer getPuknumber() {
        return (this.puknumber != null
            && (this.modem_main_state != ModemStatusCode.modem_sim_undetected)
            && (this.mc_modem_main_state != ModemStatusCode.modem_sim_undetected)) ? puknumber : -1;
    }

    public void setPuknumber(Integer puknumber) {
        this.puknumber = puknumber;
    }

    public ModemStatusCode getModem_main_state() {
        return modem_main_state;
    }

    /**
     * Converts the string with ModemStatusCode.fromStringValue. The mc variant below does the same
     * for the second state.
     */
    public void setModem_main_state(String modem_main_state) {
        this.modem_main_state = ModemStatusCode.fromStringValue(modem_main_state);
    }

    public ModemStatusCode getMc_modem_main_state() {
        return mc_modem_main_state;
    }

    public void setMc_modem_main_state(String modem_main_state) {
        this.mc_modem_main_state = ModemStatusCode.fromStringValue(modem_main_state);
    }
}

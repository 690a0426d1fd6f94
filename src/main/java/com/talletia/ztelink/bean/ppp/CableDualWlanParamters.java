/*
 * Holds PPPoE dial settings and link states for two WAN/LAN ports as a mutable bean, with every
 * value kept as a raw String behind a matching getter and setter. No constructor is declared, so
 * Java supplies a no-argument one and every field starts null until a setter runs. Callers fill
 * the bean field by field. Unlike the other beans here, it extends a BeanBase from a different
 * package and overrides no equals, hashCode or toString of its own.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

public class CableDualWlanParamters extends BeanBase {
    /**
     * The first port's group holds dial mode, password, username, PPPoE status and DHCP status as
     * plain strings. None is parsed or checked, so any value, including null or empty, is stored
     * as given.
     */
    private String mwan_wanlan1_pppoe_dial_mode;
    private String mwan_wanlan1_pppoe_password;
    private String mwan_wanlan1_pppoe_username;
    private String mwan_wanlan1_pppoe_status;
    private String mwan_wanlan1_dhcp_status;

    /**
     * The second port's group has the same five fields in the same order as the first. Each setter
     * writes only its own field, so a half-filled bean is possible: one port set and the other
     * still null.
     */
    private String mwan_wanlan2_pppoe_dial_mode;
    private String mwan_wanlan2_pppoe_password;
    private String mwan_wanlan2_pppoe_username;
    private String mwan_wanlan2_pppoe_status;
    private String mwan_wanlan2_dhcp_status;


    /**
     * Each accessor pair reads or replaces one field directly, with no validation or side effect,
     * so a value that is set and then read back is the same reference.
     */
    public String getMwan_wanlan1_pppoe_dial_mode() {
        return mwan_wanlan1_pppoe_dial_mode;
    }

    public void setMwan_wanlan1_pppoe_dial_mode(String mwan_wanlan1_pppoe_dial_mode) {
        this.mwan_wanlan1_pppoe_dial_mode = mwan_wanlan1_pppoe_dial_mode;
    }

    public String getMwan_wanlan1_pppoe_password() {
        return mwan_wanlan1_pppoe_password;
    }

    public void setMwan_wanlan1_pppoe_password(String mwan_wanlan1_pppoe_password) {
        this.mwan_wanlan1_pppoe_password = mwan_wanlan1_pppoe_password;
    }

    public String getMwan_wanlan1_pppoe_username() {
        return mwan_wanlan1_pppoe_username;
    }

    public void setMwan_wanlan1_pppoe_username(String mwan_wanlan1_pppoe_username) {
        this.mwan_wanlan1_pppoe_username = mwan_wanlan1_pppoe_username;
    }

    public String getMwan_wanlan1_pppoe_status() {
        return mwan_wanlan1_pppoe_status;
    }

    public void setMwan_wanlan1_pppoe_status(String mwan_wanlan1_pppoe_status) {
        this.mwan_wanlan1_pppoe_status = mwan_wanlan1_pppoe_status;
    }

    public String getMwan_wanlan1_dhcp_status() {
        return mwan_wanlan1_dhcp_status;
    }

    public void setMwan_wanlan1_dhcp_status(String mwan_wanlan1_dhcp_status) {
        this.mwan_wanlan1_dhcp_status = mwan_wanlan1_dhcp_status;
    }

    public String getMwan_wanlan2_pppoe_dial_mode() {
        return mwan_wanlan2_pppoe_dial_mode;
    }

    public void setMwan_wanlan2_pppoe_dial_mode(String mwan_wanlan2_pppoe_dial_mode) {
        this.mwan_wanlan2_pppoe_dial_mode = mwan_wanlan2_pppoe_dial_mode;
    }

    public String getMwan_wanlan2_pppoe_password() {
        return mwan_wanlan2_pppoe_password;
    }

    public void setMwan_wanlan2_pppoe_password(String mwan_wanlan2_pppoe_password) {
        this.mwan_wanlan2_pppoe_password = mwan_wanlan2_pppoe_password;
    }

    public String getMwan_wanlan2_pppoe_username() {
        return mwan_wanlan2_pppoe_username;
    }

    public void setMwan_wanlan2_pppoe_username(String mwan_wanlan2_pppoe_username) {
        this.mwan_wanlan2_pppoe_username = mwan_wanlan2_pppoe_username;
    }

    public String getMwan_wanlan2_pppoe_status() {
        return mwan_wanlan2_pppoe_status;
    }

    public void setMwan_wanlan2_pppoe_status(String mwan_wanlan2_pppoe_status) {
        this.mwan_wanlan2_pppoe_status = mwan_wanlan2_pppoe_status;
    }

    public String getMwan_wanlan2_dhcp_status() {
        return mwan_wanlan2_dhcp_status;
    }

    public void setMwan_wanlan2_dhcp_status(String mwan_wanlan2_dhcp_status) {
        this.mwan_wanlan2_dhcp_status = mwan_wanlan2_dhcp_status;
    }
}

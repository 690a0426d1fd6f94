/*
 * Holds mobile network signal readings as strings. Each starts as "", so no getter returns null
 * unless null is set. It extends the BeanBase from the reserved.ahal.bean package, not the one the
 * other beans here import.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

/**
 * 移动网络的信号值
 */
public class SignalStrengthInfo extends BeanBase {
    /**
     * These fields are package-private, so classes in this package can read them directly without
     * the getters.
     */
    String network_type = "";
    String rssi = "";
    String rscp = "";
    String lte_rsrp = "";
    String Z5g_rsrp = "";

    public String getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getRscp() {
        return rscp;
    }

    public void setRscp(String rscp) {
        this.rscp = rscp;
    }

    public String getLte_rsrp() {
        return lte_rsrp;
    }

    public void setLte_rsrp(String lte_rsrp) {
        this.lte_rsrp = lte_rsrp;
    }

    public String getZ5g_rsrp() {
        return Z5g_rsrp;
    }

    public void setZ5g_rsrp(String z5g_rsrp) {
        Z5g_rsrp = z5g_rsrp;
    }
}

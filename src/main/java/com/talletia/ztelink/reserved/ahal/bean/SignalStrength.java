/*
 * Holds five signal readings as strings: network type, rssi, rscp, lte_rsrp and Z5g_rsrp. Each
 * starts as an empty string and is stored and returned without parsing, so a getter returns null
 * only after its setter was passed null.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SignalStrength extends BeanBase {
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

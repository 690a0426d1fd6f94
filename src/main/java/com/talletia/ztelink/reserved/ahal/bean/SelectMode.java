/*
 * Holds two select-mode strings, net_select_mode and network_net_select_mode. Each defaults to
 * empty and is stored and returned unchanged, with no fallback from one to the other.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SelectMode extends BeanBase {

    private String net_select_mode = "";
    private String network_net_select_mode = "";

    public void setNet_select_mode(String net_select_mode) {
        this.net_select_mode = net_select_mode;
    }

    public String getNet_select_mode() {
        return net_select_mode;
    }

    public void setNetwork_net_select_mode(String network_net_select_mode) {
        this.network_net_select_mode = network_net_select_mode;
    }

    public String getNetwork_net_select_mode() {
        return network_net_select_mode;
    }
}

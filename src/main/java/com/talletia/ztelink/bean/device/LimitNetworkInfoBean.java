/*
 * Holds child_mac_rule_info as a raw string that starts at "0", so the getter returns null only if
 * null is set.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

public class LimitNetworkInfoBean extends BeanBase {
    private String child_mac_rule_info = "0";

    public String getChild_mac_rule_info() {
        return child_mac_rule_info;
    }

    public void setChild_mac_rule_info(String child_mac_rule_info) {
        this.child_mac_rule_info = child_mac_rule_info;
    }
}

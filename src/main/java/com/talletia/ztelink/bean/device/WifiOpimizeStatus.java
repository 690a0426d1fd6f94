/*
 * Holds wifi_attr_support_ap_scan as a string that defaults to "0", which the getter returns if
 * nothing has been set.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * wifi优化查询API所需数据
 */
public class WifiOpimizeStatus extends BeanBase {
    private String wifi_attr_support_ap_scan = "0";

    public String getWifi_attr_support_ap_scan() {
        return wifi_attr_support_ap_scan;
    }

    public void setWifi_attr_support_ap_scan(String wifi_attr_support_ap_scan) {
        this.wifi_attr_support_ap_scan = wifi_attr_support_ap_scan;
    }
}

/*
 * Holds a single device-list string on top of BeanBase, starting as empty rather than null.
 */
package com.talletia.ztelink.bean.mesh;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

public class HostNameList extends BeanBase {

    private String devices = "";

    public String getDevices() {
        return devices;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }
}

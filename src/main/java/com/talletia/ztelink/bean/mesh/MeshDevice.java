/*
 * Carries one MAC address string, empty by default, on a BeanBase that can also be written out
 * through Java serialization.
 */
package com.talletia.ztelink.bean.mesh;

import com.talletia.ztelink.reserved.ahal.bean.BeanBase;

import java.io.Serializable;

public class MeshDevice extends BeanBase implements Serializable {

    private String mac_addr = "";

    public String getMac_addr() {
        return mac_addr;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }
}

/*
 * Parameter holder pairing a mesh type string with a MAC address; unlike the BeanBase beans,
 * neither field has a default, so both read as null until set.
 */
package com.talletia.ztelink.bean.mesh;

public class MeshDeviceUpdateParam {

    private String web_mesh_type;

    public String getWeb_mesh_type() {
        return web_mesh_type;
    }

    public void setWeb_mesh_type(String web_mesh_type) {
        this.web_mesh_type = web_mesh_type;
    }

    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}

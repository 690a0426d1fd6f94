/*
 * Parameter holder pairing a MAC address with a mesh type string; neither has a default, so unset
 * fields read as null, and the setters store values unchanged.
 */
package com.talletia.ztelink.bean.mesh;

public class SearchMeshDeviceParam {

    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    private String webMeshType;

    public String getWebMeshType() {
        return webMeshType;
    }

    public void setWebMeshType(String webMeshType) {
        this.webMeshType = webMeshType;
    }
}

/*
 * Parameter holder for one MAC address plus one further string field whose name refers to a list
 * of addresses; both start as null.
 */
package com.talletia.ztelink.bean.mesh;

public class RemoveMeshDeviceParam {

    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * No splitting or parsing happens here; the setter stores the string exactly as given.
     */
    private String reMacAddressList;

    public String getReMacAddressList() {
        return reMacAddressList;
    }

    public void setReMacAddressList(String reMacAddressList) {
        this.reMacAddressList = reMacAddressList;
    }
}

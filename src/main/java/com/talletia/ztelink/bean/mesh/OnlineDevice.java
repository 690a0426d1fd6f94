package com.talletia.ztelink.bean.mesh;

/**
 * A mesh device that is online (an item of wifi_mesh_device_list); location carries the name the
 * user gave it.
 */
public class OnlineDevice {
    /**
     * Names keep the key spelling mac_addr; renaming the field or accessors changes the property
     * name.
     */
    private String mac_addr;
    private String location;

    public String getMac_addr() {
        return mac_addr;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "OnlineDevice{" +
                "mac_addr='" + mac_addr + '\'' +
                ", location='" + location + '\'' +
                '}';
    }
}

/*
 * Mutable holder of one forbidden-list device. Its two instance fields are what BeanBase turns
 * into query keys, so the query for it names hostname and mac_addr.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * A device of the Wi-Fi MAC forbidden list: its host name and MAC.
 */
public class DeviceInfoForHuiTube extends BeanBase
{
    /**
     * Field names are the wire keys, so renaming one changes both the query and what gets filled.
     */
    private String hostname;
    private String mac_addr;

    public String getHostname()
    {
        return hostname;
    }

    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    public String getMac_addr()
    {
        return mac_addr;
    }

    public void setMac_addr(String mac_addr)
    {
        this.mac_addr = mac_addr;
    }

    @Override
    public String toString()
    {
        return "DeviceInfoForHuiTube{" +
                "hostname='" + hostname + '\'' +
                ", mac_addr='" + mac_addr + '\'' +
                '}';
    }
}

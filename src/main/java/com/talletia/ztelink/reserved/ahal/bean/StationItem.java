/*
 * Mutable holder of one station-list device: ten text fields with getters, setters and a toString
 * for logging. BeanBase builds the query from the non-static, non-final declared fields, so these
 * ten names, joined by commas, make up the cmd value, and getFiledsCountForHttpQuery gives 10.
 * Adding a field adds a key to the request.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * A device in one of the router's station lists (station_list, lan_station_list, offline_list,
 * offline_station_list).
 */
public class StationItem extends BeanBase
{
    /**
     * Names keep the router's underscores because each field name is the key that is asked for and
     * filled; camelCase names would match nothing.
     */
    private String mac_addr;
    private String hostname;
    private String index;
    private String ssid_index;
    private String ip_addr;
    private String addr_type;
    /**
     * The time values stay strings exactly as received; turning them into numbers or dates is left
     * to whoever reads them.
     */
    private String connect_time;
    private String last_time;
    private String offline_time;
    /**
     * Spelled as the key it is filled from, and the getter and setter follow that spelling.
     */
    private String creat_time;

    public String getMac_addr()
    {
        return mac_addr;
    }

    public void setMac_addr(String mac_addr)
    {
        this.mac_addr = mac_addr;
    }

    public String getHostname()
    {
        return hostname;
    }

    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    public String getIndex()
    {
        return index;
    }

    public void setIndex(String index)
    {
        this.index = index;
    }

    public String getSsid_index()
    {
        return ssid_index;
    }

    public void setSsid_index(String ssid_index)
    {
        this.ssid_index = ssid_index;
    }

    public String getIp_addr()
    {
        return ip_addr;
    }

    public void setIp_addr(String ip_addr)
    {
        this.ip_addr = ip_addr;
    }

    public String getAddr_type()
    {
        return addr_type;
    }

    public void setAddr_type(String addr_type)
    {
        this.addr_type = addr_type;
    }

    public String getConnect_time()
    {
        return connect_time;
    }

    public void setConnect_time(String connect_time)
    {
        this.connect_time = connect_time;
    }

    public String getLast_time()
    {
        return last_time;
    }

    public void setLast_time(String last_time)
    {
        this.last_time = last_time;
    }

    public String getOffline_time()
    {
        return offline_time;
    }

    public void setOffline_time(String offline_time)
    {
        this.offline_time = offline_time;
    }

    public String getCreat_time()
    {
        return creat_time;
    }

    public void setCreat_time(String creat_time)
    {
        this.creat_time = creat_time;
    }

    /**
     * Quotes each value so null and empty can be told apart: null prints as 'null', an empty
     * string as ''.
     */
    @Override
    public String toString()
    {
        return "StationItem{" +
                "mac_addr='" + mac_addr + '\'' +
                ", hostname='" + hostname + '\'' +
                ", index='" + index + '\'' +
                ", ssid_index='" + ssid_index + '\'' +
                ", ip_addr='" + ip_addr + '\'' +
                ", addr_type='" + addr_type + '\'' +
                ", connect_time='" + connect_time + '\'' +
                ", last_time='" + last_time + '\'' +
                ", offline_time='" + offline_time + '\'' +
                ", creat_time='" + creat_time + '\'' +
                '}';
    }
}

/*
 * Holds one device connected to the hotspot as text fields, from MAC, host name and IP address to
 * the connect, last and offline times. Only getMacAddr replaces null with an empty string; the
 * other getters return the stored value as it is. equals and hashCode use the same seven fields,
 * so two records that differ only in last_time, offline_time or ssid_index are equal and hash
 * alike.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

import java.util.Objects;

public class ConnectedDeviceInfo extends BeanBase {
    private String macAddr;
    private String hostname;
    private String ipAddr;
    private String addressType;
    private String type;
    private String index;
    private String connect_time;
    private String last_time;
    private String offline_time;


    public String getMacAddr() {
        // Callers never get null from this getter; a MAC that was never set reads as "".
        return macAddr != null ? macAddr : "";
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }


    /**
     * Starts as "" rather than null, unlike the other fields, and takes no part in equals,
     * hashCode or toString.
     */
    private String ssid_index = "";

    public String getSsid_index() {
        return ssid_index;
    }

    public void setSsid_index(String ssid_index) {
        this.ssid_index = ssid_index;
    }


    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getConnect_time() {
        return connect_time;
    }

    public void setConnect_time(String connect_time) {
        this.connect_time = connect_time;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getOffline_time() {
        return offline_time;
    }

    public void setOffline_time(String offline_time) {
        this.offline_time = offline_time;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConnectedDeviceInfo that = (ConnectedDeviceInfo) o;
        // Compares the raw macAddr field, not getMacAddr, so a record holding null and one holding
        // "" are unequal even though both getters return "".
        return Objects.equals(macAddr, that.macAddr) &&
                Objects.equals(hostname, that.hostname) &&
                Objects.equals(ipAddr, that.ipAddr) &&
                Objects.equals(addressType, that.addressType) &&
                Objects.equals(type, that.type) &&
                Objects.equals(index, that.index) &&
                Objects.equals(connect_time, that.connect_time);
    }

    @Override
    public int hashCode() {

        // Must list the same fields as equals so that equal records hash alike; a field added to
        // one must be added to the other.
        return Objects.hash(macAddr, hostname, ipAddr, addressType, type, index, connect_time);
    }

    @Override
    public String toString() {
        return "ConnectedDeviceInfo{" +
                "macAddr='" + macAddr + '\'' +
                ", hostname='" + hostname + '\'' +
                ", ipAddr='" + ipAddr + '\'' +
                ", addressType='" + addressType + '\'' +
                ", type='" + type + '\'' +
                ", index='" + index + '\'' +
                ", connect_time='" + connect_time + '\'' +
                '}';
    }

}

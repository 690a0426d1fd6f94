/*
 * Holds the SSID and connection state of a wifi link, with equality and hashing based on both
 * fields; a new instance starts with an empty SSID and notReady status.
 */
package com.talletia.ztelink.bean.internetwifi;

import com.talletia.ztelink.bean.BeanBase;

public class InternetWifiConnectionInfo extends BeanBase {

    private String connectedSsid = "";

    private InternetWifiConnectStatus connectedStatus = InternetWifiConnectStatus.notReady;

    public InternetWifiConnectionInfo() {
        this.connectedSsid = "";
        this.connectedStatus = InternetWifiConnectStatus.notReady;
    }

    /**
     * Stores both arguments as given without null checks, so either field may end up null; equals,
     * hashCode and toString all tolerate that.
     */
    public InternetWifiConnectionInfo(String connectedSsid, InternetWifiConnectStatus connectedStatus) {
        this.connectedSsid = connectedSsid;
        this.connectedStatus = connectedStatus;
    }

    public String getConnectedSsid() {
        return connectedSsid;
    }

    public void setConnectedSsid(String connectedSsid) {
        this.connectedSsid = connectedSsid;
    }

    public InternetWifiConnectStatus getConnectedStatus() {
        return connectedStatus;
    }

    public void setConnectedStatus(InternetWifiConnectStatus connectedStatus) {
        this.connectedStatus = connectedStatus;
    }

    @Override
    public String toString() {
        return "InternetWifiConnectionInfo{" +
                "connectedSsid='" + connectedSsid + '\'' +
                ", connectedStatus=" + connectedStatus +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InternetWifiConnectionInfo that = (InternetWifiConnectionInfo) o;

        // Null-safe SSID comparison: two null SSIDs count as equal, while a null and a non-null
        // SSID do not.
        if (connectedSsid != null ? !connectedSsid.equals(that.connectedSsid) : that.connectedSsid != null)
            return false;
        // Enum constants are singletons, so identity comparison is enough and also handles null.
        return connectedStatus == that.connectedStatus;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals checks, using multiplier 31 and 0 for null, so equal
        // objects always get equal hash codes.
        int result = connectedSsid != null ? connectedSsid.hashCode() : 0;
        result = 31 * result + (connectedStatus != null ? connectedStatus.hashCode() : 0);
        return result;
    }
}

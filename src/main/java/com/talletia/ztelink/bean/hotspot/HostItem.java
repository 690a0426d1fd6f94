/*
 * Pairs a host name with a MAC address; both start as "", and equality and hashing use both
 * fields.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

public class HostItem extends BeanBase {
    private String hostname;
    private String mac;

    public HostItem() {
        hostname = "";
        mac = "";
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "HostItem{" +
                "hostname='" + hostname + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        HostItem rhv = (HostItem) obj;

        // Null-safe: two nulls match, and null against text does not.
        if (hostname != null ? !hostname.equals(rhv.hostname) : rhv.hostname != null) {
            return false;
        }

        return !(mac != null ? !mac.equals(rhv.mac) : rhv.mac != null);
    }

    @Override
    public int hashCode() {
        // Computes 31*h(hostname)+h(mac), with null counted as 0, so swapping the two values
        // usually changes the hash.
        int result = hostname != null ? hostname.hashCode() : 0;
        result = 31 * result + (mac != null ? mac.hashCode() : 0);
        return result;
    }

}

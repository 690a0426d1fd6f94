/*
 * Holds what is known of a device seen on the bus as public fields: identity, model, addresses,
 * protocol, version, type code, offered services and a free JSON profile. Its toString is reused
 * and extended by the subclasses.
 */
package com.talletia.distbus.coap.model;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

public class DeviceInfo {
    public String vendor;
    public String deviceName;
    public String deviceSN;
    public String deviceId;

    public String[] ipv6Addr;
    public String deviceModel;
    public String protocol;
    public int version;
    public int devType;
    public String[] ipv4Addr;
    public int serviceTag;
    public String accountHash;

    public ServiceInfo[] serviceList;
    public JSONObject profile = null;



    public String getName() {
        return deviceName;
    }

    public String getIp() {
        // Returns the first IPv4 address; a null array throws NullPointerException and an empty
        // one throws ArrayIndexOutOfBoundsException.
        return ipv4Addr[0];
    }

    @Override
    public String toString() {
        // Subclasses cut this text after the leading class name and before the final brace, so it
        // must keep starting with DeviceInfo and ending with }; serviceList goes through
        // deepToString so each ServiceInfo prints through its own toString.
        return "DeviceInfo{" +
                "vendor='" + vendor + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", version=" + version +
                ", serviceTag=" + serviceTag +
                ", accountHash='" + accountHash + '\'' +
                ", protocol='" + protocol + '\'' +
                ", devType=" + devType +
                ", deviceModel='" + deviceModel + '\'' +
                ", ipv4Addr=" + Arrays.toString(ipv4Addr) +
                ", ipv6Addr=" + Arrays.toString(ipv6Addr) +
                ", serviceList=" + Arrays.deepToString(serviceList) +
                ", profile=" + JSONObject.toJSONString(profile) +
                '}';
    }
}

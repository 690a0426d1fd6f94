/*
 * Carries one advertised service's name, UUID, version, auth type and custom data as public
 * fields, readable directly or through two getters, with a toString for logging.
 */
package com.talletia.distbus.coap.model;

public class ServiceInfo {

    public String serviceName;
    public String serviceUUid;
    public int version;
    public int authType;
    public String custData;

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceUUid() {
        return serviceUUid;
    }

    @Override
    public String toString() {
        return "ServiceInfo{" +
                "serviceName='" + serviceName + '\'' +
                ", serviceUUid='" + serviceUUid + '\'' +
                ", version=" + version +
                ", authType='" + authType +
                ", custData='" + custData + '\'' +

                '}';
    }
}

/*
 * Describes the local device to the bus: profile, name, id, vendor, model and type, which the app
 * sets through setters. Most getters return a fixed fallback instead of null when a value is
 * unset. getUUID instead generates an id and keeps it, and getDevType has no fallback.
 */
package com.talletia.distbus.coap.model;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * 本端信息
 */
public class LocalDevice {

    /**
     * App自定义内容
     */
    private JSONObject profile;
    /**
     * App自定义设备名
     */
    private String deviceName;
    private String deviceId;
    private String vendor;
    private String deviceModel;
    private DeviceType devType;

    public JSONObject getProfile() {
        // When unset, each call returns a new empty JSONObject that is not stored, so changes made
        // to it are lost; setProfile is needed to keep them.
        if (profile != null) {
            return profile;
        }
        return new JSONObject();
    }

    public void setProfile(JSONObject profile) {
        this.profile = profile;
    }

    public String getDeviceName() {
        if (deviceName != null) {
            return deviceName;
        }
        return "ZTESmartLifeApp";
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevType(DeviceType devType) {
        this.devType = devType;
    }

    /**
     * Returns null when setDevType was never called.
     */
    public DeviceType getDevType() {
        return devType;
    }


    public void setUUID(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUUID() {
        if (deviceId != null) {
            return deviceId;
        }

        // The first call without an id stores a random UUID with its dashes removed, 32 lowercase
        // hex characters, so later calls return the same id; after setUUID(null) the next call
        // makes a new one.
        deviceId = UUID.randomUUID().toString().replace("-", "").toLowerCase();
        return deviceId;
    }


    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendor() {
        // An unset vendor or model returns fixed placeholder text rather than null, so a null
        // check cannot tell an unset value from a real one.
        if (vendor != null) {
            return vendor;
        }
        return "can not get vendor";
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceModel() {
        if (deviceModel != null) {
            return deviceModel;
        }
        return "can not get model";
    }

}

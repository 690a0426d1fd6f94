/*
 * Process-wide store of discovery and publication state: scanned devices, services this device
 * publishes, the local device identity, a manually set ODU address and the last bus IP. CoapMgr
 * writes the identity, services and IP, and reads scanned devices when connecting. Two listener
 * hooks let other code react to a new device or a change of current device. Only getInstance is
 * synchronized; the maps are plain HashMaps.
 */
package com.talletia.distbus.coap;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.talletia.distbus.coap.model.DeviceInfo;
import com.talletia.distbus.coap.model.DeviceType;
import com.talletia.distbus.coap.model.LocalDevice;
import com.talletia.distbus.coap.model.OduProperty;
import com.talletia.distbus.coap.model.ServiceInfo;
import com.talletia.distbus.coap.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class InfoManager {
    private static InfoManager instance;

    /**
     * 扫描到的设备信息记录，{deviceId: DeviceInfo}
     */
    private HashMap<String, DeviceInfo> scannedDevices = new HashMap<>();

    /**
     * 本端发布的服务缓存，key为服务uuid
     */
    private HashMap<String, ServiceInfo> publishServices = new HashMap<>();

    /**
     * Change counter for the published set that wraps to 0 after 65535, keeping it within 16 bits;
     * e.g. one more change at 65535 gives 0.
     */
    private int serviceTag;

    private Map<String, ServiceInfo> remoteServices = new HashMap<>();

    private Map<String, ServiceInfo> peerServices = new HashMap<>();
    private Map<String, ServiceInfo> otherServices = new HashMap<>();

    private DeviceInfo currentDevice;
    private DeviceArrivedListener deviceArrivedListener;
    private DeviceChangeListener deviceChangeListener;
    private LocalDevice localDevice = new LocalDevice();
    private OduProperty oduProperty = new OduProperty();

    private String tempIp;

    /**
     * Lazy creation under the class lock, and every call takes that lock.
     */
    public static InfoManager getInstance() {
        synchronized (InfoManager.class) {
            if (instance == null) {
                instance = new InfoManager();
            }
            return instance;
        }

    }

    public void setCallback(DeviceArrivedListener deviceArrivedListener) {
        this.deviceArrivedListener = deviceArrivedListener;
    }

    public void setConnectDeviceCallback(DeviceChangeListener deviceChangeListener) {
        this.deviceChangeListener = deviceChangeListener;
    }

    public DeviceInfo getCurrentDevice() {
        return currentDevice;
    }

    /**
     * The listener fires on every call, including a null device or the same device set again.
     */
    public void setCurrentDevice(DeviceInfo currentDevice) {
        this.currentDevice = currentDevice;
        if (deviceChangeListener != null) {
            deviceChangeListener.onDeviceChanged();
        }
    }

    public HashMap<String, DeviceInfo> getScannedDevices() {
        // Returns the live map rather than a copy, so changes by callers affect connectDevice's
        // lookups.
        return scannedDevices;
    }

    public ServiceInfo[] getPublishServices() {
        // A snapshot array whose order follows HashMap iteration, not the order of publication.
        return publishServices.values().toArray(new ServiceInfo[] {});
    }

    public void addPublishServices(ServiceInfo serviceInfo) {
        publishServices.put(serviceInfo.getServiceUUid(), serviceInfo);

        // 服务信息变化，更新ServiceTag。
        serviceTag ++;
        if (serviceTag > 65535) {
            serviceTag = 0;
        }
    }

    public void removePublishServices(ServiceInfo serviceInfo) {
        publishServices.remove(serviceInfo.getServiceUUid());

        // 服务信息变化，更新ServiceTag。
        serviceTag ++;
        if (serviceTag > 65535) {
            serviceTag = 0;
        }
    }

    public int getServiceTag() {
        return serviceTag;
    }

    public void clearScannedDevices() {
        scannedDevices.clear();
    }

    public void newDeviceArrived(DeviceInfo deviceInfo) {
        // Only notifies the listener; the device is not added to scannedDevices here.
        if (deviceArrivedListener != null) {
            deviceArrivedListener.onDeviceArrived(deviceInfo);
        }
    }

    public interface DeviceArrivedListener {
        void onDeviceArrived(DeviceInfo deviceInfo);
    }

    public interface DeviceChangeListener {
        void onDeviceChanged();
    }

    public void setTempIp(String ip) {
        // Holds the last address handed to initCoapBus, an empty one included; LifecyclerChecker
        // compares it with the current address.
        tempIp = ip;
    }

    public String getTempIp() {
        return tempIp;
    }

    public void initLocalDevice(String devName, DeviceType devType,
                                String uuid, String deviceModel) {
        localDevice.setDeviceName(devName);
        localDevice.setDevType(devType);
        localDevice.setUUID(uuid);
        // The vendor always comes from Build.BRAND, not from the caller.
        localDevice.setVendor(Build.BRAND);
        LogUtil.d("InfoManager","initLocalDevice: vendor = " + Build.BRAND);
        localDevice.setDeviceModel(deviceModel);
        LogUtil.d("InfoManager","initLocalDevice: deviceModel = " + deviceModel);
    }

    public LocalDevice getLocalDevice() {
        return localDevice;
    }

    public void setLocalProfile(String jsonString) {
        JSONObject json = JSONObject.parseObject(jsonString);
        localDevice.setProfile(json);
    }

    public void setOduIpv4(String ipv4) {
        oduProperty.setIpv4(ipv4);
    }

    public String getOduIpv4() {
        return oduProperty.getIpv4();
    }

    public boolean isOduIpExist() {
        return oduProperty.isOduIpExist();
    }

    public boolean isOduIp(String ip) {
        String oduIpv4 = getOduIpv4();
        if (ip == null || oduIpv4 == null) return false;
        return ip.equals(oduIpv4);
    }

    public void clearOduIp() {
        oduProperty.clear();
    }
}

/*
 * Manages one device connection made through the CoapMgr singleton, acting as the CoAP layer's
 * ConnectCallback. A connection starts CONNECTING; connectResult moves it to CONNECTED on code 200
 * and picks the service to address, or to DISCONNECTED otherwise. sendCmd only hands a message to
 * CoapMgr when the connection is CONNECTED, a service id is known and the message is a JSON
 * object; otherwise it reports a failure code to the handler. close and onConnectionDisconnect
 * both notify the DeviceConnectCallback and remove the connection from IoTService's cache, so the
 * cached instance must not be reused after either runs.
 */
package com.talletia.dsp.iot.conn;

import com.alibaba.fastjson.JSONValidator;
import com.talletia.distbus.coap.CoapMgr;
import com.talletia.distbus.coap.callback.ConnectCallback;
import com.talletia.distbus.coap.callback.ResponseHandler;
import com.talletia.distbus.coap.model.DeviceInfo;
import com.talletia.distbus.coap.model.ServiceInfo;
import com.talletia.distbus.coap.util.LogUtil;
import com.talletia.dsp.iot.IoTService;
import com.talletia.dsp.iot.callback.DeviceConnectCallback;
import com.talletia.dsp.iot.callback.MessageCallback;

public class DeviceConnection implements ConnectCallback {

    /**
     * Default target service, null until connectResult or sendCmd picks one through setServiceId;
     * the overloads without a serviceId argument pass this field.
     */
    String serviceId;
    /**
     * Gets the device id appended in the constructor, so device "abc" logs under "Conn_abc".
     */
    private String tag = "Conn_";
    ConnectionState state;
    DeviceInfo deviceInfo;
    MessageCallback messageCallback;
    DeviceConnectCallback connectCallback;

    /**
     * deviceInfo must be non-null because its deviceId is read at once; the state stays CONNECTING
     * until the CoAP layer calls connectResult.
     */
    public DeviceConnection(DeviceInfo deviceInfo, DeviceConnectCallback callback) {
        this.deviceInfo = deviceInfo;
        connectCallback = callback;
        tag += this.deviceInfo.deviceId;
        state = ConnectionState.CONNECTING;
    }

    public boolean sendCmd(String msg) {
        return sendCmd(serviceId, msg);
    }

    /**
     * The built-in handler only logs the outcome, so callers who need the response must pass their
     * own handler.
     */
    public boolean sendCmd(String serviceId, String msg) {
        return sendCmd(serviceId, msg, new ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                LogUtil.d(tag, "onSuccess:" + response);
            }

            @Override
            public void onFail(int code) {
                LogUtil.d(tag, "onFail:" + code);
            }
        });
    }

    public boolean sendCmd(String msg, ResponseHandler handler) {
        return sendCmd(serviceId, msg, handler);
    }

    /**
     * Checks run in a fixed order and each failure returns false with its own code: not connected
     * gives 302, no resolvable service gives 305, and a message that is not a JSON object gives
     * 306. A true result only means the message was queued with CoapMgr; the reply or failure
     * arrives later through handler.
     */
    public boolean sendCmd(String serviceId, String msg, ResponseHandler handler) {
        LogUtil.d(tag, "send:" + serviceId + ", isConnected: " + isConnected() + ", cmd " + msg);
        if (isConnected()) {
            if (serviceId == null) {
                LogUtil.w(tag, "serviceId is null, devInfo:" + deviceInfo);
                if (deviceInfo.serviceList != null && deviceInfo.serviceList.length > 0) {
                    // Resolving here also stores the id on the field and in CoapMgr, so later
                    // sends that pass a null serviceId reuse it.
                    serviceId = findAndSetServiceId(deviceInfo.serviceList);
                    LogUtil.i(tag, "reset serviceId to:" + serviceId);
                } else {
                    LogUtil.w(tag, "device serviceList is empty");
                }
            }

            if (serviceId == null) {
                LogUtil.w(tag, "sendCmd fail, serviceList is empty");
                if (handler != null) {
                    handler.onFail(305);
                }

                return false;
            }

            // For example, {"a":1} passes, while [1] or a bare number fails because the parsed
            // type is not an object.
            if (!isValidJson(msg)) {
                LogUtil.w(tag, "sendCmd fail, not valid json");
                if (handler != null) {
                    handler.onFail(306);
                }

                return false;
            }

            CoapMgr.getInstance().sendAsyncMsg(deviceInfo.deviceId, serviceId, msg, handler);
            return true;
        } else {
            LogUtil.w(tag, "sendCmd fail, connection isConnected:" + isConnected());
            if (handler != null) {
                handler.onFail(302);
            }

            return false;
        }
    }

    public void registerMessageCallback(MessageCallback callback) {
        messageCallback = callback;
    }

    /**
     * Keeps the local field and CoapMgr's selected service for this device in step; both are
     * written on every call.
     */
    private void setServiceId(String serviceId) {
        LogUtil.d(tag, "setServiceId:" + serviceId);
        this.serviceId = serviceId;
        CoapMgr.getInstance().setSelectServiceId(deviceInfo.deviceId, this.serviceId);
    }

    /**
     * Only acts while CONNECTED, so repeated calls are harmless. The state flips before
     * disconnecting, so if onConnectionDisconnect runs afterwards it finds the connection no
     * longer CONNECTED and does not report a second disconnect.
     */
    public void close() {
        LogUtil.d(tag, "close connection");
        if (isConnected()) {
            state = ConnectionState.DISCONNECTED;
            CoapMgr.getInstance().disconnectDevice(deviceInfo.deviceId);
            if (connectCallback != null) {
                connectCallback.onConnectionDisconnect(deviceInfo, 304);
            }
            IoTService.getInstance().removeCachedConnection(deviceInfo.deviceId);
        }
    }

    public boolean isConnected() {
        return state == ConnectionState.CONNECTED;
    }

    public ConnectionState getState() {
        return state;
    }

    public String getPeerDeviceIp() {
        if (deviceInfo != null) {
            return deviceInfo.getIp();
        }

        LogUtil.w(tag, "warning, peer ip is null");
        return null;
    }

    /**
     * Only code 200 counts as success. On success it looks for the service whose UUID matches the
     * constant below and falls back to the first listed service; with an empty or null list no
     * service is chosen, and sendCmd later fails with 305. Any other code marks the connection
     * DISCONNECTED and drops it from the cache. The listener receives the raw code in both cases.
     */
    @Override
    public void connectResult(int i) {
        LogUtil.d(tag, "connectResult:" + i);
        if (i == 200) {
            state = ConnectionState.CONNECTED;
            if (deviceInfo.serviceList != null && deviceInfo.serviceList.length > 0) {
                boolean setService = false;
                for (ServiceInfo serviceInfo : deviceInfo.serviceList) {
                    String name = serviceInfo.getServiceName();
                    String uuid = serviceInfo.getServiceUUid();
                    LogUtil.i(tag, "connectResult, each service = " + name + uuid);
                    // UUID of the IoT service
                    if ("187f8000-0000-1000-8000-cee435981600".equals(uuid)) {
                        setServiceId(uuid);
                        setService = true;
                        LogUtil.d(tag, "set target service " + uuid);
                        break;
                    }
                }

                if (!setService) {
                    String us = deviceInfo.serviceList[0].serviceUUid;
                    LogUtil.w(tag, "not find iot service, use first service " + us);
                    setServiceId(us);
                }
            }
        } else {
            state = ConnectionState.DISCONNECTED;
            IoTService.getInstance().removeCachedConnection(deviceInfo.deviceId);
        }

        connectCallback.onConnectResult(deviceInfo, i);
    }

    /**
     * Reports code 301 to the listener only if the connection was still CONNECTED, but always
     * removes it from IoTService's cache.
     */
    @Override
    public void onConnectionDisconnect(int i) {
        LogUtil.d(tag, "onConnectionDisconnect:" + i);
        if (isConnected()) {
            state = ConnectionState.DISCONNECTED;
            CoapMgr.getInstance().disconnectDevice(deviceInfo.deviceId);
            if (connectCallback != null) {
                connectCallback.onConnectionDisconnect(deviceInfo, 301);
            }
        }
        IoTService.getInstance().removeCachedConnection(deviceInfo.deviceId);
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Uses the same selection rule as connectResult, preferring the matching UUID and otherwise
     * taking the first service; it returns the field that setServiceId has just written.
     */
    private String findAndSetServiceId(ServiceInfo[] infos) {
        boolean setService = false;
        for (ServiceInfo serviceInfo : infos) {
            String name = serviceInfo.getServiceName();
            String uuid = serviceInfo.getServiceUUid();
            LogUtil.i(tag, "findAndSetServiceId, each service = " + name + uuid);
            // UUID of the IoT service
            if ("187f8000-0000-1000-8000-cee435981600".equals(uuid)) {
                setServiceId(uuid);
                setService = true;
                LogUtil.d(tag, "set target service " + uuid);
                break;
            }
        }

        if (!setService) {
            String us = deviceInfo.serviceList[0].serviceUUid;
            LogUtil.w(tag, "not find iot service, use first service " + us);
            setServiceId(us);
        }

        return serviceId;
    }

    /**
     * check if json string is a valid json object
     *
     * @see JSONValidator
     */
    private boolean isValidJson(final String jsonStr) {
        LogUtil.d(tag, "isValidJsonStr:" + jsonStr);
        JSONValidator jsonValidator = JSONValidator.from(jsonStr);
        LogUtil.d(tag, "isValidJsonStr:" + jsonStr + " valid = " + jsonValidator.validate());
        LogUtil.d(tag, "isValidJsonStr:" + jsonStr + " getType = " + jsonValidator.getType());
        // Both checks are needed: the text must parse, and its top-level value must be an object,
        // not an array or scalar.
        if (jsonValidator.validate() && jsonValidator.getType() == JSONValidator.Type.Object) {
            LogUtil.d(tag, jsonStr + " isValidJsonStr:true");
            return true;
        } else {
            LogUtil.d(tag, jsonStr + " isValidJsonStr:false");
            return false;
        }
    }
}

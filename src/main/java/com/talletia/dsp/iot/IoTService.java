/*
 * Singleton front end over the CoapMgr bus. init registers this device with a receive handler and
 * publishes the ping service, and publishService also advertises the IoT service. discoveryService
 * multicasts and reports only devices that offer the IoT service UUID. connectDevice opens
 * connections that are cached by device ID. The connection map and the callbacks are shared
 * instance state with no locking, and deInit clears the map and the message handler.
 */
package com.talletia.dsp.iot;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talletia.distbus.coap.CoapMgr;
import com.talletia.distbus.coap.callback.MulticastCallback;
import com.talletia.distbus.coap.callback.ReceiveCallback;
import com.talletia.distbus.coap.model.DeviceInfo;
import com.talletia.distbus.coap.model.RequestMsg;
import com.talletia.distbus.coap.model.ServiceInfo;
import com.talletia.distbus.coap.util.BusConfig;
import com.talletia.distbus.coap.util.LogUtil;
import com.talletia.dsp.iot.callback.DeviceConnectCallback;
import com.talletia.dsp.iot.callback.DiscoverCallback;
import com.talletia.dsp.iot.callback.ReceiveMsgCB;
import com.talletia.dsp.iot.conn.ConnectionState;
import com.talletia.dsp.iot.conn.DeviceConnection;
import com.talletia.dsp.iot.model.AuthInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: IoT服务
 */
public class IoTService {

    private static final String TAG = "IoTService";


    /**
     * Created when the class loads, so getInstance never returns null and every caller shares one
     * map and one set of callbacks.
     */
    private static IoTService instance = new IoTService();

    /**
     * Set by publishService and cleared by unPublishService and deInit; while it is null, every
     * request gets the stock OK reply.
     */
    private ReceiveMsgCB receiveMsgCallback;

    // 发现设备回调接口
    private DiscoverCallback discoverCallback;

    /**
     * Maps a device ID to its latest DeviceConnection, so each ID has one entry; it is cleared on
     * deInit and on network loss.
     */
    private Map<String, DeviceConnection> connectionMap = new HashMap<>();

    private Context context;


    private IoTService() {
    }

    public static IoTService getInstance() {
        return instance;
    }

    /**
     * Short form that uses Build.MODEL as the device model and BusConfig.getDefault() as the bus
     * configuration.
     */
    public int init(Context aContext, int devType, String devName, String devId) {
        return this.init(aContext, devType, devName, devId, Build.MODEL, BusConfig.getDefault());
    }

    public int init(Context aContext, int devType, String devName, String devId, BusConfig aBusConfig) {
        return this.init(aContext, devType, devName, devId, Build.MODEL, aBusConfig);
    }

    /**
     * 初始化IoT服务
     *
     * @param aContext  上下文
     * @param aDevType  设备类型，如手机，路由器，摄像头等，参考DeviceType类
     * @param aDevName  设备名称
     * @param aDevId    设备ID
     * @param aDevModel 设备型号
     * @param aConfig   总线配置
     * @return 0 表示成功，其他失败
     */
    public int init(Context aContext, int aDevType, String aDevName, String aDevId, String aDevModel, BusConfig aConfig) {
        // Stores the application context rather than the context passed in, so a short-lived
        // context such as an Activity is not kept here.
        this.context = aContext.getApplicationContext();

        LogUtil.i(TAG, "init devType:" + aDevType + ", devName:" + aDevName + ", deviceId:" + aDevId + ", devModel:" + aDevModel);
        // CoapMgr.init's code is returned unchanged, and the ping service is published afterwards
        // whatever that code is.
        int ret = CoapMgr.getInstance().init(context, aDevName, aDevType, aDevId, aDevModel, aConfig, new ReceiveCallback() {

            @Override
            public JSONObject onReceive(RequestMsg reqMsg) {
                LogUtil.d(TAG, "onReceive: " + reqMsg);
                // Only requests whose destination equals the IoT service UUID, arriving while a
                // handler is registered, reach the app; all others keep response null.
                String response = null;
                // 处理发给IoT服务的数据
                if (Constants.IOT_SERVICE_UUID.equals(reqMsg.getDest()) && receiveMsgCallback != null) {
                    response = receiveMsgCallback.onReceive(reqMsg.getData().toString());
                    LogUtil.d(TAG, "response:" + response);
                }
                // A null or empty reply becomes ReceiveMsgCB.RESPONSE_OK; a non-empty reply must
                // be JSON object text, because JSON.parseObject throws on malformed input.
                if (!TextUtils.isEmpty(response)) {
                    return JSON.parseObject(response);
                } else {
                    return JSON.parseObject(ReceiveMsgCB.RESPONSE_OK);
                }
            }
        });
        publishInfo(createPingServiceInfo());
        LogUtil.d(TAG, "init res = " + ret);
        return ret;
    }


    /**
     * Advertises the IoT service first, then stores the handler that init's receive callback
     * forwards IoT messages to.
     */
    public void publishService(ReceiveMsgCB aReceiveMsgCallback) {
        LogUtil.d(TAG, "publishService");
        this.publishInfo(createIoTServiceInfo());
        this.receiveMsgCallback = aReceiveMsgCallback;
    }

    public void unPublishService() {
        LogUtil.d(TAG, "unPublishService");
        // Withdraws a freshly built record with the same name and UUID that publishService
        // advertised, then drops the handler so later IoT requests get the stock OK reply.
        this.unPublishInfo(createIoTServiceInfo());
        this.receiveMsgCallback = null;

    }

    private void publishInfo(ServiceInfo serviceInfo) {
        LogUtil.d(TAG, "publish:" + serviceInfo);
        CoapMgr.getInstance().publishService(serviceInfo);
    }

    private void unPublishInfo(ServiceInfo serviceInfo) {
        LogUtil.d(TAG, "unPublish:" + serviceInfo);
        CoapMgr.getInstance().unPublishService(serviceInfo);
    }

    /**
     * Both records use version 1 and authType 2 and differ only in name, UUID and custData.
     */
    private ServiceInfo createPingServiceInfo() {
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.serviceName = Constants.PING_SERVICE_NAME;
        serviceInfo.serviceUUid = Constants.PING_SERVICE_UUID;
        serviceInfo.version = 1;
        serviceInfo.authType = 2;
        serviceInfo.custData = "This is PingService.";
        return serviceInfo;
    }

    private ServiceInfo createIoTServiceInfo() {
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.serviceName = Constants.IOT_SERVICE_NAME;
        serviceInfo.serviceUUid = Constants.IOT_SERVICE_UUID;
        serviceInfo.version = 1;
        serviceInfo.authType = 2;
        serviceInfo.custData = "IoTService";
        return serviceInfo;
    }

    /**
     * Shuts the bus down, withdraws the ping service, and forgets the cached connections without
     * closing them; discoverCallback and context are left as they are.
     */
    public void deInit() {
        LogUtil.i(TAG, "deInit");
        CoapMgr.getInstance().deInit();
        this.unPublishInfo(this.createPingServiceInfo());
        this.connectionMap.clear();
        this.receiveMsgCallback = null;

    }

    public Context getContext() {
        return context;
    }

    /**
     * 发现服务
     *
     * @param aDiscoverCallback 处理发现设备的回调
     */
    public void discoveryService(DiscoverCallback aDiscoverCallback) {
        LogUtil.i(TAG, "discoveryService sendMultiCast");
        // Each call replaces this field, and both multicast callbacks read it when they fire, so a
        // later call also redirects the results of earlier multicasts.
        this.discoverCallback = aDiscoverCallback;
        CoapMgr.getInstance().sendMultiCast(new MulticastCallback() {

            @Override
            public void onMulticastResult(List<DeviceInfo> aDeviceInfos) {
                // 过滤出服务UUID中包含IoTService的设备
                List<DeviceInfo> deviceInfos = filterIoTDevices(aDeviceInfos);
                // Example: if three devices are reported and one offers the IoT UUID, the callback
                // gets a list of one; an empty result is not reported.
                LogUtil.d(TAG, "onMulticastResult valid size: " + deviceInfos.size());
                if (deviceInfos.size() > 0) {
                    discoverCallback.onDiscoverResult(deviceInfos);
                }
            }

            // 网络断开回调
            @Override
            public void onNetworkDisconnected() {
                // On network loss every cached connection is dropped and the callback gets an
                // empty list, the only case in which it sees zero devices.
                LogUtil.d(TAG, "onNetworkDisconnected clear connMap size: " + connectionMap.size());
                connectionMap.clear();
                List<DeviceInfo> deviceInfos = new ArrayList<>();
                discoverCallback.onDiscoverResult(deviceInfos);
            }
        });
    }

    /**
     * 连接设备
     *
     * @param aDeviceInfo    设备信息
     * @param aAuthInfo      认证信息
     * @param aConnectCallback 处理连接状态回调
     * @return DeviceConnection 通讯连接实例
     */
    public DeviceConnection connectDevice(DeviceInfo aDeviceInfo, AuthInfo aAuthInfo, DeviceConnectCallback aConnectCallback) {
        LogUtil.d(TAG, "connectDevice " + aDeviceInfo + ", authInfo:" + aAuthInfo);
        // A null device returns null with no callback; on the reuse path aConnectCallback is
        // called directly, so it must not be null.
        if (aDeviceInfo == null) {
            return null;
        }
        DeviceConnection connection = connectionMap.get(aDeviceInfo.deviceId);
        // A cached connection is reused only while it reports CONNECTED, and the callback then
        // fires at once with result 1.
        if (connection != null && connection.getState() == ConnectionState.CONNECTED) {
            LogUtil.d(TAG, "use exits connection");
            aConnectCallback.onConnectResult(aDeviceInfo, 1);
            return connection;
        }
        // Any other cached entry is replaced without being closed, and the new connection is
        // cached before the bus connect starts, so getConnection finds it while it is pending.
        connection = new DeviceConnection(aDeviceInfo, aConnectCallback);
        connectionMap.put(aDeviceInfo.deviceId, connection);
        // 开始连接
        CoapMgr.getInstance().connectDevice("test.pkg", aDeviceInfo.deviceId, connection);
        // Returns without waiting for the bus connect; the caller gets the same object that was
        // handed to CoapMgr.
        return connection;
    }

    /**
     * 获取前面建立好的connection
     *
     * @param aDeviceId 设备ID
     * @return 缓存的连接，没有则为null
     */
    public DeviceConnection getConnection(String aDeviceId) {
        // Lookup only: a missing ID gives null, and the state of a found connection is not
        // checked.
        DeviceConnection connection = connectionMap.get(aDeviceId);
        if (connection == null) {
            LogUtil.d(TAG, "getConnection null, deviceId:" + aDeviceId);
        }
        return connection;
    }

    /**
     * 主动断开连接
     *
     * @param aDeviceId 设备ID
     */
    public void disconnectDevice(String aDeviceId) {
        LogUtil.d(TAG, "disconnectDevice:" + aDeviceId);
        DeviceConnection connection = connectionMap.get(aDeviceId);
        // Closes the connection before removing it from the cache; an unknown ID does nothing.
        if (connection != null) {
            connection.close();
            removeCachedConnection(aDeviceId);
        }
    }

    /**
     * 仅从缓存中删除
     *
     * @param aDeviceId 设备ID
     */
    public void removeCachedConnection(String aDeviceId) {
        LogUtil.d(TAG, "removeCachedConnection:" + aDeviceId);
        // Removes the entry without closing it, unlike disconnectDevice.
        DeviceConnection connection = connectionMap.get(aDeviceId);
        if (connection != null) {
            connectionMap.remove(aDeviceId);
        }
    }

    /**
     * 设置API超时时间
     *
     * @param timeout 超时时间
     */
    public void setResponseMessageTimeout(int timeout) {
        LogUtil.d(TAG, "setTimeout:" + timeout);
        CoapMgr.getInstance().setTimeOut(timeout);
    }

    public void setExtraDeviceIp(String aIp, int aType) {
        LogUtil.d(TAG, "setExtraDeviceIp for odu :" + aIp);
        CoapMgr.getInstance().setExtraDeviceIp(aIp, aType);
    }

    public void setDeviceProfile(String aProfile) {
        LogUtil.d(TAG, "setDeviceProfilesetDeviceProfile" + JSONObject.toJSONString(aProfile));

        CoapMgr.getInstance().setDeviceProfile(aProfile);
    }

    public void bindWifiAndInit() {
        CoapMgr.getInstance().bindWifiAndInit();
    }

    // 过滤出服务UUID中包含IoTService的设备
    private List<DeviceInfo> filterIoTDevices(List<DeviceInfo> aDeviceInfos) {
        List<DeviceInfo> result = new ArrayList<>();
        for (DeviceInfo deviceInfo: aDeviceInfos) {
            LogUtil.d(TAG, "filterIoTDevice:" + deviceInfo);
            // Devices with a null or empty service list are skipped, and a device is added once,
            // at its first IoT-UUID service, even if its list repeats that UUID.
            if (deviceInfo.serviceList != null && deviceInfo.serviceList.length > 0) {
                for (ServiceInfo serviceInfo: deviceInfo.serviceList) {
                    if (Constants.IOT_SERVICE_UUID.equals(serviceInfo.serviceUUid)) {
                        result.add(deviceInfo);
                        break;
                    }
                }
            }
        }
        return result;
    }
}

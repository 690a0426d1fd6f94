/*
 * Handles device discovery over POST to device_discover, where the JSON body plays one of two
 * roles depending on whether it carries a coapUri. Without one it is taken as an answer from
 * another device and recorded in the scanned-device map held by InfoManager, firing
 * onNewDeviceArrived on the first sighting. With one it is a probe from another discoverer,
 * answered through CoapBusServer if the bus config allows this device to be found. No path calls
 * exchange.respond.
 */
package com.talletia.distbus.coap.resource;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talletia.distbus.coap.CoapBusServer;
import com.talletia.distbus.coap.CoapMgr;
import com.talletia.distbus.coap.InfoManager;
import com.talletia.distbus.coap.model.MultiCastInfo;
import com.talletia.distbus.coap.model.UniCastInfo;
import com.talletia.distbus.coap.util.LogUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Objects;

import org.eclipse.californium.core.CoapResource;
import org.eclipse.californium.core.server.resources.CoapExchange;

/**
 * CoAP资源，设备发现资源，接收是否被发现的协商
 */
public class DiscoverResource extends CoapResource {

    private final String localDeviceId;

    public DiscoverResource(String localDeviceId) {
        super("device_discover");
        this.localDeviceId = localDeviceId;
        getAttributes().setTitle("ZTE DistBus Discover Resource");
    }

    /**
     * 处理GET请求
     *
     * @param exchange CoapExchange
     */
    @Override
    public void handleGET(CoapExchange exchange) {
        exchange.respond("Error! Wrong request TYPE!");
    }

    /**
     * 处理POST请求
     *
     * @param exchange CoapExchange
     */
    @Override
    public void handlePOST(CoapExchange exchange) {

        Gson gson = new Gson();

        // 获取源IP地址
        InetAddress sourceAddress = exchange.getSourceAddress();
        // 获取消息内容 - json格式
        String resultJson = exchange.getRequestText();
        LogUtil.d("DiscoverResource", "handlePOST source: " + sourceAddress.getHostAddress() + ", requestText: " + resultJson);

        // 仅IPv4地址
        String hostStr = null;
        // An IPv6 source leaves hostStr null, and that null is what responseMultiCast then
        // receives.
        if (sourceAddress instanceof Inet4Address) {
            hostStr = sourceAddress.getHostAddress();
        }

        MultiCastInfo multiCastInfo;
        try {
            multiCastInfo = gson.fromJson(resultJson, MultiCastInfo.class);
            // An empty body parses to null with Gson, and the request is dropped without any
            // reply.
            if (multiCastInfo == null) {
                LogUtil.d("DiscoverResource", "multiCastInfo empty");
                return;
            }
            LogUtil.d("DiscoverResource", "handlePOST multiCastInfo: " + multiCastInfo.toString());
        } catch (JsonSyntaxException e) {
            LogUtil.d("DiscoverResource", "multiCastInfo convert failed: ");
            e.printStackTrace();
            return;
        }

        // 响应
        if (TextUtils.isEmpty(multiCastInfo.coapUri)) {
            // 触发：多播发现阶段
            UniCastInfo unicastInfo = gson.fromJson(resultJson, UniCastInfo.class);
            LogUtil.d("DiscoverResource", "multiCastDiscover received UnicastInfo: " + unicastInfo);
            // filter self 过滤自己
            if (!Objects.equals(unicastInfo.deviceId, localDeviceId)) {
                // 是否第一次发现该 device
                boolean isFirstFound = false;
                // check whether have scanned
                if (InfoManager.getInstance().getScannedDevices().get(unicastInfo.deviceId) == null) {
                    isFirstFound = true;
                }
                // put scanned deviceId
                InfoManager.getInstance().getScannedDevices().put(unicastInfo.deviceId, unicastInfo);
                // first found the device 第一次发现设备, 回调
                if (isFirstFound) {
                    CoapBusServer.getInstance().onNewDeviceArrived(unicastInfo.deviceId);
                }
            }
            return;
        }

        // 触发：其它发现者
        LogUtil.d("DiscoverResource", "multiCastInfo.deviceId: " + multiCastInfo.deviceId);
        // Own probes and ones without a device id get no answer.
        if (multiCastInfo.deviceId == null || multiCastInfo.deviceId.equals(localDeviceId)) {
            LogUtil.d("DiscoverResource", "receive self multiCast or deviceId null");
            return;
        }

        // 可被发现配置标志
        boolean isAllowBeFound = CoapMgr.getInstance().getBusConfig().isAllowBeFound();
        if (isAllowBeFound) {
            // The reply goes to the probe's coapUri, with the sender's IPv4 address passed
            // alongside.
            CoapBusServer.getInstance().responseMultiCast(multiCastInfo.coapUri, hostStr);
        }
    }

}

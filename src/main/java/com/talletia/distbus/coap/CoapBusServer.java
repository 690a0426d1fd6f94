/*
 * Runs one process-wide instance that owns the CoAP discovery, DTLS and AES connect servers,
 * announces this device and gathers replies from peers. init must run first: it starts a handler
 * thread, reads the product name and device UUID, then builds the servers. multiCastDiscover then
 * sends a discovery POST from every endpoint of the discover server on a background thread, and
 * also to a known ODU address when there is one. Replies go into InfoManager's scanned-device map.
 * refreshDeviceList passes a snapshot of that map to the registered MulticastCallback on the main
 * thread, but only once a discovery has started, and responseMultiCast answers another device's
 * broadcast with this device's unicast description.
 */
package com.talletia.distbus.coap;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talletia.distbus.coap.server.AesConnectServer;
import com.talletia.distbus.coap.server.DiscoverServer;
import com.talletia.distbus.coap.server.DtlsConnectServer;
import com.talletia.distbus.coap.callback.MulticastCallback;
import com.talletia.distbus.coap.model.DeviceInfo;
import com.talletia.distbus.coap.model.LocalDevice;
import com.talletia.distbus.coap.model.MultiCastInfo;
import com.talletia.distbus.coap.model.UniCastInfo;
import com.talletia.distbus.coap.util.CoapUtils;
import com.talletia.distbus.coap.util.LogUtil;
import com.talletia.distbus.coap.util.ThreadUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapHandler;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.Utils;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.elements.util.NetworkInterfacesUtil;

public class CoapBusServer {
    private static final String TAG = "CoapBusServer";

    private DiscoverServer discoverServer;
    private DtlsConnectServer dtlsConnectServer;
    private AesConnectServer aesConnectServer;

    private String localIp;
    private Context context;
    private String productName;
    private String deviceUuid;//设备的SN
    private MulticastCallback multiCastCallback;

    /**
     * Only multiCastDiscover sets this, and nothing here sets it back to false; until it is true,
     * refreshDeviceList drops every refresh, so replies that arrive before the first discovery
     * never reach the callback.
     */
    private boolean multiCastCalled = false;

    /**
     * Looper thread created in init; its handler only schedules the delayed shutdown of ODU
     * clients and stays null until init runs.
     */
    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * Milliseconds before an ODU CoapClient is shut down whether or not it has answered; 5000
     * gives a reply about five seconds.
     */
    protected static long requestTimeoutMs = 5000;

    /**
     * Created eagerly when the class loads, so getInstance never returns null, and the private
     * constructor keeps it the only instance.
     */
    private static CoapBusServer instance = new CoapBusServer();

    public static CoapBusServer getInstance() {
        return instance;
    }

    private CoapBusServer() {
        // 私有构造函数防止外部实例化
    }

    /**
     * Must run before any discovery. testGetIp becomes the localIp field, which is later the
     * advertised IPv4 address and a send precondition in responseMultiCast. InfoManager must
     * already hold a local device, because its UUID is read directly. Calling init again starts
     * another handler thread and rebuilds the servers.
     */
    void init(Context context, boolean enableDTlS, boolean enableAES, String testGetIp) {
        this.context = context;
        localIp = testGetIp;
        LogUtil.d(TAG, "init: testGetIp = " + localIp);

        handlerThread = new HandlerThread("CoapBusServer", 10);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        if (Build.PRODUCT != null) {
            this.productName = Build.PRODUCT;
        } else {
            this.productName = "ZTESmartLife";
        }
        this.deviceUuid = InfoManager.getInstance().getLocalDevice().getUUID();
        initServers(enableDTlS, enableAES);
    }

    /**
     * Each server that already exists is stopped before it is replaced, so a repeated init does
     * not leave the old ones listening. The discovery and AES servers are recreated every time,
     * while the DTLS server is created only when enableDTlS is true; enableAES is passed to
     * AesConnectServer rather than deciding whether it is built.
     */
    private void initServers(boolean enableDTlS, boolean enableAES) {
        LogUtil.d(TAG, "initServers, enableDTlS: " + enableDTlS + ", enableAES: " + enableAES);
        if (discoverServer != null) {
            LogUtil.d(TAG, "initServers discoverServer.stopServer()");
            discoverServer.stop(); // 停止CoAP发现服务器
        }
        LogUtil.d(TAG, "initServers new DiscoverServer");
        discoverServer = new DiscoverServer(productName, deviceUuid);

        if (dtlsConnectServer != null) {
            LogUtil.d(TAG, "initServers dtlsConnectServer.stopServer()");
            dtlsConnectServer.stop(); // 停止CoAP DTLS连接服务器
        }
        if (enableDTlS) {
            LogUtil.d(TAG, "initServers new DtlsConnectServer");
            dtlsConnectServer = new DtlsConnectServer(productName);
        }

        if (aesConnectServer != null) {
            LogUtil.d(TAG, "initServers aesConnectServer.stopServer()");
            aesConnectServer.stop(); // 停止CoAP AES连接服务器
        }
        LogUtil.d(TAG, "initServers new AesConnectServer");
        aesConnectServer = new AesConnectServer(deviceUuid, enableAES);
    }

    /**
     * Once discoverServer is null, multiCastDiscover returns early until init rebuilds it.
     */
    private void releaseServers() {
        //释放内存
        if (discoverServer != null) {
            discoverServer.stop();
        }
        discoverServer = null;
        if (dtlsConnectServer != null) {
            dtlsConnectServer.stop();
        }
        dtlsConnectServer = null;
    }

    /**
     * After this localIp is null, so responseMultiCast builds its payload but does not send until
     * init runs again.
     */
    void destroy() {
        //释放内存
        context = null;
        localIp = null;
        productName = null;
        deviceUuid = null;

        releaseServers();
    }

    /**
     * The old scan results are cleared and the discovery is marked as started on the caller's
     * thread, and the sends run in the background. Each endpoint of the discover server sends one
     * request, with its map key as the local address in the payload, while testGetIp is the
     * destination host for every request. isUniCastInfo chooses the unicast payload with connect
     * URIs over the multicast one with a discover URI.
     */
    void multiCastDiscover(MulticastCallback callback, boolean isUniCastInfo, String testGetIp) {
        if (discoverServer == null) {
            LogUtil.d(TAG, "multiCast error: no server running");
            return;
        }
        LogUtil.d(TAG, "multiCastDiscover, isUniCastInfo: " + isUniCastInfo);
        InfoManager.getInstance().clearScannedDevices();
        multiCastCalled = true;
        ThreadUtils.postOnBackgroundThread(() -> {
            LocalDevice localDevice = InfoManager.getInstance().getLocalDevice();
            if (localDevice == null) {
                LogUtil.d(TAG, "sendMultiCast: localDevice is null");
                return;
            }
            Map<String, CoapEndpoint> endpointMap = discoverServer.getEndpoints();
            LogUtil.d(TAG, "sendMultiCast: endPoint count: " + endpointMap.size());
            endpointMap.forEach((localIp, endpoint) -> doSendMultiCast(localIp, localDevice, isUniCastInfo, testGetIp));
        });

        this.multiCastCallback = callback;
    }

    /**
     * Both deviceSN and deviceId carry the UUID. The IPv4 list holds only the given address and
     * the IPv6 list is empty. coapUri names the discover resource with a port on that same
     * address, which is the URI a peer answering the broadcast is given.
     */
    private MultiCastInfo buildMultiCastInfo(LocalDevice localDevice, String localIp){
        MultiCastInfo multicastInfo = new MultiCastInfo();
        multicastInfo.vendor = localDevice.getVendor();//厂商
        multicastInfo.deviceName = localDevice.getDeviceName();//设备名称
        multicastInfo.deviceSN = localDevice.getUUID();//设备唯一标识
        multicastInfo.deviceId = localDevice.getUUID();//设备唯一标识
        multicastInfo.version = CoapConstants.DEVICE_CURRENT_VERSION;//JSON结构版本号
        multicastInfo.dsbusVersion = "1.0.000.2501100949";//disbus_node的版本
        multicastInfo.accountHash = "";
        multicastInfo.protocol = "Zlink";
        multicastInfo.devType = localDevice.getDevType().num;//设备类型
        multicastInfo.serviceTag = InfoManager.getInstance().getServiceTag();
        multicastInfo.ipv4Addr = new String[]{localIp};//IPv4地址
        multicastInfo.ipv6Addr = new String[]{};//IPv6地址
        multicastInfo.deviceModel = localDevice.getDeviceModel();
        multicastInfo.profile = localDevice.getProfile();
        multicastInfo.coapUri = CoapUtils.buildDiscoverUriWithPort(localIp);
        multicastInfo.serviceList = InfoManager.getInstance().getPublishServices();
        return multicastInfo;
    }

    private String buildMultiCastJson(LocalDevice localDevice, String localIp) {
        Gson gson = new Gson();
        MultiCastInfo multicastInfo = buildMultiCastInfo(localDevice, localIp);
        return gson.toJson(multicastInfo);
    }

    /**
     * The request is a non-confirmable POST, so CoAP sends no acknowledgement and does not
     * retransmit it. The ODU send follows for each endpoint, so with three endpoints the ODU is
     * contacted three times.
     */
    private void doSendMultiCast(String localIp, LocalDevice localDevice, boolean isUniCastInfo, String testGetIp) {
        String str;
        if (isUniCastInfo) {
            str = buildUniCastJson(localDevice, localIp);
        } else {
            str = buildMultiCastJson(localDevice, localIp);
        }
        String uri = CoapUtils.buildDiscoverUri(testGetIp);
        LogUtil.d(TAG, "doSendMultiCast, localIp: " + localIp + ", isUniCastInfo: " + isUniCastInfo + ", uri: " + uri +
                ", str: " + str);
        Request discoverRequest = new Request(CoAP.Code.POST, CoAP.Type.NON);
        discoverRequest.setURI(uri);
        discoverRequest.setPayload(str);
        sendRequest(localIp, discoverRequest);

        sendToOduIfExist(localIp, localDevice);
    }

    /**
     * Unlike the broadcast, this is a confirmable POST whose payload has unicast set to 1. It goes
     * out through the discover-server endpoint for this local IP, and the reply is handled
     * asynchronously in onLoad.
     */
    private void sendToOduIfExist(String localIp, LocalDevice localDevice) {
        if (InfoManager.getInstance().isOduIpExist()) {
            String oduUri = CoapUtils.buildOduDiscoverUri();
            LogUtil.d(TAG, "doSendMultiCast: send to odu ip = " + oduUri);

            Gson gson = new Gson();
            MultiCastInfo multicastInfo = buildMultiCastInfo(localDevice, localIp);
            multicastInfo.setUnicast(1);
            String multiCastStr = gson.toJson(multicastInfo);

            Request oduRequest = new Request(CoAP.Code.POST, CoAP.Type.CON);
            oduRequest.setURI(oduUri);
            oduRequest.setPayload(multiCastStr);

            // A new client is created on each call, and the delayed task below closes it rather
            // than the response handler.
            CoapClient client = new CoapClient(oduUri);
            client.setEndpoint(discoverServer.getEndpoint(localIp));
            CoapHandler coapHandler = new CoapHandler() {
                @Override
                public void onLoad(CoapResponse response) {
                    LogUtil.d(TAG, "onLoad: " + Utils.prettyPrint(response));
                    String respStr = response.getResponseText();
                    LogUtil.d(TAG, "onLoad: respStr = " + respStr);

                    Gson gson = new Gson();
                    try {
                        UniCastInfo rspInfo = gson.fromJson(respStr, UniCastInfo.class);
                        // Replies that carry this device's own UUID are ignored. For any other
                        // device the map entry is overwritten with the newest info, but the list
                        // refresh fires only the first time that ID is seen.
                        if (!Objects.equals(rspInfo.deviceId, deviceUuid)) {//不是自己的就存
                            LogUtil.d(TAG, "onLoad: new Device found");
                            boolean isNewDevice = InfoManager.getInstance().getScannedDevices().get(rspInfo.deviceId) == null ? true : false;
                            InfoManager.getInstance().getScannedDevices().put(rspInfo.deviceId, rspInfo);
                            if (isNewDevice) {//是新的设备就通知刷新
                                onNewDeviceArrived(rspInfo.deviceId);
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e(TAG, "change to json failed");
                    }
                }

                @Override
                public void onError() {

                }
            };

            // The task is queued before the request is sent, so the client is closed after
            // requestTimeoutMs even if onLoad never runs.
            Runnable shutdownTask = () -> {
                // 在超时后关闭client，无论回调是否已经执行
                client.shutdown();
            };

            // 将超时任务添加到Handler中
            handler.postDelayed(shutdownTask, requestTimeoutMs);

            client.advanced(coapHandler, oduRequest);

        }
    }

    /**
     * This payload serves both unicast discovery and answers to broadcasts. ipv4Addr takes the
     * localIp field set by init, while the connect URIs take the localIp argument. connectUri is
     * added only when DTLS is supported, so otherwise peers get only the AES URI in connectUriPsk.
     */
    private String buildUniCastJson(LocalDevice localDevice, String localIp) {
        UniCastInfo unicastInfo = new UniCastInfo();
        unicastInfo.vendor = localDevice.getVendor();//厂商
        unicastInfo.deviceName = localDevice.getDeviceName();//设备名称
        unicastInfo.deviceSN = localDevice.getUUID();//设备唯一标识
        unicastInfo.deviceId = localDevice.getUUID();//设备唯一标识
        unicastInfo.version = CoapConstants.DEVICE_CURRENT_VERSION;//JSON结构版本号
        unicastInfo.dsbusVersion = "1.0.000.2501100949";//disbus_node的版本
        unicastInfo.accountHash = "";
        unicastInfo.protocol = "Zlink";
        unicastInfo.devType = localDevice.getDevType().num;//设备类型
        unicastInfo.serviceTag = InfoManager.getInstance().getServiceTag();
        unicastInfo.ipv4Addr = new String[]{this.localIp};
        unicastInfo.ipv6Addr = new String[]{};
        unicastInfo.deviceModel = localDevice.getDeviceModel();
        unicastInfo.profile = localDevice.getProfile();
        unicastInfo.connectUriPsk = CoapUtils.buildAesConnectUri(localIp);
        unicastInfo.serviceList = InfoManager.getInstance().getPublishServices();
        unicastInfo.capability = "1000000000";

        if (CoapMgr.getInstance().isSupportDTLS()) {
            unicastInfo.connectUri = CoapUtils.buildConnectUri(localIp);
        }

        Gson gson = new Gson();
        return gson.toJson(unicastInfo);
    }

    /**
     * 应答广播
     * @param coapUri 应答目的地址
     * @param sourceIp 应答源地址
     */
    public void responseMultiCast(String coapUri, String sourceIp) {
        LogUtil.d(TAG, "responseMultiCast sourceIp: " + sourceIp);
        ThreadUtils.postOnBackgroundThread(() -> {
            String responseUri = coapUri;
            String finalIp = sourceIp;
            LocalDevice localDevice = InfoManager.getInstance().getLocalDevice();
            if (localDevice == null) {
                LogUtil.d(TAG, "responseMultiCast: localDevice is null");
                return;
            }
            // The address put into the connect URIs is whatever CoapUtils derives from sourceIp.
            String str = buildUniCastJson(localDevice, CoapUtils.getLocalIp(sourceIp));
            LogUtil.d(TAG, "CoapTest responseMultiCast Uri: " + responseUri + ", str: " + str);

            // 目的地址中不含源ip时，用源ip替换掉目的主机
            try {
                CoapUtils.validateUri(responseUri);
            } catch (Exception e) {
                LogUtil.e(TAG, "checkURI exception" + e);
                return;
            }
            if (!responseUri.contains(finalIp)) {
                String[] tmp1 = responseUri.split("//");
                if (tmp1.length == 2) {
                    String[] tmp2 = tmp1[1].split(":");
                    if (tmp2.length == 2) {
                        responseUri = tmp1[0] + "//" + finalIp + ":" + tmp2[1];
                    }
                }
                LogUtil.d(TAG, "responseUri not contains source, use sourceUri: " + responseUri);
            }

            LogUtil.d(TAG, "before request");
            //发出去
            Request responRequest = new Request(CoAP.Code.POST, CoAP.Type.NON);
            responRequest.setURI(responseUri);
            responRequest.setPayload(str);
            LogUtil.d(TAG, "getDestinationContext = " + responRequest.getDestinationContext());
            LogUtil.d(TAG, "ip = "+ localIp);
            // Unlike sendRequest, this sends through the default endpoint, not an endpoint of the
            // discover server.
            if (responRequest.getDestinationContext() != null && !TextUtils.isEmpty(localIp)) {//有目的地址且有本机ip时才发送
                responRequest.send();
            }
        });
    }

    public void onNewDeviceArrived(String deviceId) {
        LogUtil.d(TAG, "onNewDeviceArrived, deviceId: " + deviceId);
        refreshDeviceList();
    }

    public void refreshDeviceList() {
        //只有在执行过multiCast后才能刷新，其它时间刷新将be ignored
        boolean reallyRefresh = true;
        if (!multiCastCalled) {
            reallyRefresh = false;
        }
        if (!reallyRefresh) {
            LogUtil.d(TAG, "skip refreshDeviceList, multiCastCalled: " + multiCastCalled);
            return;
        }
        // The values are copied into a new list here, so the callback gets a snapshot that later
        // additions to the map do not change.
        Map<String, DeviceInfo> deviceMap = InfoManager.getInstance().getScannedDevices();
        List<DeviceInfo> deviceList = new ArrayList<>(deviceMap.values());
        LogUtil.d(TAG, "refreshDeviceList size: " + deviceList.size());
        // The callback runs on the main thread, and the snapshot is dropped when no callback is
        // registered.
        ThreadUtils.postOnMainThread(() -> {
            LogUtil.d(TAG, "refreshDeviceList: deviceList = " + deviceList.toString());
            if (multiCastCallback != null) {
                multiCastCallback.onMulticastResult(deviceList);
            }
        });
    }

    /**
     * Scanned devices and cached CoAP clients are emptied, and the callback hears about a network
     * disconnect rather than an empty result; multiCastCalled stays set.
     */
    void clearDeviceList() {
        InfoManager.getInstance().clearScannedDevices();
        CoapMgr.getInstance().clearCoapClients();
        ThreadUtils.postOnMainThread(() -> {
            LogUtil.d(TAG, "clearDeviceList");
            if (multiCastCallback != null) {
                multiCastCallback.onNetworkDisconnected();
            }
        });
    }

    /**
     * A request with no resolved destination is only logged. Otherwise it goes out through the
     * discover-server endpoint bound to localIp, and through the default endpoint when no endpoint
     * is bound to that address.
     */
    private void sendRequest(String localIp, Request request) {
        if (request.getDestinationContext() == null) {
            LogUtil.d(TAG, "sendRequest getDestinationContext null, localIp: " + localIp);
        } else {
            CoapEndpoint sourceEndPoint = discoverServer.getEndpoint(localIp);
            LogUtil.d(TAG, "getEndpointByLocalIp, localIp: " + localIp + ", endpoint: " + sourceEndPoint);
            if (sourceEndPoint != null) {
                request.send(sourceEndPoint);
            } else {
                request.send();
            }
        }
    }

    // 去掉地址文本开头的"/"；没有组播接口（"null"）时返回空串
    public String getMulticastIpv4() {
        String addr = String.valueOf(NetworkInterfacesUtil.getMulticastInterfaceIpv4()).substring(1);
        if (addr.startsWith("u")) {
            addr = "";
        }
        return addr;
    }

    /**
     * Only when Wi-Fi is enabled, this returns the first non-loopback IPv4 address of any
     * interface in enumeration order, not only the Wi-Fi one. When Wi-Fi is off or no such address
     * is found, it returns an empty string.
     */
    public String getLocalIP(Context context) {
        if (context == null) {
            LogUtil.w(TAG, "context is null");
            return "";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if ((wm != null) && wm.isWifiEnabled()) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface networkInterface = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }
            LogUtil.d(TAG, "getLocalIP: do not get ip");
        } else {
            LogUtil.d(TAG, "getLocalIP: wifi is not enabled");
        }
        return "";
    }
}

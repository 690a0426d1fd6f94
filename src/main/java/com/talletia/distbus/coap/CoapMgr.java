/*
 * Front-door singleton for the device bus. init records the local device identity, starts the
 * shared CoapBusServer on the current multicast IPv4 address, and registers network, lifecycle
 * and, when NETWORK_STACK is granted, netlink observers; deInit undoes these. After init, callers
 * discover peers by multicast. connectDevice then picks a DTLS, AES or plain client for each peer
 * and stores it in coapClients under the device id, where setSelectServiceId, sendAsyncMsg and
 * disconnectDevice look it up. Published services and scanned devices live in InfoManager. The
 * static initialized flag makes a second init fail until deInit runs.
 */
package com.talletia.distbus.coap;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.INetworkManagementService;
import android.os.RemoteException;
import android.os.ServiceManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.talletia.distbus.coap.heartbeat.AesClient;
import com.talletia.distbus.coap.heartbeat.BusClient;
import com.talletia.distbus.coap.heartbeat.CoapBusClient;
import com.talletia.distbus.coap.heartbeat.DtlsClient;
import com.talletia.distbus.coap.callback.ConnectCallback;
import com.talletia.distbus.coap.callback.MulticastCallback;
import com.talletia.distbus.coap.callback.ReceiveCallback;
import com.talletia.distbus.coap.callback.ResponseHandler;
import com.talletia.distbus.coap.model.DeviceType;
import com.talletia.distbus.coap.model.EncryptMode;
import com.talletia.distbus.coap.model.ServiceInfo;
import com.talletia.distbus.coap.model.UniCastInfo;
import com.talletia.distbus.coap.util.BusConfig;
import com.talletia.distbus.coap.util.CoapUtils;
import com.talletia.distbus.coap.util.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.californium.scandium.config.DtlsConfig;

public class CoapMgr {
    private static final String TAG = "CoapMgr";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static CoapMgr instance = new CoapMgr();
    /**
     * Set by init from its already null-checked argument.
     */
    public ReceiveCallback receiveCallback;
    /**
     * Starts true and is recomputed by checkDtlsSupport on every bus start; connectDevice requires
     * it before choosing a DtlsClient.
     */
    private static boolean supportDtls = true;
    /**
     * Static, so it guards init across the whole process; only deInit resets it.
     */
    private static boolean initialized = false;
    private Context context;
    private BusConfig busConfig;
    /**
     * Once setDemoMode turns this on, encryptMode alone decides the client and server encryption;
     * nothing in this class sets it back to false.
     */
    private boolean demoMode = false;
    private EncryptMode encryptMode;
    private NetlinkObserver netlinkObserver;
    private NetworkStateReceiver networkReceiver;
    private LifecyclerChecker lifecycleChecker;
    private INetworkManagementService networkService;
    /**
     * Holds only clients whose connect result began with "ok"; it is emptied on every bus start
     * and by disconnectDevice per id.
     */
    private HashMap<String, BusClient> coapClients = new HashMap<>();
    private CoapBusServer coapBusServer;

    private CoapMgr() {
    }

    public static CoapMgr getInstance() {
        return instance;
    }

    /**
     * 初始化
     *
     * @param context 用于注册广播和绑定wifi
     */
    public int init(Context context, String devName, int devType, String uuid, String deviceModel
            , BusConfig busConfig, ReceiveCallback receiveCallback) {
        // A null context, name, uuid, model or callback is rejected before any state changes;
        // busConfig and devType are not part of this check.
        if (hasNullArgument(context, devName, uuid, deviceModel, receiveCallback)) {
            LogUtil.d(TAG, "init params cannot be null");
            return ErrorCode.INIT_PARAMS_CANNOT_NULL;
        }
        if (!initialized) {
            DeviceType deviceType = DeviceType.getDevType(devType);
            InfoManager.getInstance().initLocalDevice(devName, deviceType, uuid, deviceModel);
            setContext(context);
            // The bus starts first and its boolean result is only logged, so init still returns
            // INIT_SUCCESS when no multicast address was found and the server was not started.
            LogUtil.d(TAG, "initCoapBus : " + initCoapBus());
            registerNetworkReceiver();
            registerLifecycleObserver();
            // Only with this platform permission is the netlink observer registered; without it
            // networkService stays null and unregisterNetlinkObserver does nothing.
            boolean b = ContextCompat.checkSelfPermission(this.context,
                    "android.permission.NETWORK_STACK") == PackageManager.PERMISSION_GRANTED;
            LogUtil.d(TAG, "has permission of network stack = " + b);
            if (b) {
                registerNetlinkObserver();
            }
            if (receiveCallback != null) {
                this.receiveCallback = receiveCallback;
            }
            initialized = true;
            LogUtil.d(TAG, "coapbus init success");
            setBusConfig(busConfig);
            return ErrorCode.INIT_SUCCESS;
        } else {
            // Reached on any call after a successful init and before deInit; existing state is
            // left untouched.
            LogUtil.d(TAG, "coapbus init failed");
            return ErrorCode.INIT_FAILED;
        }
    }

    /**
     * Convenience overload using a default BusConfig with discovery by others switched off, a
     * fixed name, type code 4, a fixed uuid and the handset model; the main init's ErrorCode is
     * discarded.
     */
    public void init(Context context, ReceiveCallback receiveCallback) {
        BusConfig busConfig = BusConfig.getDefault();
        busConfig.setAllowBeFound(false);
        this.init(context, "ZTESmartLifeApp", 4, "deviceId", Build.MODEL, busConfig, receiveCallback);
    }

    /**
     * The context is cleared last because unregisterNetworkReceiver still needs it; resetting
     * initialized lets init run again afterwards.
     */
    public void deInit() {
        unregisterLifecycleObserver();
        unregisterNetworkReceiver();
        unregisterNetlinkObserver();
        stopCoapBus();
        clearContext();
        initialized = false;
    }

    /**
     * 为已连接的设备设置选中的服务id
     *
     * @param deviceId 设备id
     */
    public void setSelectServiceId(String deviceId, String serviceId) {
        // Does nothing if the device has no stored client, for example after a failed connect.
        LogUtil.d(TAG, "setSelectServiceId deviceId: " + deviceId + ", id: " + serviceId);
        BusClient client = getCoapClient(deviceId);
        if (client != null) {
            client.setSelectServiceId(serviceId);
        }
    }

    /**
     * 发送多播
     *
     * @param callback 发现设备回调
     */
    public void sendMultiCast(MulticastCallback callback) {
        // Uses the same default group address that the overload below falls back to for a null
        // argument.
        sendMultiCast(callback, "239.255.255.250");
    }

    public void sendUniCastInfoByMultiCast(MulticastCallback callback) {
        // Differs from sendMultiCast only in passing true instead of false as the second argument
        // to multiCastDiscover.
        CoapBusServer.getInstance().multiCastDiscover(callback, true, "239.255.255.250");
    }

    /**
     * @param callback       发现设备回调
     * @param specifiedMulIP 由 coap 发 udp 多播的ip地址
     */
    public void sendMultiCast(MulticastCallback callback, String specifiedMulIP) {
        LogUtil.d(TAG, "sendMultiCast, multiCastIp: " +
                specifiedMulIP);
        // Only null falls back to the default group; any other string, including an empty one, is
        // passed through unchanged.
        CoapBusServer.getInstance().multiCastDiscover(callback, false,
                null == specifiedMulIP ? "239.255.255.250" : specifiedMulIP);
    }


    /**
     * 连接设备
     *
     * @param deviceId    连接的设备id
     * @param callback    连接回调
     */
    public String connectDevice(String userPackage, String deviceId, ConnectCallback callback) {
        LogUtil.d(TAG, "connectDevice deviceId: " + deviceId + ", userPackage: " + userPackage);
        // Only devices already stored in InfoManager's scanned map by discovery can be connected;
        // the cast expects each entry to be a UniCastInfo.
        UniCastInfo info = (UniCastInfo) InfoManager.getInstance().getScannedDevices().get(deviceId);
        Objects.isNull(info);
        // Unknown id: the callback gets CONNECT_NO_DEVICE, no client is stored, and the returned
        // string still begins with "ok. " followed by the package name.
        if (info == null) {
            LogUtil.d(TAG, "connectDevice: uniCastInfo is null");
            callback.connectResult(ErrorCode.CONNECT_NO_DEVICE);
            return "ok. " + userPackage;
        }
        BusClient coapBusClient = null;
        // Demo mode ignores the peer's capability and URI and picks the client type from
        // encryptMode alone.
        if (demoMode) {
            switch (encryptMode) {
                case DTLS:
                    LogUtil.d(TAG, "DtlsClient: " + deviceId);
                    coapBusClient = new DtlsClient(deviceId);
                    break;
                case AES:
                    LogUtil.d(TAG, "AesClient: " + deviceId);
                    coapBusClient = new AesClient(deviceId);
                    break;
                case NON:
                    LogUtil.d(TAG, "CoapBusClient: " + deviceId);
                    coapBusClient = new CoapBusClient(deviceId);
                    break;
                default:
                    break;
            }
        } else if (info.getConnectUri() != null && remoteDtlsCertSupport(info.getCapability())
                && supportDtls) {
            // DTLS needs all three conditions: the peer offers a connect URI, its capability
            // string starts with '1', and the DTLS classes loaded; e.g. capability "10" with a URI
            // gives DtlsClient, while "01" falls to AesClient.
            LogUtil.d(TAG, "DtlsClient: " + deviceId);
            coapBusClient = new DtlsClient(deviceId);
        } else {
            LogUtil.d(TAG, "AesClient: " + deviceId);
            coapBusClient = new AesClient(deviceId);
        }
        // The client decides success; only a result beginning with "ok" is stored, so a failed
        // attempt leaves any earlier client for this id in place.
        String res = coapBusClient.connectDevice(userPackage, callback);
        if (res.startsWith("ok")) {
            coapClients.put(deviceId, coapBusClient);
        }
        LogUtil.d(TAG, "connectDevice res: " + res);
        return res;
    }

    /**
     * Looks at the first character only: "1" or "10" return true, "0" returns false, and null or
     * empty return false.
     */
    public boolean remoteDtlsCertSupport(String capability) {
        return capability != null && !capability.isEmpty()
                && capability.charAt(0) == '1';
    }

    /**
     * 断开与设备的连接
     *
     * @param deviceId 设备id
     */
    public void disconnectDevice(String deviceId) {
        LogUtil.d(TAG, "disconnectDevice deviceId: " + deviceId);
        BusClient client = getCoapClient(deviceId);
        if (client != null) {
            client.disconnectDevice();
        }
        // Removal happens even when no client was found, so repeating the call has no further
        // effect.
        coapClients.remove(deviceId);
    }

    /**
     * 异步发送消息
     *
     * @param deviceId        对端设备id
     * @param serviceUuid     远程服务uuid
     * @param message         消息体
     * @param responseHandler 发送结果处理回调
     */
    public void sendAsyncMsg(String deviceId, String serviceUuid, String message,
                             ResponseHandler responseHandler) {
        // Without a stored client the message is dropped after a log line and responseHandler is
        // not called.
        BusClient client = getCoapClient(deviceId);
        if (client != null) {
            client.sendMessage(message, serviceUuid, responseHandler);
        } else {
            LogUtil.d(TAG, "sendAsyncMsg getCoapBusClient null deviceId:" + deviceId);
        }
    }

    /**
     * 接收最大超时时长
     */
    public void setTimeOut(int timeOut) {
        // The value is set on the BusClient class rather than on any one stored connection.
        BusClient.setTimeOut(timeOut);
    }

    /**
     * 手动设置额外设备的ip
     */
    public void setExtraDeviceIp(String deviceIp, int deviceType) {
        // Only type 1 is handled; every other type is ignored without a log line.
        switch (deviceType) {
            // 1 表示ODU的IPv4地址
            case 1:
                LogUtil.d(TAG, "set for odu ip = " + deviceIp);
                InfoManager.getInstance().setOduIpv4(deviceIp);
                break;
        }
    }

    public void setDeviceProfile(String profile) {
        // InfoManager parses the string with fastjson into a JSONObject before storing it on the
        // local device.
        InfoManager.getInstance().setLocalProfile(profile);
    }

    private BusClient getCoapClient(String deviceId) {
        return coapClients.get(deviceId);
    }

    /**
     * PublishService
     *
     * @param serviceInfo 公开服务的serviceinfo
     */
    public void publishService(ServiceInfo serviceInfo) {
        LogUtil.d(TAG, "publishService: serviceInfo uuid = " + serviceInfo.getServiceUUid());
        // A service whose UUID is already published replaces the earlier entry, and the service
        // tag advances either way.
        InfoManager.getInstance().addPublishServices(serviceInfo);
    }

    /**
     * unpublish服务
     *
     * @param serviceInfo 公开服务的serviceinfo
     */
    public void unPublishService(ServiceInfo serviceInfo) {
        LogUtil.d(TAG, "unPublishService: serviceInfo uuid = " + serviceInfo.getServiceUUid());
        // Removal is by UUID, and the service tag advances even when nothing was published under
        // it.
        InfoManager.getInstance().removePublishServices(serviceInfo);
    }

    public void bindWifiAndInit() {
        // Only binds Wi-Fi through CoapUtils with the context from init, so it must follow init.
        CoapUtils.bindWifiNet(context);
    }

    public void unBindWifi() {
        CoapUtils.unbindWifiNet(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Affects later connects and bus starts only; the running server is not restarted, so call it
     * before init for the server to use encryptMode.
     */
    public void setDemoMode(EncryptMode encryptMode) {
        this.demoMode = true;
        this.encryptMode = encryptMode;
    }

    /**
     * Also called by LifecyclerChecker when the address changes while the app is in the
     * background.
     */
    boolean initCoapBus() {
        String multiCastIpv4 = CoapUtils.getMulticastIpv4();
        LogUtil.d(TAG, "CoapUtils.getMulticastIpv4 = " + multiCastIpv4);
        return initCoapBus(multiCastIpv4);
    }

    boolean initCoapBus(String ip) {
        // No client from a previous start survives a restart: each one is disconnected and dropped
        // first.
        clearCoapClients();
        LogUtil.d(TAG, "initCoapBus: ip = " + ip);
        LogUtil.d(TAG, "getMulticastIpv4 = " + CoapUtils.getMulticastIpv4());
        // The address is stored before the empty check, so LifecyclerChecker compares against it
        // even when startup was skipped; an empty address returns false without starting the
        // server.
        InfoManager.getInstance().setTempIp(ip);
        if (ip.equals("")) {
            LogUtil.d(TAG, "ip is null, return");
            return false;
        }
        supportDtls = checkDtlsSupport();
        LogUtil.d(TAG, "initCoapBus ENABLE_DTLS: true, supportDTLS: " + supportDtls);
        // Demo mode maps encryptMode to the server's two flags: DTLS gives (true, false), AES
        // (false, true), NON (false, false); otherwise the flags are (supportDtls, true).
        if (demoMode) {
            switch (encryptMode) {
                case DTLS:
                    CoapBusServer.getInstance().init(context, true, false, ip);
                    break;
                case AES:
                    CoapBusServer.getInstance().init(context, false, true, ip);
                    break;
                case NON:
                    CoapBusServer.getInstance().init(context, false, false, ip);
                    break;
                default:
                    break;
            }
        } else {
            CoapBusServer.getInstance().init(context, supportDtls, true, ip);
        }
        coapBusServer = CoapBusServer.getInstance();
        return true;
    }

    private void stopCoapBus() {
        // The manually set ODU address is dropped with the server, so setExtraDeviceIp must be
        // called again after a later init.
        CoapBusServer.getInstance().destroy();
        coapBusServer = null;
        InfoManager.getInstance().clearOduIp();
    }

    public boolean isSupportDTLS() {
        return supportDtls;
    }

    /**
     * Reading three DtlsConfig fields forces the Scandium config class to load. Throwable rather
     * than Exception is caught because a missing class surfaces as an Error such as
     * NoClassDefFoundError, and that case reports DTLS as unsupported.
     */
    private boolean checkDtlsSupport() {
        try {
            LogUtil.d(TAG, "checkDTLSConfig success type1: " + DtlsConfig.DTLS_PRESELECTED_CIPHER_SUITES.getTypeName());
            LogUtil.d(TAG, "checkDTLSConfig success type2: " + DtlsConfig.DTLS_CIPHER_SUITES.getTypeName());
            LogUtil.d(TAG, "checkDTLSConfig success type3: " + DtlsConfig.DTLS_CURVES.getTypeName());
        } catch (Throwable e) {
            LogUtil.e(TAG, "checkDTLS Exception: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction("noConnectivity");
        // Kept in a field so unregisterNetworkReceiver removes this exact instance and can tell
        // whether one is registered.
        networkReceiver = new NetworkStateReceiver();
        context.registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            context.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    private void registerLifecycleObserver() {
        lifecycleChecker = new LifecyclerChecker();
        // ProcessLifecycleOwner reports start and stop for the whole app process rather than for a
        // single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleChecker);
    }

    private void unregisterLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleChecker);
        lifecycleChecker = null;
    }

    private void registerNetlinkObserver() {
        LogUtil.d(TAG, "registerNetlinkObserver");
        // Looks up the system network_management binder. A RemoteException from registerObserver
        // is only logged, and networkService stays set, so deInit still attempts to unregister.
        networkService = INetworkManagementService.Stub
                .asInterface(ServiceManager.getService("network_management"));
        netlinkObserver = new NetlinkObserver();
        try {
            networkService.registerObserver(netlinkObserver);
        } catch (RemoteException e) {
            LogUtil.e(TAG, String.valueOf(e));
        }
    }

    private void unregisterNetlinkObserver() {
        if (networkService != null) {
            try {
                networkService.unregisterObserver(netlinkObserver);
            } catch (RemoteException e) {
                LogUtil.e(TAG, String.valueOf(e));
            }
        }
    }

    private void setContext(Context c) {
        context = c;
    }

    private void clearContext() {
        context = null;
    }

    /**
     * A client's disconnectDevice must not change coapClients while this loop runs, since HashMap
     * iteration would then throw ConcurrentModificationException.
     */
    void clearCoapClients() {
        LogUtil.d(TAG, "clearCoapClients: start clear clients");
        for (Map.Entry<String, BusClient> entry : coapClients.entrySet()) {
            entry.getValue().disconnectDevice();
        }
        coapClients.clear();
        LogUtil.d(TAG, "clearCoapClients: clear clients success");
    }

    /**
     * Returns true at the first null; an empty argument list returns false.
     */
    private static boolean hasNullArgument(Object... args) {
        for (Object o : args) {
            if (o == null) {
                return true;
            }
        }
        return false;
    }

    public BusConfig getBusConfig() {
        return busConfig;
    }

    /**
     * busConfig must be non-null because it is logged with toString.
     */
    public void setBusConfig(BusConfig busConfig) {
        this.busConfig = busConfig;
        LogUtil.d(TAG, "set bus config = " + busConfig.toString());
    }
}

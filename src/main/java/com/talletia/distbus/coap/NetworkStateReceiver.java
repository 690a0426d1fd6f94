/*
 * Keeps the CoAP bus in step with the Wi-Fi link by listening to Wi-Fi broadcasts. Signal-strength
 * and enable/disable actions are only logged. A network-state DISCONNECTED clears the scanned
 * device list and sets a flag, while CONNECTED clears cached interface addresses and posts
 * initCoapBus to a background thread. initCoapBus compares the current multicast IPv4 with the IP
 * held by InfoManager and reinitializes the bus when the IP changed or a disconnect was seen since
 * the last reinit. The flag is the state shared between the broadcast callback and that background
 * task.
 */
package com.talletia.distbus.coap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.talletia.distbus.coap.util.CoapUtils;
import com.talletia.distbus.coap.util.LogUtil;
import com.talletia.distbus.coap.util.ThreadUtils;

import org.eclipse.californium.elements.util.NetworkInterfacesUtil;

/**
 * Description: wifi broadcast receiver
 */
class NetworkStateReceiver extends BroadcastReceiver {
    private static final String TAG = "WifiReceiver";

    /**
     * Set on DISCONNECTED and cleared only when initCoapBus actually reinitializes, so a reconnect
     * to the same network with the same IP still forces one reinit.
     */
    private boolean wifiDisconnectedFlag = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d(TAG, "onReceive: action = " + intent.getAction());
        if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
            LogUtil.d(TAG, "onReceive: wifi signal strength change");
        }

        if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            // A missing extra defaults to disabled, so it is logged as wifi disabled.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                    WifiManager.WIFI_STATE_DISABLED);
            if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                LogUtil.d(TAG, "onReceive: wifi disabled");
            } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                LogUtil.d(TAG, "onReceive: wifi enabled");
            }
        }

        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            LogUtil.d(TAG, "onReceive: wifi state = " + networkInfo.getState());
            if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                LogUtil.d(TAG, "onReceive: wifi DISCONNECTED, wifiDisconnectedFlag: " + wifiDisconnectedFlag);
                wifiDisconnectedFlag = true;
                // 网络断开时，清空扫描到的设备列表
                CoapBusServer.getInstance().clearDeviceList();
            } else if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                LogUtil.d(TAG, "onReceive: wifi CONNECTED, ssid: " +
                        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID());

                // 清除之前缓存的网络接口地址信息
                NetworkInterfacesUtil.clear();
                // Runs on a background thread because initCoapBus may sleep for one second, which
                // would otherwise block the broadcast callback.
                ThreadUtils.postOnBackgroundThread(this::initCoapBus);
            }
        }
    }

    /**
     * 初始化CoapBus服务
     */
    private void initCoapBus() {
        LogUtil.d(TAG, "initCoapBus, wifiDisconnectedFlag: " + wifiDisconnectedFlag);
        // ip为空时等待1000ms
        if (TextUtils.isEmpty(CoapUtils.getMulticastIpv4())) {
            LogUtil.d(TAG, "null ip, delay 1000ms");
            try {
                // Waits only once; if the IP is still empty afterwards, curIp below is empty and
                // no reinit happens on this event.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "initCoapBus:" + e);
            }
        }
        // Clears the cached interface data again after the possible wait, before the current IP is
        // read.
        NetworkInterfacesUtil.clear();

        String tempIp = InfoManager.getInstance().getTempIp();
        String curIp = CoapUtils.getMulticastIpv4();
        LogUtil.d(TAG, "tempIp = " + tempIp);
        LogUtil.d(TAG, "curIp = " + curIp);
        // 1.用户断开Wifi后重新加入组网的场景，此时ip相同也需要重新初始化coap
        // 2.更换组网的场景，此时ip不同，需要重新初始化coap
        if (!TextUtils.isEmpty(curIp) && (wifiDisconnectedFlag || !curIp.equals(tempIp))) {
            // 重置标志位
            wifiDisconnectedFlag = false;
            // 清空扫描到的旧组网信息
            CoapBusServer.getInstance().clearDeviceList();
            CoapMgr.getInstance().initCoapBus();
        }
    }
}

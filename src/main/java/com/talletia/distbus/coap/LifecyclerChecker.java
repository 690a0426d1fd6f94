/*
 * Watches app-wide start and stop through ProcessLifecycleOwner. Stop only logs. Start checks
 * whether the multicast IPv4 address changed while the app was in the background, and if so clears
 * the server's device list and restarts the bus through CoapMgr.initCoapBus.
 */
package com.talletia.distbus.coap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talletia.distbus.coap.util.LogUtil;
import com.talletia.distbus.coap.util.CoapUtils;

import org.eclipse.californium.elements.util.NetworkInterfacesUtil;

public class LifecyclerChecker implements LifecycleObserver {
    private static final String TAG = "LifecyclerChecker";
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackground(){
        LogUtil.d(TAG,"onAppBackground: ");

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForeground(){
        // Californium's cached interface data is cleared before the address is read again.
        NetworkInterfacesUtil.clear();
        String tempIp = InfoManager.getInstance().getTempIp();
        LogUtil.d(TAG,"onAppForeground: tempIp = " + tempIp);
        String currentIp = CoapUtils.getMulticastIpv4();
        LogUtil.d(TAG,"onAppForeground: getip = " + currentIp);
        if (!tempIp.equals(currentIp)) {
            LogUtil.d(TAG, "wifi changed, handleWifiD" +
                    "isconnected, initCoapBus");
            CoapBusServer.getInstance().clearDeviceList();
            CoapMgr.getInstance().initCoapBus();
        }
    }
}

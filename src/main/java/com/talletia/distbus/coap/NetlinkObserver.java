/*
 * Reacts to address updates from the base network observer. After logging, it ignores updates with
 * a null interface name or address. For an interface whose name contains br0 or ap0, it passes any
 * IPv4 address, as a host string, to the CoapMgr singleton to initialize the CoAP bus; IPv6
 * addresses and other interfaces are only logged.
 */
package com.talletia.distbus.coap;

import android.net.LinkAddress;

import com.android.server.net.BaseNetworkObserver;
import com.talletia.distbus.coap.util.LogUtil;

import java.net.Inet4Address;
import java.net.InetAddress;

/**
 * Description: netlink监听器，用于监听wlan或ap的ip地址变化
 */
public class NetlinkObserver extends BaseNetworkObserver {
    private static final String TAG = "NetlinkObserver";

    @Override
    public void addressUpdated(String ifName, LinkAddress address) {
        super.addressUpdated(ifName, address);
        LogUtil.d(TAG, "addressUpdated:" + ifName + ":" + address);
        if (address == null || ifName == null) {
            LogUtil.e(TAG, "addressUpdated is null");
            return;
        }
        LogUtil.d(TAG, "addressAndMask = " + address.toString());
        // Matching uses contains, so any interface whose name includes br0 or ap0 anywhere
        // qualifies, not only exact names.
        if (ifName.contains("br0") || ifName.contains("ap0")) {
            InetAddress inetAddress = address.getAddress();
            if (inetAddress instanceof Inet4Address) {
                LogUtil.d(TAG, inetAddress + " is ipv4 address and initCoapBus");
                LogUtil.d(TAG, "ip getHostAddress = " + inetAddress.getHostAddress());
                CoapMgr.getInstance().initCoapBus(inetAddress.getHostAddress());
            }
        }
        LogUtil.i(TAG, "IP Address updated for interface: " + ifName);
    }
}

/*
 * Declares the callback that receives the devices a multicast discovery found, or a notice that
 * the network dropped.
 */
package com.talletia.distbus.coap.callback;

import com.talletia.distbus.coap.model.DeviceInfo;

import java.util.List;

public interface MulticastCallback {

    void onNetworkDisconnected();

    void onMulticastResult(List<DeviceInfo> devices);
}

/*
 * Listener told of a device's connect result and later disconnection, with a numeric code.
 */
package com.talletia.dsp.iot.callback;

import com.talletia.distbus.coap.model.DeviceInfo;

public interface DeviceConnectCallback {
    void onConnectResult(DeviceInfo deviceInfo, int resultCode);

    void onConnectionDisconnect(DeviceInfo deviceInfo, int resultCode);
}

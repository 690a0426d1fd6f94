/*
 * Declares the callback that reports a connection attempt's state code and, later, a disconnect
 * with its reason code.
 */
package com.talletia.distbus.coap.callback;

public interface ConnectCallback {

    void connectResult(int state);

    void onConnectionDisconnect(int reason);


}

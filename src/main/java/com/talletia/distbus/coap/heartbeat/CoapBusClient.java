/*
 * Plain bus client that sends JSON payloads unchanged and returns the response text as is,
 * connecting to the scanned device's PSK connect URI over the base class's UDP endpoint.
 */
package com.talletia.distbus.coap.heartbeat;

import org.eclipse.californium.core.CoapResponse;

/**
 * Description: 分布式总线客户端
 */
public class CoapBusClient extends BusClient {

    @Override
    protected String getClientName() {
        return "CoapClient";
    }

    public CoapBusClient(String deviceId) {
        super(deviceId);
    }

    @Override
    protected String decodeResponse(CoapResponse response) {
        return response.getResponseText();
    }

    @Override
    protected String getServerUri() {
        return uniCastInfo.getConnectUriPsk();
    }

    @Override
    protected String encodePayload(String msg) {
        return msg;
    }
}

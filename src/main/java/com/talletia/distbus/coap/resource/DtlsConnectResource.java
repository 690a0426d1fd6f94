/*
 * Connect resource that reads the request body as plain text, with no decryption at this layer,
 * and leaves the response body to the base class's JSON serialization.
 */
package com.talletia.distbus.coap.resource;

import android.text.TextUtils;

import com.talletia.distbus.coap.util.LogUtil;

import org.eclipse.californium.core.Utils;
import org.eclipse.californium.core.server.resources.CoapExchange;

/**
 * CoAP资源，对应连接请求
 * DTLS方式加密收发数据
 */
public class DtlsConnectResource extends BaseConnectResource {

    public DtlsConnectResource() {
        super();
    }


    /**
     * 从CoapExchange中获取请求消息
     *
     * @param exchange CoapExchange
     */
    @Override
    public String readRequestPayload(CoapExchange exchange) {
        Utils.prettyPrint(exchange.advanced().getCurrentRequest());
        String payload = exchange.getRequestText();
        LogUtil.d("DtlsConnectResource", "getPayloadFromExchange: " + payload);
        // An empty body is answered with a plain-text error and null is returned, so no JSON
        // parsing follows.
        if (TextUtils.isEmpty(payload)) {
            exchange.respond("empty payload, ERROR!");
            return null;
        }

        return payload;
    }


}

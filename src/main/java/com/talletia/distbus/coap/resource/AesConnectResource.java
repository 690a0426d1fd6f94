/*
 * Connect resource whose request and response bodies are AES-encrypted. Incoming text is decrypted
 * before the base class parses it as JSON, and the outgoing ResponseMsg is serialized to JSON and
 * then encrypted.
 */
package com.talletia.distbus.coap.resource;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talletia.distbus.coap.model.ResponseMsg;
import com.talletia.distbus.coap.util.AesEncryptTool;
import com.talletia.distbus.coap.util.LogUtil;

import org.eclipse.californium.core.Utils;
import org.eclipse.californium.core.server.resources.CoapExchange;

/**
 * CoAP资源，对应连接请求
 * 使用AES方式加密收发数据
 */
public class AesConnectResource extends BaseConnectResource {
    private AesEncryptTool cipher;


    public AesConnectResource(String localDeviceId) {
        LogUtil.d("AesConnectResource", "AesConnectResource deviceId: " + localDeviceId);
        // The cipher is built once per resource from the local device id and reused for every
        // exchange.
        cipher = new AesEncryptTool(localDeviceId, true);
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
        LogUtil.d("AesConnectResource", "getPayloadFromExchange: payload = " + payload);
        // An empty body gets a plain-text error reply here, and null is returned to handlePOST.
        if (TextUtils.isEmpty(payload)) {
            exchange.respond("empty payload, ERROR!");
            return null;
        }

        LogUtil.d("AesConnectResource", "getRequest: " + Utils.prettyPrint(exchange.advanced().getRequest()));
        String decrypt = null;

        try {
            decrypt = cipher.decryptExchange(exchange, payload);
            LogUtil.d("AesConnectResource", "getPayloadFromExchange: decrypt = " + decrypt);
        } catch (Exception e) {
            LogUtil.e("AesConnectResource", "getPayloadFromExchange: " + e);

        }

        return decrypt;
    }

    /**
     * 组装响应的正文消息
     *
     * @param exchange    CoapExchange
     * @param responseMsg ResponseMsg
     * @return 正文消息
     */
    @Override
    public String buildResponsePayload(CoapExchange exchange, ResponseMsg responseMsg) {
        // ResponseMsg 转为json字符串
        String resPayload = JSONObject.toJSONString(responseMsg);
        LogUtil.d("AesConnectResource", "getResPayloadFromResponseMsg: resPayload" + resPayload);

        String encrypt = null;
        try {
            // Encryption takes the exchange as well as the text; if it throws, null is returned
            // and is set as the response payload.
            encrypt = cipher.encryptExchange(exchange, resPayload);
        } catch (Exception e) {
            LogUtil.e("AesConnectResource", "getResPayloadFromResponseMsg: " + e);
        }
        LogUtil.d("AesConnectResource", "getResPayloadFromResponseMsg: encrypt" + encrypt);
        return encrypt;
    }

}

/*
 * Declares the handler that turns each received RequestMsg into the JSONObject that onReceive
 * returns as its reply.
 */
package com.talletia.distbus.coap.callback;

import com.alibaba.fastjson.JSONObject;
import com.talletia.distbus.coap.model.RequestMsg;

/**
 * 监听接收消息接口，两个端都需要使用
 */
public interface ReceiveCallback {

    JSONObject onReceive(RequestMsg content);

}

/*
 * Handles POSTs to the connect resource. A subclass turns the raw request into JSON text, which is
 * parsed into a RequestMsg and routed by its action to connect, startService or sendCommonMsg
 * handling. Each request that reaches parsing is answered with a CONTENT response in JSON format
 * whose body comes from buildResponsePayload, which subclasses may override to encrypt it. GET
 * requests get a plain-text error.
 */
package com.talletia.distbus.coap.resource;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talletia.distbus.coap.CoapMgr;
import com.talletia.distbus.coap.model.RequestMsg;
import com.talletia.distbus.coap.model.ResponseMsg;
import com.talletia.distbus.coap.util.LogUtil;

import org.eclipse.californium.core.CoapResource;
import org.eclipse.californium.core.Utils;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.MediaTypeRegistry;
import org.eclipse.californium.core.coap.Response;
import org.eclipse.californium.core.server.resources.CoapExchange;

/**
 * CoAP资源，对应连接请求
 */
public abstract class BaseConnectResource extends CoapResource {

    public BaseConnectResource() {
        // Registers the resource under the path name connect.
        super("connect");
        getAttributes().setTitle("ZTE DistBus Connect Resource");
    }

    /**
     * 处理GET请求
     *
     * @param exchange CoapExchange
     */
    @Override
    public void handleGET(CoapExchange exchange) {
        exchange.respond("Error! Wrong request TYPE!");
    }

    /**
     * 处理POST请求
     *
     * @param exchange CoapExchange
     */
    @Override
    public void handlePOST(CoapExchange exchange) {

        Utils.prettyPrint(exchange.advanced().getCurrentRequest());

        // 获取请求消息
        String payload = readRequestPayload(exchange);

        LogUtil.d("BaseConnectResource", "handlePOST receiver: " + payload);

        // A null or empty result from the subclass hook stops here with a plain-text error, before
        // any JSON parsing.
        if (TextUtils.isEmpty(payload)) {
            exchange.respond("empty payload, ERROR!");
            return;
        }


        ResponseMsg mqResponse = new ResponseMsg();
        RequestMsg requestMsg = new RequestMsg();
        // Stays 0 if parsing fails before the id is read, so an error reply then carries message
        // id 0.
        int msgId = 0;
        try {
            requestMsg = JSONObject.parseObject(payload, RequestMsg.class);
            LogUtil.d("BaseConnectResource", "handlePOST: requestMsg = " + requestMsg);

            msgId = requestMsg.getMsgId();

            String clientIp = exchange.getSourceAddress().getHostAddress();

            // Actions are matched case-sensitively; any other value, including null, gets fail
            // code 110.
            if ("connect".equals(requestMsg.getAction())) {
                LogUtil.d("BaseConnectResource", "handlePOST: handle_connect");
                mqResponse = handleConnect(clientIp);
            } else if ("startService".equals(requestMsg.getAction())) {
                LogUtil.d("BaseConnectResource", "handlePOST: action_start_service");
                mqResponse = handleStartService(requestMsg);
            } else if ("sendCommonMsg".equals(requestMsg.getAction())) {
                LogUtil.d("BaseConnectResource", "handlePOST: action_send_msg");
                mqResponse = handleSendCommonMsg(requestMsg);
            } else {
                LogUtil.e("BaseConnectResource", "error msg type ,return error");
                mqResponse = ResponseMsg.fail(110, "error msg type ,return error");
            }
        } catch (Exception e) {
            LogUtil.d("BaseConnectResource", "handlePOST Exception:" + e.getStackTrace());
            // Any exception in parsing or handling becomes a fail response with code 110 and the
            // exception message, so the client still gets a reply.
            mqResponse = ResponseMsg.fail(110, e.getMessage());
        } finally {
            // 设置响应的消息id
            mqResponse.setMsgId(msgId);
            LogUtil.d("BaseConnectResource", "mqResponse: " + mqResponse);
            // The finally block runs for every path inside the try, so each reply is built here;
            // the early return above comes before the try and skips it.
            Response response = new Response(CoAP.ResponseCode.CONTENT);
            // Goes through the overridable hook, so a subclass can transform the body here.
            response.setPayload(buildResponsePayload(exchange, mqResponse));
            response.getOptions().setContentFormat(MediaTypeRegistry.APPLICATION_JSON);
            LogUtil.d("BaseConnectResource", Utils.prettyPrint(response));
            exchange.respond(response);
        }

    }

    /**
     * 处理连接请求
     *
     * @param ip ip地址
     * @return 响应消息结构体
     */
    private ResponseMsg handleConnect(String ip) {
        // The ip argument is not used; a connect request always succeeds with message ok and no
        // data.
        ResponseMsg mqResponse;
        mqResponse = ResponseMsg.success("ok", null);
        return mqResponse;
    }

    /**
     * 处理启动服务请求
     *
     * @param requestMsg 请求消息结构体
     * @return 响应消息结构体
     */
    private ResponseMsg handleStartService(RequestMsg requestMsg) {
        ResponseMsg mqResponse;
        // Returns success with start ok and no data, whatever the request holds.
        mqResponse = ResponseMsg.success("start ok", null);
        return mqResponse;
    }


    /**
     * 处理发送通用消息请求
     *
     * @param requestMsg 请求消息结构体
     * @return 响应消息结构体
     */
    private ResponseMsg handleSendCommonMsg(RequestMsg requestMsg) {
        LogUtil.d("BaseConnectResource", "handleControlMsg: dest = " + requestMsg.getDest());

        JSONObject object = null;
        // The reply data comes from the receive callback registered on CoapMgr; with no callback,
        // or a null result, the request fails with code 110.
        if (CoapMgr.getInstance().receiveCallback != null) {
            object = CoapMgr.getInstance().receiveCallback.onReceive(requestMsg);
            LogUtil.d("BaseConnectResource", "handleControlMsg: data = " + JSONObject.toJSONString(object));
        }

        if (object == null) {
            LogUtil.d("BaseConnectResource", "receiveCallback is null");
            return ResponseMsg.fail(110, "error msg type ,return error");
        }

        ResponseMsg mqResponse = new ResponseMsg();
        // errCode 0 marks success, alongside the JSON data returned by the callback.
        mqResponse.setErrCode(0);
        mqResponse.setErrMsg("ok");
        mqResponse.setData(object);

        return mqResponse;
    }

    /**
     * 从CoapExchange中获取请求消息
     *
     * @param exchange CoapExchange
     */
    public abstract String readRequestPayload(CoapExchange exchange);

    /**
     * 组装响应的正文消息
     *
     * @param exchange    CoapExchange
     * @param responseMsg ResponseMsg
     * @return 正文消息
     */
    public String buildResponsePayload(CoapExchange exchange, ResponseMsg responseMsg) {
        // ResponseMsg 转为json字符串
        String resPayload = JSONObject.toJSONString(responseMsg);
        // The default body is the plain JSON of the ResponseMsg; AesConnectResource overrides this
        // to encrypt it.
        LogUtil.d("BaseConnectResource", "getResPayloadFromResponseMsg: " + resPayload);
        return resPayload;
    }




}

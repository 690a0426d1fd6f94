/*
 * Base for per-device bus clients. It connects to one device over CoAP, keeps the link checked
 * with a HeartbeatClient, and sends RPC messages one at a time from a FIFO queue. connectDevice
 * runs doConnect on a background thread: doConnect rebuilds the CoapClient on the endpoint from
 * createEndpoint, sends a synchronous connect POST, and starts a heartbeat on success. sendMessage
 * queues RpcMsg entries, and the head is sent asynchronously; each success, error or timeout
 * removes it and sends the next one. errorCode is the shared gate: only 300 lets messages through,
 * and a disconnect sets another code and fails the queued messages. Subclasses supply the URI,
 * payload encoding and response decoding, and may add request options or replace the endpoint.
 */
package com.talletia.distbus.coap.heartbeat;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.talletia.distbus.coap.CoapMgr;
import com.talletia.distbus.coap.InfoManager;
import com.talletia.distbus.coap.callback.ConnectCallback;
import com.talletia.distbus.coap.callback.ResponseHandler;
import com.talletia.distbus.coap.model.RequestMsg;
import com.talletia.distbus.coap.model.UniCastInfo;
import com.talletia.distbus.coap.util.LogUtil;
import com.talletia.distbus.coap.util.ThreadUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapHandler;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.Utils;
import org.eclipse.californium.core.coap.MediaTypeRegistry;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.config.CoapConfig;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.elements.UDPConnector;
import org.eclipse.californium.elements.config.Configuration;
import org.eclipse.californium.elements.config.UdpConfig;
import org.eclipse.californium.elements.exception.ConnectorException;
import org.eclipse.californium.elements.exception.EndpointMismatchException;

/**
 * Description: 分布式总线客户端基类
 *
 */
public abstract class BusClient {
    /**
     * Key into the scanned devices, and the id passed to CoapMgr when a disconnect is handled.
     */
    protected final String deviceId;
    /**
     * Fixed at construction from getServerUri. doConnect builds the client from it, and
     * sendRequest appends a msgId query to it.
     */
    protected final String connectUri;
    /**
     * Filled by the subclass override before the constructor body runs; the constructor then
     * appends the device id and instance index, e.g. AesClient_dev1_3.
     */
    protected String logTag = getClientName();
    protected static String baseLogTag = "BaseCoapBusClient";
    /**
     * Captures deviceCounter before the constructor increments it, so the first client gets 0 and
     * the next gets 1.
     */
    protected int instanceIndex = deviceCounter;
    /**
     * Shared by all clients. It is read at each doConnect for the client timeout and at each async
     * send for the timeout task, so a change affects later connects and sends.
     */
    protected static long timeOutMillis = 5000L;
    private static int deviceCounter;
    protected UniCastInfo uniCastInfo;
    private static String userPackage = "";

    /**
     * 300 is the only value that lets dispatch, timeout and success handling proceed. doConnect
     * resets it to 300, disconnectDevice sets 301, and handleDisconnectError stores the code it
     * receives.
     */
    private int errorCode = 300;
    private CoapClient coapClient;
    private HeartbeatClient heartbeatClient;
    /**
     * The head is the message in flight; the others wait for it to finish.
     */
    private List<RpcMsg> rpcMsgList = new LinkedList<>();
    /**
     * Posts timeout tasks on this client's own background looper thread.
     */
    private Handler handler;
    private HandlerThread handlerThread;

    private ConnectCallback connectCallback;
    private String selectServiceId;

    /**
     * Pairs one queued request with the caller's handler, and owns the timeout task and CoAP
     * callback that route results back to the owning client. destroy nulls every reference, so
     * callbacks that arrive later do nothing.
     */
    private static class RpcMsg {
        public RequestMsg msg;
        public ResponseHandler handler;
        public Request request;

        private String tag;
        private BusClient owner;

        public RpcMsg(RequestMsg msg, ResponseHandler handler, BusClient owner) {
            tag = owner.logTag;
            LogUtil.d(tag, "create RpcMsg: " + msg.getMsgId());
            this.owner = owner;
            this.msg = msg;
            this.handler = handler;
        }

        public void destroy() {
            LogUtil.d(tag, "destroy RpcMsg: " + msg.getMsgId());
            owner = null;
            handler = null;
            request = null;
            msg = null;
            timeoutTask = null;
            responseCallback = null;
        }

        /**
         * Cancels and reports only a request that is still pending; after destroy the request is
         * null, so a stale run is a no-op.
         */
        public Runnable timeoutTask = () -> {
            LogUtil.d(tag, "check timeout msgId: " + (request != null ? msg.getMsgId() : null)
                    + ", timeOut=" + timeOutMillis);
            if (request != null && !request.isCanceled()) {
                request.cancel();
                owner.handleMsgTimeout(RpcMsg.this);
            }
        };

        /**
         * Callbacks are ignored once destroy has cleared owner.
         */
        public CoapHandler responseCallback = new CoapHandler() {
            @Override
            public void onLoad(CoapResponse response) {
                if (owner != null) {
                    owner.handleMsgSuccess(response, RpcMsg.this);
                }
            }

            @Override
            public void onError() {
                if (owner != null) {
                    owner.handleMsgError(RpcMsg.this);
                }
            }
        };
    }

    /**
     * 获取客户端类名称
     *
     * @return 客户端类名称
     */
    protected abstract String getClientName();

    /**
     * 获取请求Uri
     *
     * @return 请求Uri
     */
    protected abstract String getServerUri();

    /**
     * 编码消息
     *
     * @param msg 原始消息
     * @return 编码后的消息
     */
    protected abstract String encodePayload(String msg);

    /**
     * 解码响应
     *
     * @param response 原始响应消息
     * @return 解码后的响应消息
     */
    protected abstract String decodeResponse(CoapResponse response);

    /**
     * 用于设置请求的options，子类按需重写
     *
     * @param request 请求消息
     */
    protected void addRequestOptions(Request request) {

    }

    /**
     * 创建coap客户端
     *
     * @param deviceId 设备id
     */
    public BusClient(String deviceId) {
        this.deviceId = deviceId;

        // The increment comes after instanceIndex has already taken the old counter value.
        updateDeviceCounter();

        logTag += "_" + deviceId + "_" + instanceIndex;
        LogUtil.d(logTag, "BaseCoapBusClient deviceId: " + deviceId);

        // Null when the device is not among the scan results; AesClient checks for this case.
        uniCastInfo = (UniCastInfo) InfoManager.getInstance().getScannedDevices().get(deviceId);

        // Each client starts its own background looper thread, which is used only for timeout
        // tasks.
        handlerThread = new HandlerThread(logTag, Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // Calls the subclass override from the constructor, after uniCastInfo is set but before
        // subclass fields are initialized.
        connectUri = getServerUri();
    }


    /**
     * 连接设备异步接口
     *
     * @param userPackage 用户包名
     * @param connectCallback 连接结果回调
     * @return 提示字符串
     */
    public String connectDevice(String userPackage, ConnectCallback connectCallback) {
        LogUtil.d(logTag, "connectDevice userPackage: " + userPackage);
        this.connectCallback = connectCallback;
        // Connecting blocks on a synchronous request, so it runs off the caller's thread, and the
        // result is delivered on the main thread.
        ThreadUtils.postOnBackgroundThread(() -> {
            int connResult = doConnect();
            LogUtil.d(logTag, "connectDevice result: " + connResult);
            ThreadUtils.postOnMainThread(() -> {
                if (connectCallback != null) {
                    connectCallback.connectResult(connResult);
                }
            });
        });
        // Returns at once, before the connection result is known.
        return "ok. " + userPackage;
    }

    /**
     * 执行连接设备后续操作
     */
    private int doConnect() {
        LogUtil.d(logTag, "connectDevice: getConnectUri=" + connectUri);
        String connectUri = this.connectUri;

        // Reset so that messages can flow again after an earlier disconnect.
        errorCode = 300;

        URI uri = null;
        try {
            uri = new URI(connectUri);
        } catch (URISyntaxException e) {
            LogUtil.e(logTag, "Invalid URI: " + e.getMessage());
        }
        // Any previous client and its endpoint are torn down before a new one is built, so a
        // reconnect does not keep the old endpoint.
        if (coapClient != null) {
            LogUtil.d(logTag, "close previous when connect new device: " + coapClient);
            coapClient.shutdown();
            if (coapClient.getEndpoint() != null) {
                coapClient.getEndpoint().destroy();
            }
            coapClient = null;
        }

        if (coapClient == null) {
            coapClient = new CoapClient(uri);
            Endpoint coapEndpoint = createEndpoint();
            coapClient.setEndpoint(coapEndpoint);
            LogUtil.d(logTag, "timeOut:" + timeOutMillis);
            if (timeOutMillis > 0) {
                coapClient.setTimeout(timeOutMillis);
            }
            LogUtil.d(logTag, "connectDevice: uri = " + uri);
        }

        // Stops the old heartbeat before the connect message, so it does not keep running against
        // the replaced client.
        if (heartbeatClient != null) {
            LogUtil.d(logTag, "close heartbeatClient: " + heartbeatClient);
            heartbeatClient.setRunning(false);
        }

        // 同步发送连接消息
        int result = sendMsgByIp(null, "connect", null, 0);
        LogUtil.d(logTag, "connectDevice sendMsgByIp result: " + result);
        // The heartbeat starts only on 200, which sendRequestSync returns for any non-null
        // response, whatever its CoAP code.
        if (200 == result) {
            LogUtil.d(logTag, "ENABLE_HEART_BEAT, heartbeatClient: " + heartbeatClient);
            // The heartbeat shares the live client and URI. Its disconnect callback goes to
            // handleDisconnectError, which fails the queue and tells CoapMgr.
            heartbeatClient = new HeartbeatClient(uniCastInfo.deviceId, new ConnectCallback() {
                @Override
                public void onConnectionDisconnect(int code) {
                    LogUtil.d(logTag, "Heartbeat Disconnect, ENABLE_CONCURRENT_REQUEST: " + false);
                    handleDisconnectError(code);
                }

                @Override
                public void connectResult(int connectResult) {

                }
            }, coapClient, connectUri);
            // Gives the heartbeat's log tag the same instance index as this client.
            heartbeatClient.addTagSuffix(instanceIndex);
            heartbeatClient.start();
        }
        return result;
    }

    /**
     * 主动断开设备
     */
    public void disconnectDevice() {
        LogUtil.d(logTag, "disconnectDevice, curErrorCode: " + errorCode);

        // Set first, so that late timeouts, successes and heartbeat disconnects skip their
        // handling.
        errorCode = 301;

        LogUtil.d(logTag, "disConnectDevice heartbeatClient: " + heartbeatClient + ", client: " + coapClient);

        if (heartbeatClient != null && heartbeatClient.isRunning()) {
            heartbeatClient.setRunning(false);
        }

        if (coapClient != null) {
            coapClient.shutdown();
            if (coapClient.getEndpoint() != null) {
                coapClient.getEndpoint().destroy();
            }
            coapClient = null;
        }

        // Destroys queued messages without calling their handlers; once coapClient is null,
        // notifyFail would stay silent anyway.
        clearMessages();
    }

    public void sendMessage(String msg, String rpcName, ResponseHandler handler) {
        // Every user message is sent with method sendCommonMsg and queue count 2.
        dispatchMessage("sendCommonMsg", msg, rpcName, 2, handler);
    }

    public void setSelectServiceId(String serviceId) {
        this.selectServiceId = serviceId;
    }

    public void setUserPackage(String userPackage) {
        // Writes a static field, so the value is shared by all client instances.
        BusClient.userPackage = userPackage;
    }

    private int sendMsgByIp(String methodName, String cmdMsg, String msgChannel, int queueCount) {
        RequestMsg msg = new RequestMsg(methodName, cmdMsg, queueCount, msgChannel);
        // WriteMapNullValue keeps null fields in the JSON, so the connect message carries its null
        // method name and channel explicitly.
        String requestText = JSONObject.toJSONString(msg, SerializerFeature.WriteMapNullValue);
        return sendRequestSync(requestText);
    }

    private int sendRequestSync(String requestText) {
        CoapResponse response;
        String encryptedText = encodePayload(requestText);
        Request request = Request.newPost();
        request.setPayload(encryptedText);
        request.getOptions().setContentFormat(MediaTypeRegistry.APPLICATION_JSON);
        addRequestOptions(request);
        LogUtil.d(logTag, Utils.prettyPrint(request));
        try {
            // Blocks until a response arrives or the client timeout set in doConnect expires.
            response = coapClient.advanced(request);
        } catch (ConnectorException | IOException e) {
            LogUtil.e(logTag, "request an error: " + e);
            return 202;
        }

        // Exceptions and a null response, such as on timeout, both map to 202; any response, even
        // an error code, maps to 200 once it has been decoded and logged.
        if (response != null) {
            LogUtil.d(logTag, Utils.prettyPrint(response));

            String responseText = decodeResponse(response);
            LogUtil.d(logTag, "responseText: " + responseText);
            return 200;
        } else {
            LogUtil.e(logTag, "ErrorCode: " + 303);
            return 202;
        }
    }

    /**
     * 调用方异步发送消息
     *
     * @param methodName 方法名
     * @param handler    返回句柄
     */
    private void dispatchMessage(String methodName, String msg, String rpcName, int queueCount,
                                 ResponseHandler handler) {
        // Read once, so the posted failure reports the value seen at dispatch even if errorCode
        // changes later.
        int theFixedErrorCode = errorCode;
        if (theFixedErrorCode != 300) {
            LogUtil.d(logTag, "sendAsyncMsgByIp errorCode: " + theFixedErrorCode);
            // The failure is posted, not called inline, so onFail does not run on the caller's
            // stack.
            ThreadUtils.postOnBackgroundThread(() -> handler.onFail(theFixedErrorCode));
            return;
        }
        RequestMsg requestMsg = new RequestMsg(msg, methodName, queueCount, rpcName);
        LogUtil.d(logTag, "sendAsyncMsgByIp: " + requestMsg.toString());
        RpcMsg rpcMsg = new RpcMsg(requestMsg, handler, this);
        enqueueMessage(rpcMsg);
    }

    /**
     * 发送指令消息
     */
    private void sendRequest(RpcMsg rpcMsg) {
        LogUtil.d(logTag, "sendRequest msgId: " + rpcMsg.msg.getMsgId());
        // msg root node
        String requestText = JSONObject.toJSONString(rpcMsg.msg);
        LogUtil.d(logTag, "sendRequest payload: " + requestText);
        // encode
        String encryptedText = encodePayload(requestText);
        rpcMsg.request = Request.newPost();
        rpcMsg.request.setPayload(encryptedText);
        rpcMsg.request.getOptions().setContentFormat(MediaTypeRegistry.APPLICATION_JSON);
        addRequestOptions(rpcMsg.request);
        LogUtil.d(logTag, Utils.prettyPrint(rpcMsg.request));

        // asynchronous call
        try {
            if (coapClient != null) {
                // The msgId query is set on the shared client before each send; this relies on the
                // queue keeping only one message in flight.
                String uri = connectUri + "?msgId=" + rpcMsg.msg.getMsgId();
                LogUtil.d(logTag, "curUri: " + uri);
                coapClient.setURI(uri);
                coapClient.advanced(rpcMsg.responseCallback, rpcMsg.request);
                // The timeout is armed after the async send; handleMsgSuccess and handleMsgError
                // remove it.
                handler.postDelayed(rpcMsg.timeoutTask, timeOutMillis);
            } else {
                LogUtil.d(logTag, "client is null, device not connected, msgId: " + rpcMsg.msg.getMsgId());
                // 清除消息队列
                clearMessages();
                notifyFail(rpcMsg.handler, 302);
            }
        } catch (Exception e) {
            LogUtil.e(logTag, "request an error: " + e);
            LogUtil.e(logTag, "request MsgId: " + rpcMsg.msg.getMsgId());

            // On a send exception the message is dropped and the next one is sent before the
            // caller hears 303, so the queue keeps moving.
            rpcMsg.request.cancel();
            removeRpcMsg(rpcMsg);
            sendNextRpcMsg();
            notifyFail(rpcMsg.handler, 303);
            rpcMsg.destroy();
        }
    }

    /**
     * 请求超时处理
     */
    private void handleMsgTimeout(RpcMsg rpcMsg) {
        LogUtil.d(logTag, "trigger timeout msgId: " + rpcMsg.msg.getMsgId());
        // Skipped once errorCode has left 300, because a disconnect has already failed and
        // destroyed the queued messages.
        if (errorCode != 300) {
            LogUtil.d(logTag, "handleMsgTimeout skip, curErrorCode: " + errorCode);
            return;
        }

        removeRpcMsg(rpcMsg);
        sendNextRpcMsg();
        notifyFail(rpcMsg.handler, 303);
        rpcMsg.destroy();
    }

    /**
     * 请求成功时触发
     */
    private void handleMsgSuccess(CoapResponse response, RpcMsg rpcMsg) {
        // Any response counts as activity for the heartbeat.
        if (heartbeatClient != null) {
            heartbeatClient.touch();
        }

        LogUtil.d(logTag, Utils.prettyPrint(response));
        LogUtil.d(logTag, "handleMsgSuccess msgId: " + rpcMsg.msg.getMsgId() + " onLoad: " + response);
        // The timeout is removed before the errorCode check, so no stale task stays on the handler
        // even when handling is skipped.
        handler.removeCallbacks(rpcMsg.timeoutTask);

        if (errorCode != 300) {
            LogUtil.d(logTag, "handleMsgSuccess skip, curErrorCode: " + errorCode);
            return;
        }

        // Advances the queue before the caller's handler runs, so the next request is already on
        // its way.
        removeRpcMsg(rpcMsg);
        sendNextRpcMsg();

        if (rpcMsg.handler != null) {
            String theFixedResponseText = decodeResponse(response);
            rpcMsg.handler.onSuccess(theFixedResponseText);
        }
        rpcMsg.destroy();
    }

    /**
     * 连接断开处理
     */
    private void handleDisconnectError(int code) {
        LogUtil.d(logTag, "processDisconnectError code: " + code);
        // Only the first disconnect after a connect is handled, because later ones find errorCode
        // already changed.
        if (errorCode != 300) {
            LogUtil.d(logTag, "handleDisconnectError skip, curErrorCode: " + errorCode);
            return;
        }
        errorCode = code;

        // Copies and then clears the queue, so the loop below works on a list that the removal and
        // send methods no longer touch.
        List<RpcMsg> tempList = new ArrayList<>();
        tempList.addAll(rpcMsgList);
        rpcMsgList.clear();

        LogUtil.d(logTag, "getAllMsgList size: " + tempList.size());
        for (RpcMsg rpcMsg : tempList) {
            LogUtil.d(logTag, "handleError msgId: " + rpcMsg.msg.getMsgId());
            // notifyFail reports only while coapClient is still set.
            notifyFail(rpcMsg.handler, code);
            rpcMsg.destroy();
        }
        tempList.clear();

        if (connectCallback != null) {
            connectCallback.onConnectionDisconnect(code);
        }
        // Asks CoapMgr to disconnect this device id after the callers and the connect callback
        // have been told.
        CoapMgr.getInstance().disconnectDevice(deviceId);
    }

    /**
     * 请求异常处理
     */
    private void handleMsgError(RpcMsg rpcMsg) {
        LogUtil.e(logTag, "handleMsgError asynchronous onError! msgId: " + rpcMsg.msg.getMsgId());

        Throwable sendError = rpcMsg.request.getSendError();
        LogUtil.e(logTag, "handleMsgError SendError: " + sendError
                + ", ResponseError: " + rpcMsg.request.getOnResponseError());
        rpcMsg.request.cancel();
        handler.removeCallbacks(rpcMsg.timeoutTask);

        // An endpoint mismatch is treated as a disconnect with 301 and fails every queued message;
        // any other error fails only this message with 307 and advances the queue.
        if (sendError instanceof EndpointMismatchException) {
            LogUtil.e(logTag, "handleMsgError EndpointMismatchException, ENABLE_CONCURRENT_REQUEST: false");
            handleDisconnectError(301);
        } else {
            LogUtil.d(logTag, "handleMsgError other exception");
            removeRpcMsg(rpcMsg);
            sendNextRpcMsg();
            notifyFail(rpcMsg.handler, 307);
            rpcMsg.destroy();
        }
    }

    /**
     * Handlers are notified only while a client exists; after disconnectDevice nulls it, failures
     * are not reported.
     */
    private void notifyFail(ResponseHandler handler, int code) {
        if (handler != null) {
            if (coapClient != null) {
                handler.onFail(code);
            }
        }
    }

    private synchronized void removeRpcMsg(RpcMsg rpcMsg) {
        rpcMsgList.remove(rpcMsg);
        LogUtil.d(logTag, "MsgQueue removeRpcMsg: " + rpcMsg.msg.getMsgId()
                + ", rpcMsgList size: " + rpcMsgList.size());
    }

    private synchronized void clearMessages() {
        if (!rpcMsgList.isEmpty()) {
            LogUtil.d(logTag, "MsgQueue clearMessage rpcMsgList size: " + rpcMsgList.size());
            for (RpcMsg rpcMsg : rpcMsgList) {
                rpcMsg.destroy();
            }
            rpcMsgList.clear();
        }
    }

    /**
     * 消息入队，如果请求队列为空直接发送消息，采用此方式防止并发
     *
     * @param rpcMsg 请求消息
     */
    private synchronized void enqueueMessage(RpcMsg rpcMsg) {
        // An empty queue means nothing is in flight, so the new message is sent at once; otherwise
        // it waits until sendNextRpcMsg reaches it.
        if (rpcMsgList.isEmpty()) {
            // 入队然后发送消息
            LogUtil.d(logTag, "sendRpcMsg MsgQueue isEmpty, add to rpcMsgList and send MsgId: "
                    + rpcMsg.msg.getMsgId());
            rpcMsgList.add(rpcMsg);
            sendRequest(rpcMsg);
        } else {
            rpcMsgList.add(rpcMsg);
            LogUtil.d(logTag, "sendRpcMsg MsgQueue wait to send, MsgId: " + rpcMsg.msg.getMsgId()
                    + ", rpcMsgList size: " + rpcMsgList.size());
        }
    }

    /**
     * 发送下一条消息
     */
    private synchronized void sendNextRpcMsg() {
        // Called after the finished message was removed, so index 0 is the next message to send.
        if (rpcMsgList.isEmpty()) {
            LogUtil.d(logTag, "MsgQueue sendNextRpcMsg rpcMsgList.isEmpty");
        } else {
            RpcMsg rpcMsg = rpcMsgList.get(0);
            LogUtil.d(logTag, "MsgQueue sendNextRpcMsg: " + rpcMsg.msg.getMsgId() +
                    ", rpcMsgList size: " + rpcMsgList.size());
            sendRequest(rpcMsg);
        }
    }

    /**
     * 创建endpoint
     * - 父类中为UDP；
     * - DTLS实现子类重写改成加密连接
     *
     * @return endpoint
     */
    protected Endpoint createEndpoint() {
        LogUtil.d(logTag, "base getCoapEndpoint");
        Configuration config = createCoapConfig();
        CoapEndpoint.Builder builder = new CoapEndpoint.Builder();
        // A null address lets the connector bind an ephemeral local port.
        UDPConnector connector = new UDPConnector(null, config);
        builder.setConfiguration(config);
        builder.setConnector(connector);
        return builder.build();
    }

    /**
     * 创建基本的coap配置
     *
     * @return coap配置
     */
    protected Configuration createCoapConfig() {
        LogUtil.d(logTag, "base getCoapConfig");
        // Definitions are registered before the standard configuration is created, so the keys set
        // below are known to it.
        CoapConfig.register();
        UdpConfig.register();
        // 不读取配置文件，使用标准默认配置
        Configuration config = Configuration.createStandardWithoutFile();

        // Messages and blocks are capped at 1024 bytes, and bodies of up to 10 MiB (10485760
        // bytes) are accepted through blockwise transfer.
        config.set(CoapConfig.MAX_MESSAGE_SIZE, 1024);
        config.set(CoapConfig.PREFERRED_BLOCK_SIZE, 1024);
        config.set(CoapConfig.MAX_RESOURCE_BODY_SIZE, 10 * 1024 * 1024);

        return config;
    }

    /**
     * 设置请求超时时间
     *
     * @param second 单位s
     */
    public static void setTimeOut(int second) {
        LogUtil.d(baseLogTag, "setTimeOut second: " + second);
        if (second <= 0) {
            LogUtil.w(baseLogTag, "param invalid");
        } else {
            // Example: 5 gives 5000 ms; 0 or a negative value keeps the previous timeout.
            timeOutMillis = second * 1000;
        }
    }

    private void updateDeviceCounter() {
        // Wraps after 999, so instance indices cycle through 0 to 999.
        if (deviceCounter >= 999) {
            deviceCounter = 0;
        } else {
            deviceCounter++;
        }
    }
}

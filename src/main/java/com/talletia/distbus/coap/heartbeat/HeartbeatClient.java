/*
 * Runs a background thread that pings a CoAP endpoint about once a second and reports a lost link
 * through the callback. Before each ping the target URI gets a heartbeat query parameter, and only
 * consecutive failed pings count toward the limit. Callers start the thread, may call touch() to
 * push the next ping back, and stop it with setRunning(false), which the loop checks on each pass.
 */
package com.talletia.distbus.coap.heartbeat;

import android.text.TextUtils;

import com.talletia.distbus.coap.callback.ConnectCallback;
import com.talletia.distbus.coap.util.LogUtil;

import org.eclipse.californium.core.CoapClient;

/**
 * CoAP Heartbeat Client
 *
 */
public class HeartbeatClient extends Thread {
    private String tag = "HeartbeatClient";

    private boolean running = true;

    /**
     * Starts at zero, so the first pass of the loop pings at once.
     */
    private long lastPingTime;

    //离线计数器
    int offLineCounter = 0;

    // 最大超时次数
    private static final int MAX_TIMEOUT_COUNT = 5;

    private CoapClient coapClient;

    private int heartbeatSeq = 1;

    private String deviceId;
    ConnectCallback callback;

    private final String uri;


    public HeartbeatClient(String deviceId, ConnectCallback callback, CoapClient coapClient, String uri) {
        LogUtil.d(tag, "HeartbeatClient deviceId: " + deviceId);
        this.deviceId = deviceId;
        this.callback = callback;
        this.coapClient = coapClient;
        this.uri = uri;
    }

    protected void addTagSuffix(int messageId) {
        tag += ("_" + messageId);
    }

    /**
     * Moves the next ping to about a second from now.
     */
    protected void touch() {
        lastPingTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        try {
            LogUtil.d(tag, "task thread run deviceId: " + deviceId + ", MAX_TIMEOUT_COUNT: " + MAX_TIMEOUT_COUNT);
            while (running) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastPingTime > 1000) {
                    lastPingTime = currentTime;
                    appendHeartbeatParam();
                    boolean success = coapClient.ping(1000);
                    if (success) {
                        //ping返回true，offLineCounter = 0
                        offLineCounter = 0;
                    } else {
                        // Any success resets the count, so fail, fail, success, fail leaves 1,
                        // while five failures in a row end the thread.
                        offLineCounter++;
                        if (offLineCounter >= MAX_TIMEOUT_COUNT) {
                            //设置isRunning = false，跳出while循环
                            running = false;
                            LogUtil.d(tag, "onConnectionDisconnect, offLineCounter: " + offLineCounter + ", deviceId: " + deviceId);
                            //通道已经断开,回调onConnectionDisconnect
                            callback.onConnectionDisconnect(301);
                            return;
                        } else {
                            LogUtil.d(tag, "ping return false, offLineCounter: " + offLineCounter + ", deviceId: " + deviceId);
                        }
                    }
                } else {
                    Thread.sleep(500);
                }
            }
            LogUtil.d(tag, "isRunning false exit thread");
        } catch (Exception e) {
            // Any exception, including an interrupt during the sleep, ends the thread with a log
            // entry and no disconnect callback.
            LogUtil.e(tag, e.getMessage() + " Exception = " + e);
        }
    }


    /**
     * With a fixed uri every call rebuilds from it, so each ping carries the current number; with
     * an empty uri the client's own URI is reused, and once it holds heartbeat= it is left
     * unchanged.
     */
    private void appendHeartbeatParam() {
        String newUri;
        if (TextUtils.isEmpty(uri)) {
            newUri = coapClient.getURI();
        } else {
            newUri = uri;
        }

        // The value is used before it advances; after 999 is used the counter returns to 1.
        String addStr = "heartbeat=" + heartbeatSeq++;
        // 1~999
        if (heartbeatSeq > 999) {
            heartbeatSeq = 1;
        }

        if (!newUri.contains("heartbeat=")) {
            if (newUri.contains("?")) {
                newUri += "&" + addStr;
            } else {
                newUri += "?" + addStr;
            }
        }
        coapClient.setURI(newUri);
    }


    public void setRunning(boolean running) {
        LogUtil.d(tag, "setRunning: " + running);
        this.running = running;
    }

    boolean isRunning() {
        return running;
    }
}

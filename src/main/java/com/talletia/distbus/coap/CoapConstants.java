/*
 * Holds shared constants: result codes for callers, discovery settings such as the multicast
 * group, the message size cap and the intervals, the CoAP resource names for discovery and
 * connect, and the keys and action names for exchanges with the service.
 */
package com.talletia.distbus.coap;

public class CoapConstants {
    /**
     * 0 means success, 100 and 101 are connect failures, 110 is a bad parameter and 500 a general
     * error.
     */
    public static final int ERROR = 500;
    public static final int MSG_OK = 0;
    public static final int FAIL_CONNECT = 100;
    public static final int FAIL_ALREADY_CONNECT = 101;
    public static final int FAIL_PARAM = 110;

    public static final String TRUST_STORE_PART4 = "<TRUST_STORE_PART4>";
    public static final String KEY_STORE_PART4 = "<KEY_STORE_PART4>";

    public static final String MULTI_CAST_IP = "239.255.255.250";
    public static final int TYPE_IPV4 = 0x01;
    public static final int TYPE_IPV6 = 2;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public static final int MAX_MSG_BYTES = 10 * 1024 * 1024;//最大消息字节
    public static final int heartBeatInterval = 1000;
    /**
     * 2 * 1000 = 2000 milliseconds.
     */
    public static final int MUTICAST_INTERVAL = 2 * 1000;
    public static final boolean ENABLE_CONCURRENT_REQUEST = false;//是否支持并发请求
    public static final int DEVICE_VERSION_INIT = 1;
    public static final int DEVICE_VERSION_DYNAMIC_AES = 2;
    /**
     * This is the version field in both discovery payloads CoapBusServer builds, which is 2 at
     * present.
     */
    public static final int DEVICE_CURRENT_VERSION = DEVICE_VERSION_DYNAMIC_AES;


    public static final String URL_DISCOVER = "device_discover";   //设备发现
    public static final String URL_CONNECT = "connect";   //连接请求

    // service接口交互的action和参数key值定义
    public static final String EXTRA_ACTION = "action";   // key: action
    public static final String EXTRA_VERSION = "version";   // key: version
    public static final String EXTRA_DEST = "dest";       // key: dest
    public static final String EXTRA_DATA = "data";       // key: data
    /**
     * This has the same text as URL_CONNECT, so the two differ only in where they are used.
     */
    public static final String ACTION_CONNECT = "connect";  // 连接请求
    public static final String ACTION_SEND_MSG = "sendCommonMsg";  // 消息发送
    public static final String ACTION_START_SERVICE = "startService";  // 与service建立连接
    public static final String ACTION_START_SERVICE_CB = "startServiceCB";  // 开始service结果返回
    public static final String ACTION_STOP_SERVICE = "stopService";  // 退出service
    public static final String ACTION_STOP_SERVICE_CB = "stopServiceCB";  // 退出service结果返回
}

/*
 * Integer result codes grouped by hundreds: 1xx for init and IP checks, 2xx for connecting, and
 * 3xx for sending and session errors.
 */
package com.talletia.distbus.coap;

public class ErrorCode {


    // init error
    public static final int INIT_SUCCESS = 100;
    public static final int INIT_FAILED = 101;

    public static final int INIT_PARAMS_CANNOT_NULL = 102;


    public static final int IP_IS_VALID = 103;
    public static final int NOT_VALID_IP = 104;

    public static final int CONNECT_SUCCESS = 200;
    /**
     * Returned through the connect callback when the requested id was never found by discovery.
     */
    public static final int CONNECT_NO_DEVICE = 201;
    public static final int CONNECT_ERROR = 202;

    public static final int SEND_SUCCESS = 300;
    public static final int DEVICE_DISCONNECTED = 301;
    public static final int DEVICE_NOT_CONNECTED = 302;
    public static final int RESPONSE_TIMEOUT = 303;
    public static final int USER_DISCONNECTED = 304;
    public static final int DEST_SERVICE_NULL = 305;
    public static final int NOT_VALID_JSON = 306;

    public static final int UNKNOWN_ERROR = 307;
}

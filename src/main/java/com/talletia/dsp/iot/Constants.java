/*
 * Service names and UUID strings that IoTService puts into the ServiceInfo records it publishes
 * and matches against incoming messages and discovered devices.
 */
package com.talletia.dsp.iot;

/**
 * @Description: 常量
 */
public class Constants {

    // Ping服务名
    public static final String PING_SERVICE_NAME     = "PingService";

    /**
     * UUID of the ping service, which init publishes and deInit withdraws.
     */
    public static final String PING_SERVICE_UUID     = "187f8000-0000-1000-8000-cee435981800";

    // DspIoT服务名
    public static final String IOT_SERVICE_NAME      = "iotService";

    // DspIoT服务UUID
    public static final String IOT_SERVICE_UUID      = "187f8000-0000-1000-8000-cee435981600";

    // Stream服务UUID
    public static final String STREAM_SERVICE_UUID   = "187f8000-0000-1000-8000-cee574815101";
}

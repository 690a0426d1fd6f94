/*
 * Integer codes for device categories, given to IoTService.init as the device type and passed on
 * to CoapMgr.init; 0 marks an unknown type and the codes run from 0 to 10.
 */
package com.talletia.dsp.iot;

/**
 * @Description: 设备类型
 */
public class DeviceType {

    public static final int DSP_TYPE_UNKNOWN = 0;

    public static final int DSP_TYPE_CAMERA = 1;

    public static final int DSP_TYPE_AP = 2;

    public static final int DSP_TYPE_GATEWAY = 3;

    public static final int DSP_TYPE_PHONE = 4;

    public static final int DSP_TYPE_PAD = 5;

    public static final int DSP_TYPE_SPEAKER = 6;

    public static final int DSP_TYPE_USMART_DEVICE = 7;

    public static final int DSP_TYPE_SMART_LED = 8;

    public static final int DSP_TYPE_MEETING_DEVICE = 9;

    public static final int DSP_TYPE_NOTEPAD = 10;


}

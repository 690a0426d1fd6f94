/*
 * Maps numeric device type codes 0 to 12 to named constants, each holding its code in num.
 */
package com.talletia.distbus.coap.model;

public enum DeviceType {
    DSP_NULL(0),
    DSP_CAMERA(0x01),
    DSP_AP(0x02),
    DSP_GateWay(0x03),
    DSP_Phone(0x04),
    DSP_Pad(0x05),
    DSP_Speaker(0x06),
    DSP_USmart_Device(0x07),
    DSP_Smart_LED(0x08),
    DSP_Meeting_Device(0x09),
    DSP_NotePad(10),
    DSP_Stb(11),
    DSP_Light(12),
    ;

    public final int num;

    DeviceType(int num) {
        this.num = num;
    }

    public static DeviceType getDevType(int num) {
        // Linear search over all constants: 4 gives DSP_Phone, while 13 or -1 match nothing and,
        // like 0, yield DSP_NULL, so the result is never null.
        for (DeviceType devType : DeviceType.values()) {
            if (num == devType.num) {
                return devType;
            }
        }

        return DSP_NULL;
    }

}

/*
 * Maps integer codes to wireless modes: 1 gives AONLY and 2 gives NONLY, while 0 or any other
 * value gives BGNANDAN.
 */
package com.talletia.ztelink.bean.hotspot.data;

public enum WirelessModeCode {
    BGNANDAN,
    NONLY,
    AONLY,
    ;

    public static WirelessModeCode fromIntValue(int value) {
        switch (value) {
            case 1:
                return AONLY;
            case 2:
                return NONLY;
            case 0:
            default:
                return BGNANDAN;
        }
    }
}

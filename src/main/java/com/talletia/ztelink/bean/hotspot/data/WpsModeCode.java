/*
 * Parses a WPS mode string: only an exact "PBC" gives PBC, any other text gives PIN, and null
 * throws.
 */
package com.talletia.ztelink.bean.hotspot.data;

public enum WpsModeCode {
    PIN,
    PBC,
    ;

    public static WpsModeCode fromStringValue(String value) {
        switch (value) {
            case "PIN":
                return PIN;
            case "PBC":
                return PBC;
            default:
                return PIN;
        }
    }
}

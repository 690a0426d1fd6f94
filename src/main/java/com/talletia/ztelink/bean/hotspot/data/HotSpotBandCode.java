/*
 * Reads a band string: only "a", in any case, gives 5 GHz, and anything else gives 2.4 GHz.
 */
package com.talletia.ztelink.bean.hotspot.data;

public enum HotSpotBandCode {
    BAND_2_4_GHZ,
    BAND_5_GHZ,
    ;

    public static HotSpotBandCode fromStringValue(String value) {
        return value.equalsIgnoreCase("a") ? BAND_5_GHZ : BAND_2_4_GHZ;
    }
}

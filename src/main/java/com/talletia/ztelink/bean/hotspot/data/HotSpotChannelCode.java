/*
 * Reads a channel-width code: only 1 gives 20/40 MHz, and every other integer gives 20 MHz.
 */
package com.talletia.ztelink.bean.hotspot.data;

public enum HotSpotChannelCode {
    CHANNEL_20_MHZ,
    CHANNEL_20_40_MHZ,
    ;

    public static HotSpotChannelCode fromIntValue(int value) {
        return value == 1 ? CHANNEL_20_40_MHZ : CHANNEL_20_MHZ;
    }
}

/*
 * Converts the share setting to and from "Enabled" and "Disabled"; unknown strings parse as
 * DISABLE_SHARE, and a null string throws NullPointerException from the String switch.
 */
package com.talletia.ztelink.bean.sdcard.data;

public enum SdCardShareStatus {
    ENABLE_SHARE, DISABLE_SHARE;

    public static SdCardShareStatus fromStringValue(String s) {
        switch (s) {
            case "Enabled":
                return ENABLE_SHARE;
            case "Disabled":
                return DISABLE_SHARE;
            default:
                return DISABLE_SHARE;
        }
    }

    public String toStringValue() {
        switch (this) {
            case ENABLE_SHARE:
                return "Enabled";
            case DISABLE_SHARE:
                return "Disabled";
            default:
                // Unreachable while both constants have their own case.
                return "Enabled";
        }
    }
}

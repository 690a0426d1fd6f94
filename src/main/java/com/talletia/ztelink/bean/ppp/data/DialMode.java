/*
 * Converts the dial mode between the enum and the strings "manual_dial" and "auto_dial".
 */
package com.talletia.ztelink.bean.ppp.data;

public enum DialMode {
    MANUAL_DIAL, // 手动拨号
    AUTO_DIAL; // 自动拨号

    /**
     * Only MANUAL_DIAL gives "manual_dial"; AUTO_DIAL takes the default branch.
     */
    public static String toStringValue(DialMode dialMode) {
        switch (dialMode) {
            case MANUAL_DIAL:
                return "manual_dial";
            default:
                return "auto_dial";
        }
    }

    /**
     * Case-sensitive; unknown text falls back to AUTO_DIAL, and null throws NullPointerException.
     */
    public static DialMode fromStringValue(String value) {
        switch (value) {
            case "manual_dial":
                return MANUAL_DIAL;
            case "auto_dial":
                return AUTO_DIAL;
            default:
                return AUTO_DIAL;
        }
    }
}

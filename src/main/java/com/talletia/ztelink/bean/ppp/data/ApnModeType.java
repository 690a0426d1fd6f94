/*
 * Converts the APN mode between the enum and the strings "manual" and "auto".
 */
package com.talletia.ztelink.bean.ppp.data;

public enum ApnModeType {
    MANUAL, // 手动
    AUTO; // 自动

    /**
     * Only MANUAL gives "manual"; AUTO reaches the default branch and gives "auto".
     */
    public static String toStringValue(ApnModeType apnModeType) {
        switch (apnModeType) {
            case MANUAL:
                return "manual";
            default:
                return "auto";
        }
    }

    /**
     * Matching is case-sensitive, so text such as "Manual" falls back to AUTO; null throws
     * NullPointerException.
     */
    public static ApnModeType fromStringValue(String value) {
        switch (value) {
            case "manual":
                return MANUAL;
            case "auto":
                return AUTO;
            default:
                return AUTO;
        }
    }
}

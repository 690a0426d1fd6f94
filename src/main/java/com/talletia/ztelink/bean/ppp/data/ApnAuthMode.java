/*
 * Maps the three APN authentication modes to and from the lowercase strings "none", "pap" and
 * "chap".
 */
package com.talletia.ztelink.bean.ppp.data;

public enum ApnAuthMode {
    NONE, // 不认证
    PAP, // PAP认证
    CHAP; // CHAP认证

    /**
     * NONE falls into the default branch and yields "none"; a null argument throws
     * NullPointerException from the switch.
     */
    public static String toStringValue(ApnAuthMode authMode) {
        switch (authMode) {
            case PAP:
                return "pap";
            case CHAP:
                return "chap";
            default:
                return "none";
        }
    }

    /**
     * Unrecognised text falls back to NONE, so feeding back any toStringValue result restores the
     * original mode; a null argument throws NullPointerException.
     */
    public static ApnAuthMode fromStringValue(String value) {
        switch (value) {
            case "none":
                return NONE;
            case "pap":
                return PAP;
            case "chap":
                return CHAP;
            default:
                return NONE;
        }
    }

    /**
     * Gives the same mapping as toStringValue, read from the instance instead of an argument.
     */
    public String getStringValue() {
        switch (this) {
            case PAP:
                return "pap";
            case CHAP:
                return "chap";
            default:
                return "none";
        }
    }
}

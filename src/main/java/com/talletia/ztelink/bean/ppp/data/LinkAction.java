/*
 * Converts a link action between the enum and the strings "connect" and "disconnect".
 */
package com.talletia.ztelink.bean.ppp.data;

public enum LinkAction {
    CONNECT, // 连接
    DISCONNECT; // 断开

    /**
     * Only CONNECT gives "connect"; DISCONNECT takes the default branch.
     */
    public static String toStringValue(LinkAction linkAction) {
        switch (linkAction) {
            case CONNECT:
                return "connect";
            default:
                return "disconnect";
        }
    }

    /**
     * Unknown text falls back to DISCONNECT; null throws NullPointerException.
     */
    public static LinkAction fromStringValue(String value) {
        switch (value) {
            case "connect":
                return CONNECT;
            case "disconnect":
                return DISCONNECT;
            default:
                return DISCONNECT;
        }
    }
}

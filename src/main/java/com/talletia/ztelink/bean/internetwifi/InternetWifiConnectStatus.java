/*
 * Converts text into a connection state by exact, case-sensitive match; any string that matches no
 * constant falls back to Ready rather than failing.
 */
package com.talletia.ztelink.bean.internetwifi;

public enum InternetWifiConnectStatus {
    Ready,
    notReady,
    connect,
    disconnect,
    connecting;

    /**
     * A null value throws NullPointerException, because switching on a null String does so.
     */
    public static InternetWifiConnectStatus fromStringValue(String value) {
        switch (value) {
            case "connecting":
                return connecting;
            case "disconnect":
                return disconnect;
            case "connect":
                return connect;
            case "Ready":
                return Ready;
            case "notReady":
                return notReady;
            default:
                return Ready;

        }
    }
}

/*
 * Models the PPP link state and parses it from two encodings: lowercase names and numeric codes.
 * The two predicates differ on the IPv6 states.
 */
package com.talletia.ztelink.bean.ppp.data;

public enum PppStatus {
    PPP_DISCONNECTED, // 已断开
    PPP_DISCONNECTING, // 正在断开
    PPP_CONNECTING, // 正在连接
    PPP_CONNECTED, //已连接
    IPV6_CONNECTED,
    IPV4_IPV6_CONNECTED;

    /**
     * Unknown names fall back to PPP_DISCONNECTED; null throws NullPointerException.
     */
    public static PppStatus fromStringValue(String value) {
        switch (value) {
            case "ppp_disconnected":
                return PPP_DISCONNECTED;
            case "ppp_connecting":
                return PPP_CONNECTING;
            case "ppp_connected":
                return PPP_CONNECTED;
            case "ppp_disconnecting":
                return PPP_DISCONNECTING;
            case "ipv4_ipv6_connected":
                return IPV4_IPV6_CONNECTED;
            case "ipv6_connected":
                return IPV6_CONNECTED;
            default:
                return PPP_DISCONNECTED;
        }
    }

    /**
     * Numeric codes: "1" connecting, "3" connected, "5" disconnecting, "6" disconnected; any other
     * code, e.g. "2" or "4", also yields PPP_DISCONNECTED, and this path never returns an IPv6
     * state.
     */
    public static PppStatus fromZlinkStringValue(String value) {
        switch (value) {
            case "5":
                return PPP_DISCONNECTING;
            case "3":
                return PPP_CONNECTED;
            case "6":
                return PPP_DISCONNECTED;
            case "1":
                return PPP_CONNECTING;
            default:
                return PPP_DISCONNECTED;
        }
    }

    /**
     * desc：判断当前是否已链接
     *
     * @return true：已连接；false：未连接
     */
    public boolean isConnected() {
        // Any of the three connected states counts, so an IPv6-only link is connected here but not
        // in isPppoeConnected.
        return this == PPP_CONNECTED || this == IPV6_CONNECTED || this == IPV4_IPV6_CONNECTED;
    }

    // 仅判断PPP（IPv4）是否已连接
    public boolean isPppoeConnected(){
        return this == PPP_CONNECTED;
    }
}

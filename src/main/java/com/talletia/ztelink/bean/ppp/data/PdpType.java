/*
 * Converts the PDP type between the enum and its text forms, accepting more spellings on input
 * than it writes on output.
 */
package com.talletia.ztelink.bean.ppp.data;

public enum PdpType {
    IP, // ipv4模式
    IPv6, // ipv6模式
    IPv4v6; // ipv4ipv6模式

    /**
     * Accepts two spellings each for IPv4 and for dual stack; unknown text defaults to IP.
     */
    public static PdpType fromStringValue(String value) {
        switch (value) {
            case "IP":
            case "IPv4":
                return IP;
            case "IPv6":
                return IPv6;
            case "IPv4&IPv6":
            case "IPv4v6":
                return IPv4v6;
            default:
                return IP;
        }
    }

    /**
     * Dual stack is written as "IPv4&IPv6", not "IPv4v6", and IPv4 as "IP"; fromStringValue
     * accepts both outputs again.
     */
    public static String toStringValue(PdpType pdpType) {
        switch (pdpType) {
            case IPv6:
                return "IPv6";
            case IPv4v6:
                return "IPv4&IPv6";
            default:
                return "IP";
        }
    }
}

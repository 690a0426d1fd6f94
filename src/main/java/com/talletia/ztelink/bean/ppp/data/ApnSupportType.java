/*
 * Converts the IP support type between the enum and the lowercase strings "ipv4", "ipv4_and_ipv6"
 * and "ipv4v6".
 */
package com.talletia.ztelink.bean.ppp.data;

public enum ApnSupportType {
    IPV4, // IPV4模式
    IPV4_AND_IPV6, // IPV4和IPV6模式
    IPV4V6; // IPV4V6模式

    /**
     * IPV4 reaches the default branch and yields "ipv4".
     */
    public static String toStringValue(ApnSupportType apnSupportType) {
        switch (apnSupportType) {
            case IPV4_AND_IPV6:
                return "ipv4_and_ipv6";
            case IPV4V6:
                return "ipv4v6";
            default:
                return "ipv4";
        }
    }

    /**
     * Exact, case-sensitive match; anything else, e.g. "IPv4", becomes IPV4, so unknown text
     * cannot be told apart from plain IPv4.
     */
    public static ApnSupportType fromStringValue(String value) {
        switch (value) {
            case "ipv4":
                return IPV4;
            case "ipv4_and_ipv6":
                return IPV4_AND_IPV6;
            case "ipv4v6":
                return IPV4V6;
            default:
                return IPV4;
        }
    }
}

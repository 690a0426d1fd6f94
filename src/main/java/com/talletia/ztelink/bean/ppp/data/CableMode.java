/*
 * Parses a wired connection mode name into the enum; this file gives no reverse conversion.
 */
package com.talletia.ztelink.bean.ppp.data;

public enum CableMode {
    PPPOE, STATIC, DHCP, MULTIWAN, UNKNOW;
    /**
     * Matches upper-case names exactly; unknown text defaults to PPPOE, not UNKNOW, so only the
     * literal "UNKNOW" yields UNKNOW.
     */
    public static CableMode fromStringValue(String value) {
        switch (value) {
            case "PPPOE":
                return PPPOE;
            case "STATIC":
                return STATIC;
            case "DHCP":
                return DHCP;
            case "MULTIWAN":
                return MULTIWAN;
            case "UNKNOW":
                return UNKNOW;
            default:
                return PPPOE;
        }
    }
}

/*
 * Collapses the device's connection mode strings into coarser categories.
 */
package com.talletia.ztelink.bean.ppp.data;

public enum CpeMode {
    CABLE, MULTICABLE, WIRELESS, LTE_BRIDGE, AUTO, AUTOWIRELESS;

    /**
     * The three single-cable modes all map to CABLE, and "AUTO_BACKUP" is handled like "AUTO"; any
     * other text, e.g. "WIRELESS" or "", lands in WIRELESS.
     */
    public static CpeMode fromStringValue(String value) {
        switch (value) {
            case "PPPOE":
            case "STATIC":
            case "DHCP":
                return CABLE;
            case "MULTIWAN":
                return MULTICABLE;
            case "AUTO_BACKUP":
            case "AUTO":
                return AUTO;
            case "AUTOWIRELESS":
                return AUTOWIRELESS;
            case "LTE_BRIDGE":
                return LTE_BRIDGE;
            default:
                return WIRELESS;
        }
    }
}

/*
 * Converts the three storage locations to and from the text codes "0", "1" and "2" used in
 * requests. DEVICES is the fallback in every direction, so an unrecognised code or constant always
 * resolves to DEVICES or "1".
 */
package com.talletia.ztelink.reserved.ahal.data;

public enum Location {

    USIM,
    DEVICES,
    All;

    public String getValue() {
        switch (name()) {
            case "USIM":
                return "0";
            case "All":
                return "2";
            // The default label shares the DEVICES branch, so any constant without its own case
            // also yields "1".
            default:
            case "DEVICES":
                return "1";
        }
    }

    /**
     * An unknown code such as "7" returns DEVICES. A null value throws NullPointerException,
     * because a switch on a String dereferences it.
     */
    public static Location fromStringValue(String value) {
        switch (value) {
            case "0":
                return USIM;
            case "2":
                return All;
            default:
            case "1":
                return DEVICES;
        }
    }

    /**
     * Same mapping for ints, e.g. 5 or -1 returns DEVICES.
     */
    public static Location fromIntValue(int value) {
        switch (value) {
            case 0:
                return USIM;
            case 2:
                return All;
            default:
            case 1:
                return DEVICES;
        }
    }
}

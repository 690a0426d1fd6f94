/*
 * An on/off switch state with two string encodings: a lowercase "on"/"off" form, and a ZLink2 form
 * that reads "UP"/"DOWN" and writes "1"/"0".
 */
package com.talletia.ztelink.bean.extra.data;

public enum SwitchStatus {
    SWITCH_ON,
    SWITCH_OFF;

    public String toStringValue() {
        switch (this) {
            case SWITCH_ON:
                return "on";

            default:
                return "off";
        }
    }

    /**
     * Matching is case-sensitive, and any string other than "on", such as "ON" or "", yields
     * SWITCH_OFF.
     */
    public static SwitchStatus fromStringValue(String switchStatusStr) {
        switch (switchStatusStr) {
            case "on":
                return SWITCH_ON;

            case "off":
                return SWITCH_OFF;
        }

        return SWITCH_OFF;
    }
    //	for ZLink2
    public static SwitchStatus zlink2FromStringValue(String switchStatusStr) {
        // Only the exact word "UP" gives SWITCH_ON. "up", "1" and any other text give SWITCH_OFF.
        switch (switchStatusStr) {
            case "UP":
                return SWITCH_ON;

            case "DOWN":
                return SWITCH_OFF;
        }

        return SWITCH_OFF;
    }

    /**
     * Writes digits rather than the UP/DOWN words that the ZLink2 parser above reads.
     */
    public String zlink2ToStringValue() {
        switch (this) {
            case SWITCH_ON:
                return "1";

            default:
                return "0";
        }
    }
}

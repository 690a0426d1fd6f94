/*
 * Converts cipher modes between the enum and uppercase strings. Unknown or differently cased input
 * parses to TkipCcmp rather than None, so "none" gives TkipCcmp.
 */
package com.talletia.ztelink.bean.hotspot.data;

public enum HotspotSecurityMode {
    None,
    Wep,
    Aes,
    Tkip,
    Ccmp,
    TkipCcmp,
    TkipAes,;

    public static HotspotSecurityMode fromStringValue(String value) {
        // A null value throws here, because the switch is on a String.
        switch (value) {
            case "NONE":
                return None;
            case "WEP":
                return Wep;
            case "AES":
                return Aes;
            case "TKIP":
                return Tkip;
            case "CCMP":
                return Ccmp;
            case "TKIPCCMP":
                return TkipCcmp;
            case "TKIPAES":
                return TkipAes;
            default:
                return TkipCcmp;
        }
    }

    public String toStringValue() {
        switch (this) {
            case None:
                return "NONE";
            case Wep:
                return "WEP";
            case Aes:
                return "AES";
            case Tkip:
                return "TKIP";
            case Ccmp:
                return "CCMP";
            case TkipCcmp:
                return "TKIPCCMP";
            case TkipAes:
                return "TKIPAES";
        }
        // Reached only if a constant has no case above; Java requires a return after an enum
        // switch that has no default.
        return "TKIPCCMP";
    }
}

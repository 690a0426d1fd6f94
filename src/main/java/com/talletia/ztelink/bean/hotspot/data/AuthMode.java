/*
 * Converts Wi-Fi authentication modes between the enum and three outside forms: integer codes 0 to
 * 4, the enum's own uppercase names, and descriptive remote names. Any unmatched input becomes
 * OPEN. Only five of the seven constants have integer codes, so SHARED and WPAPSK come back as 0
 * or "OPEN" when converted out.
 */
package com.talletia.ztelink.bean.hotspot.data;

public enum AuthMode {
    OPEN,
    WPA2PSK,
    WPAPSKWPA2PSK,
    WPA3PSK,
    WPA2PSKWPA3PSK,
    SHARED,
    WPAPSK,
    ;

    /**
     * For example, 3 gives WPA3PSK, while -1 or 7 falls to the default and gives OPEN; no integer
     * ever yields SHARED or WPAPSK.
     */
    public static AuthMode fromIntValue(int value) {
        switch (value) {
            case 1:
                return WPA2PSK;
            case 2:
                return WPAPSKWPA2PSK;
            case 3:
                return WPA3PSK;
            case 4:
                return WPA2PSKWPA3PSK;
            case 0:
            default:
                return OPEN;
        }
    }

    public static AuthMode fromStringValue(String value) {
        // A switch on a String throws NullPointerException for null. Matching is case-sensitive,
        // so "wpa2psk" gives OPEN.
        switch (value) {
            case "OPEN":
                return OPEN;
            case "WPA2PSK":
                return WPA2PSK;
            case "WPAPSKWPA2PSK":
                return WPAPSKWPA2PSK;
            case "WPA3PSK":
                return WPA3PSK;
            case "SHARED":
                return SHARED;
            case "WPAPSK":
                return WPAPSK;
            case "WPA2PSKWPA3PSK":
                return WPA2PSKWPA3PSK;
            default: return OPEN;
        }
    }
    
    public static AuthMode fromRemoteStringValue(String value) {
        // For example, "WPA3-Personal-Transition" gives WPA2PSKWPA3PSK. Any other name gives OPEN,
        // and null throws.
        switch (value) {
            case "None":
                return OPEN;
            case "WPA2-Personal":
                return WPA2PSK;
            case "WPA-WPA2-Personal":
                return WPAPSKWPA2PSK;
            case "WPA3-Personal":
                return WPA3PSK;
            case "WPA3-Personal-Transition":
                return WPA2PSKWPA3PSK;
            default: return OPEN;
        }
    }
    
    public static String toStringValue(AuthMode value) {
        // SHARED and WPAPSK reach the default and become "OPEN", so
        // fromStringValue(toStringValue(SHARED)) returns OPEN.
        switch (value) {
            case WPA2PSK:
                return "WPA2PSK";
            case WPAPSKWPA2PSK:
                return "WPAPSKWPA2PSK";
            case WPA3PSK:
                return "WPA3PSK";
            case WPA2PSKWPA3PSK:
                return "WPA2PSKWPA3PSK";
            case OPEN:
            default:
                return "OPEN";
        }
    }

    public static int toIntValue(AuthMode value) {
        // Reverses fromIntValue for the five coded modes; SHARED and WPAPSK give 0.
        switch (value) {
            case WPA2PSK:
                return 1;
            case WPAPSKWPA2PSK:
                return 2;
            case WPA3PSK:
                return 3;
            case WPA2PSKWPA3PSK:
                return 4;
            case OPEN:
            default:
                return 0;
        }
    }
    
}

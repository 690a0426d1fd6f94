package com.talletia.ztelink.bean.network.data;

/**
 * Network data status.
 */

@SuppressWarnings("UnusedDeclaration")
public enum NetworkDataStatus {
    /**
     * Unknown
     */
    UNKNOWN,

    /**
     * Available
     */
    AVAILABLE,

    /**
     * Current
     */
    CURRENT,

    /**
     * Forbidden
     */
    FORBIDDEN;

    /**
     * Transfer the value to the String type.
     *
     * @return the string type of the value.
     */
    public String toStringValue() {
        // Returns the display name, not the numeric code, so a result passed back to
        // fromStringValue comes back as the same constant.
        switch (this) {
            case AVAILABLE:
                return "Available";
            case CURRENT:
                return "Current";
            case FORBIDDEN:
                return "Forbidden";
            case UNKNOWN:
            default:
                return "Unknown";
        }
    }

    /**
     * Transfer the string value to the enum value
     *
     * @param strValue the string value.
     * @return the enum value.
     */
    public static NetworkDataStatus fromStringValue(String strValue) {
        // Accepts either the numeric code ("0" to "3") or the display name, matched
        // case-sensitively. Any other text gives UNKNOWN, and a null argument throws
        // NullPointerException because Java cannot switch on a null String.
        switch (strValue) {
            case "0":
            case "Unknown":
                return UNKNOWN;
            case "1":
            case "Available":
                return AVAILABLE;
            case "2":
            case "Current":
                return CURRENT;
            case "3":
            case "Forbidden":
                return FORBIDDEN;
            default:
                return UNKNOWN;
        }
    }
}

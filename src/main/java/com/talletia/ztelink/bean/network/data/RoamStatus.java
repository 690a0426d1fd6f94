package com.talletia.ztelink.bean.network.data;

/**
 * Roam status enum.
 */

@SuppressWarnings("UnusedDeclaration")
public enum RoamStatus {
    /**
     * In the home.
     */
    HOME,

    /**
     * Roaming within the country.
     */
    INTERNAL,

    /**
     * Roaming outside the country.
     */
    INTERNATIONAL;

    /**
     * Matching is case-sensitive, and any unrecognised value is reported as HOME. A null argument
     * throws NullPointerException.
     */
    public static RoamStatus fromStringValue(String strValue) {
        switch (strValue) {
            case "Home":
                return HOME;
            case "International":
                return INTERNATIONAL;
            case "Internal":
                return INTERNAL;
            default:
                return HOME;
        }
    }
}

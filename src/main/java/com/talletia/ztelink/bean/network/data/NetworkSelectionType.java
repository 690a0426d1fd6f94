/*
 * Maps each network selection preference to the exact string used for it in text form, and back.
 * The twelve constants are listed in their own order, and each switch below is written out case by
 * case for the conversion. toStringValue and fromStringValue are inverses: every constant,
 * UNKNOWN_TYPE included, survives a round trip unchanged. Any string the parser does not recognise
 * becomes UNKNOWN_TYPE.
 */
package com.talletia.ztelink.bean.network.data;

/**
 * Network selection type enum.
 */

@SuppressWarnings("UnusedDeclaration")
public enum NetworkSelectionType {

    /**
     * WCDMA Preferred
     *
     */
    WCDMA_PREFERRED,

    /**
     * Only 2G
     *
     */
    ONLY_GSM,

    /**
     * Only 3G
     */
    ONLY_WCDMA,

    /**
     * GSM Preferred
     *
     */
    GSM_PREFERRED,

    /**
     * WCDMA AND GSM
     */
    WCDMA_AND_GSM,

    /**
     * WCDMA AND LTE
     *
     */
    WCDMA_AND_LTE,

    /**
     * Only LTE
     */
    ONLY_LTE,

    /**
     * Automatic network selected automatically.
     */
    NETWORK_AUTO,

    /**
     * WL_AND_5G
     *
     */
    WL_AND_5G,
    /**
     * LTE_AND_5G
     *
     */
    LTE_AND_5G,

    /**
     * only 5g
     *
     */
    ONLY_5G,

    /**
     * Unknown type.
     *
     */
    UNKNOWN_TYPE;

    /**
     * To string value.
     *
     * @return string value
     */
    public String toStringValue() {
        // The casing is mixed and must be kept exactly as written, because fromStringValue matches
        // case-sensitively. For example, NETWORK_AUTO gives "NETWORK_auto" and ONLY_LTE gives
        // "Only_LTE". UNKNOWN_TYPE falls to the default and gives "Unknown_type".
        switch (this) {
            case NETWORK_AUTO:
                return "NETWORK_auto";
            case WCDMA_PREFERRED:
                return "WCDMA_preferred";
            case GSM_PREFERRED:
                return "GSM_preferred";
            case WCDMA_AND_GSM:
                return "WCDMA_AND_GSM";
            case WCDMA_AND_LTE:
                return "WCDMA_AND_LTE";
            case WL_AND_5G:
                return "WL_AND_5G";
            case LTE_AND_5G:
                return "LTE_AND_5G";
            case ONLY_LTE:
                return "Only_LTE";
            case ONLY_WCDMA:
                return "Only_WCDMA";
            case ONLY_GSM:
                return "Only_GSM";
            case ONLY_5G:
                return "Only_5G";
            default:
                return "Unknown_type";
        }
    }

    /**
     * From string value network selection type.
     *
     * @param strValue the string value.
     * @return network selection type
     */
    public static NetworkSelectionType fromStringValue(String strValue) {
        // Matching is exact and case-sensitive, so "network_auto" or "ONLY_LTE" returns
        // UNKNOWN_TYPE. "Unknown_type" also reaches the default, which keeps the round trip for
        // UNKNOWN_TYPE. A null strValue throws NullPointerException, as a Java switch on a null
        // String always does.
        switch (strValue) {
            case "NETWORK_auto":
                return NETWORK_AUTO;
            case "WCDMA_preferred":
                return WCDMA_PREFERRED;
            case "GSM_preferred":
                return GSM_PREFERRED;
            case "WL_AND_5G":
                return WL_AND_5G;
            case "LTE_AND_5G":
                return LTE_AND_5G;
            case "WCDMA_AND_GSM":
                return WCDMA_AND_GSM;
            case "WCDMA_AND_LTE":
                return WCDMA_AND_LTE;
            case "Only_5G":
                return ONLY_5G;
            case "Only_LTE":
                return ONLY_LTE;
            case "Only_WCDMA":
                return ONLY_WCDMA;
            case "Only_GSM":
                return ONLY_GSM;
            default:
                return UNKNOWN_TYPE;
        }
    }

}

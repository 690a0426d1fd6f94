package com.talletia.ztelink.bean.network.data;

/**
 * Network Type.
 */

@SuppressWarnings("UnusedDeclaration")
public enum NetworkDataType {
    /**
     * 2G
     */
    NETWORK_TYPE_2G,

    /**
     * 3G
     */
    NETWORK_TYPE_3G,

    /**
     * LTE
     */
    NETWORK_TYPE_LTE;

    /**
     * From string value network data type.
     *
     * @param strValue the string value.
     * @return network data type
     */
    public static NetworkDataType fromStringValue(String strValue) {
        // Each type has three accepted spellings: the numeric code ("0", "2", "7"), the short name
        // ("2G", "3G", "LTE") or the constant name. Matching is case-sensitive, a null argument
        // throws NullPointerException, and unrecognised text falls back to 2G instead of failing.
        switch (strValue) {
            case "0":
            case "2G":
            case "NETWORK_TYPE_2G":
                return NETWORK_TYPE_2G;
            case "2":
            case "3G":
            case "NETWORK_TYPE_3G":
                return NETWORK_TYPE_3G;
            case "7":
            case "LTE":
            case "NETWORK_TYPE_LTE":
                return NETWORK_TYPE_LTE;

            default:
                return NETWORK_TYPE_2G;
        }
    }

    /**
     * Readable name of the network data type.
     *
     * @return string value
     */
    @Override
    public String toString() {
        // Gives the short name, which fromStringValue also accepts.
        switch (this) {
            case NETWORK_TYPE_3G:
                return "3G";
            case NETWORK_TYPE_LTE:
                return "LTE";
            case NETWORK_TYPE_2G:
            default:
                return "2G";
        }
    }

    /**
     * To string value.
     *
     * @return string value
     */
    public String toStringValue() {
        // Gives the numeric code used by fromStringValue, for example LTE gives "7". The codes are
        // not consecutive, so they must not be replaced with ordinal().
        switch (this) {
            case NETWORK_TYPE_3G:
                return "2";
            case NETWORK_TYPE_LTE:
                return "7";
            case NETWORK_TYPE_2G:
            default:
                return "0";
        }
    }
}

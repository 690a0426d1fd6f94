package com.talletia.ztelink.bean.network.data;

/**
 * Network selected mode enum.
 */

@SuppressWarnings("UnusedDeclaration")
public enum NetworkSelectedMode {
    /**
     * Manual select network selected mode.
     */
    MANUAL_SELECT,

    /**
     * Auto select network selected mode.
     */
    AUTO_SELECT;

    /**
     * From string value network selected mode.
     *
     * @param strValue the string value.
     * @return network selected mode
     */
    public static NetworkSelectedMode fromStringValue(String strValue) {
        // Only the exact lower-case spellings are recognised. Any other value, including
        // "MANUAL_SELECT", is treated as AUTO_SELECT, and null throws NullPointerException.
        switch (strValue) {
            case "manual_select":
                return MANUAL_SELECT;
            case "auto_select":
                return AUTO_SELECT;
            default:
                return AUTO_SELECT;
        }
    }
}

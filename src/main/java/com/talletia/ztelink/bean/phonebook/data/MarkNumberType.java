package com.talletia.ztelink.bean.phonebook.data;

/**
 * Number type of which has been marked.
 */

public enum MarkNumberType {
    /**
     * Block number.
     */
    Block,

    /**
     * Notify number.
     */
    Notify;

    /**
     * Transfer a string denoting the mark type to {@link MarkNumberType}.
     *
     * @param strValue the string denoting the mark type.
     * @return Block by default, unless the trimmed {@code strValue} is "Notify", ignoring case.
     */
    public static MarkNumberType fromStringValue(String strValue) {
        // The input is trimmed and compared ignoring case, so " notify " gives Notify. Every other
        // value, including an empty string, gives Block. Null throws NullPointerException from
        // trim().
        if (strValue.trim().equalsIgnoreCase("Notify")) {
            return Notify;
        }
        return Block;
    }

    /**
     * To check whether this MarkNumberType is Notify.
     *
     * @return {@code true} if the {@code MarkNumberType}
     * is the Notify MarkNumberType, {@code false} otherwise.
     */
    public boolean isNotify() {
        return this == Notify;
    }
}

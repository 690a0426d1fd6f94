/*
 * Converts between the read-write and read-only modes and their strings; both methods use the same
 * spellings, so each constant survives a round trip, and any unknown string parses as READ_ONLY.
 */
package com.talletia.ztelink.bean.sdcard.data;

public enum SdCardReadWriteMode {
    READ_WRITE, READ_ONLY;

    public static SdCardReadWriteMode fromStringValue(String s) {
        switch (s) {
            case "readWrite":
                return READ_WRITE;
            case "readOnly":
                return READ_ONLY;
            default:
                return READ_ONLY;
        }
    }

    public String toStringValue() {
        switch (this) {
            case READ_WRITE:
                return "readWrite";
            case READ_ONLY:
                return "readOnly";
            default:
                return "readOnly";
        }
    }
}

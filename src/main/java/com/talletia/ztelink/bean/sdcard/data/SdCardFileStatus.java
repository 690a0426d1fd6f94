/*
 * Maps a status string to one of three SD card file states; any string it does not recognize,
 * including an empty one, gives FILE_NOT_EXIST.
 */
package com.talletia.ztelink.bean.sdcard.data;

public enum SdCardFileStatus {
    NO_SDCARD, FILE_NOT_EXIST, FILE_EXIST;

    public static SdCardFileStatus fromStringValue(String s) {
        switch (s) {
            case "no_sdcad":
                return NO_SDCARD;
            case "noexist":
                return FILE_NOT_EXIST;
            case "exist":
                return FILE_EXIST;
            default:
                return FILE_NOT_EXIST;
        }
    }
}

/*
 * Maps a digit code to a card state: "0" gives SD_CARD_NOT_EXIST, "1" gives SD_CARD_AVAILABLE, and
 * "2" or any other string gives SD_CARD_NOT_AVAILABLE.
 */
package com.talletia.ztelink.bean.sdcard.data;

public enum SdCardState {
    SD_CARD_NOT_EXIST, SD_CARD_AVAILABLE, SD_CARD_NOT_AVAILABLE;

    public static SdCardState fromStringValue(String s) {
        switch (s) {
            case "1":
                return SD_CARD_AVAILABLE;
            case "0":
                return SD_CARD_NOT_EXIST;
            case "2":
                return SD_CARD_NOT_AVAILABLE;
            default:
                return SD_CARD_NOT_AVAILABLE;
        }
    }
}

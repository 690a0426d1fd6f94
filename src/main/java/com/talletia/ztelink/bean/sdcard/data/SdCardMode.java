/*
 * Converts between two SD card modes and strings: fromStringValue reads the digit codes "0" and
 * "1", while toStringValue writes word strings, which fromStringValue would read back as the
 * default USB_MODE.
 */
package com.talletia.ztelink.bean.sdcard.data;

public enum SdCardMode {
    USB_MODE, HTTP_MODE;

    public static SdCardMode fromStringValue(String s) {
        switch (s) {
            case "0":
                return USB_MODE;
            case "1":
                return HTTP_MODE;
            default:
                return USB_MODE;
        }
    }

    public String toStringValue() {
        switch (this) {
            case USB_MODE:
                return "usb_mode";
            case HTTP_MODE:
                return "http_share_mode";
            default:
                return "http_share_mode";
        }
    }
}

/*
 * Converts coverage modes between the enum, their exact lowercase names, and integer codes 0 to 3
 * in the order short, medium, long, auto. Both parsers fall back to short_mode for unknown input.
 * As a result, toIntValue(fromIntValue(n)) returns n only for 0 to 3; for example, 9 comes back as
 * 0.
 */
package com.talletia.ztelink.bean.hotspot.data;

public enum HotspotCoverageCode {
    short_mode,
    medium_mode,
    long_mode,
    auto_mode,
    ;

    public static HotspotCoverageCode fromStringValue(String value) {
        // Matching is case-sensitive, so "AUTO_MODE" gives short_mode; null throws.
        switch (value) {
            case "medium_mode":
                return medium_mode;
            case "long_mode":
                return long_mode;
            case "auto_mode":
                return auto_mode;
            case "short_mode":
            default:
                return short_mode;
        }
    }

    public static HotspotCoverageCode fromIntValue(int value) {
        switch (value) {
            case 1:
                return medium_mode;
            case 2:
                return long_mode;
            case 3:
                return auto_mode;
            case 0:
            default:
                return short_mode;
        }
    }

    public static int toIntValue(HotspotCoverageCode value) {
        // These codes match fromIntValue case for case.
        switch (value) {
            case medium_mode:
                return 1;
            case long_mode:
                return 2;
            case auto_mode:
                return 3;
            case short_mode:
            default:
                return 0;
        }
    }
}

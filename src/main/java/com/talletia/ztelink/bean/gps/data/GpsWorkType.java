/*
 * A GPS work type whose lowercase text form round-trips through fromStringValue.
 */
package com.talletia.ztelink.bean.gps.data;

public enum GpsWorkType {
    SINGLE, PERIODIC;

    @Override
    public String toString() {
        return name().toLowerCase();
    }

    /**
     * Only the exact text "periodic" gives PERIODIC; anything else, including "PERIODIC", gives
     * SINGLE.
     */
    public static GpsWorkType fromStringValue(String workModeStr) {
        switch (workModeStr) {
            case "periodic":
                return PERIODIC;
        }

        return SINGLE;
    }
}

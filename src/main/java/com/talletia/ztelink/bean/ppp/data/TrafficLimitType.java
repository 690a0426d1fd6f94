/*
 * Converts the traffic limit type between the enum and the strings "time" and "data".
 */
package com.talletia.ztelink.bean.ppp.data;

public enum TrafficLimitType {
    TIME,
    DATA;

    /**
     * Unknown text falls back to DATA; null throws NullPointerException.
     */
    public static TrafficLimitType fromStringValue(String value) {
        switch (value) {
            case "time":
                return TIME;
            case "data":
                return DATA;
            default:
                return DATA;
        }
    }

    /**
     * TIME gives "time"; DATA takes the default branch.
     */
    public String toStringValue() {
        switch (this) {
            case TIME:
                return "time";
            default:
                return "data";
        }
    }
}

/*
 * Device product kinds, with a parser that folds variant names into three groups.
 */
package com.talletia.ztelink.bean.device.data;

public enum ProductType {
    CPE,
    UFI,
    NO_DRIVER_UFI,
    DRIVER_UFI,
    FLYING_CAT,
    UNI_CORE_CPE;

    /**
     * Matching is exact and case-sensitive. "DRIVER_UFI" gives UFI and "UNI_CORE_CPE" gives CPE,
     * while "cpe" or any unknown name also gives UFI, so NO_DRIVER_UFI, DRIVER_UFI and
     * UNI_CORE_CPE are never returned.
     */
    public static ProductType fromStringValue(String value) {
        switch (value) {
            case "UFI":
            case "DRIVER_UFI":
            case "NO_DRIVER_UFI":
                return ProductType.UFI;

            case "CPE":
            case "UNI_CORE_CPE":
                return CPE;

            case "FLYING_CAT":
                return FLYING_CAT;
        }

        // by default, return UFI
        return ProductType.UFI;
    }
}

/*
 * Data-volume alert levels, each with a fixed integer code.
 */
package com.talletia.ztelink.bean.extra.data;

public enum DataVolumeLimitAlert {
    NotReached,
    ReachedAlertPercent,
    ExceedDataLimit;

    /**
     * Codes follow declaration order, 0 to 2. A constant added without its own case reaches the
     * default and throws.
     */
    static int getValue(DataVolumeLimitAlert item) throws Exception {
        switch (item) {
            case NotReached:
                return 0;

            case ReachedAlertPercent:
                return 1;

            case ExceedDataLimit:
                return 2;

            default:
                throw new Exception("Not implement");
        }
    }
}

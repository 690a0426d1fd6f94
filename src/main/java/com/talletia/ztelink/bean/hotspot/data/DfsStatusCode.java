package com.talletia.ztelink.bean.hotspot.data;

/**
 * State of the DFS channel check: 0 not checked, 1 checking, 2 check complete.
 */
public enum DfsStatusCode {
    /**
     * fromIntValue maps codes explicitly, so reordering these constants doesn't change the
     * mapping.
     */
    not_checked,
    checking,
    check_complete,
    ;

    /**
     * Unknown codes give not_checked.
     */
    public static DfsStatusCode fromIntValue(int value) {
        switch (value) {
            case 1:
                return checking;
            case 2:
                return check_complete;
            case 0:
            default:
                return not_checked;
        }
    }
}

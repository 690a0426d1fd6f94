/*
 * Maps the local data switch state to and from the digit codes 0, 1 and 2, which follow the
 * declaration order of the constants.
 */
package com.talletia.ztelink.bean.ppp.data;

public enum LocalDataSwitchState {
    // 默认，无意义
    DATA_SWITCH_TERMINAL_DEFAULT,
    // 断开
    DATA_SWITCH_TERMINAL_DISCONNECT,
    // 连接
    DATA_SWITCH_TERMINAL_CONNECT;
    /**
     * Only the exact strings "0", "1" and "2" are recognised; anything else, such as " 1" or "3",
     * becomes DATA_SWITCH_TERMINAL_DEFAULT.
     */
    public static LocalDataSwitchState fromStringValue(String value) {
        switch (value) {
            case "0":
                return DATA_SWITCH_TERMINAL_DEFAULT;
            case "1":
                return DATA_SWITCH_TERMINAL_DISCONNECT;
            case "2":
                return DATA_SWITCH_TERMINAL_CONNECT;
            default:
                return DATA_SWITCH_TERMINAL_DEFAULT;
        }
    }

    /**
     * Returns a boxed Integer using the same codes as fromStringValue, so
     * fromStringValue(String.valueOf(toIntegerValue(s))) gives back s; a null argument throws
     * NullPointerException.
     */
    public static Integer toIntegerValue(LocalDataSwitchState value) {
        switch (value) {
            case DATA_SWITCH_TERMINAL_DEFAULT:
                return 0;
            case DATA_SWITCH_TERMINAL_DISCONNECT:
                return 1;
            case DATA_SWITCH_TERMINAL_CONNECT:
                return 2;
            default:
                return 0;
        }
    }
}

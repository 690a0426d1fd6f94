/*
 * Shared integer constants: three terminal data-switch states numbered 0 to 2, and the item count
 * of a single APN setting.
 */
package com.talletia.ztelink.bean.extra.data;

public class Value {
    public final static int DATA_SWITCH_TERMINMAL_DEFAULT = 0;

    public final static int DATA_SWITCH_TERMINAL_DISCONNECT = 1;

    public final static int DATA_SWITCH_TERMINAL_CONNECT = 2;

    public final static int Single_Apn_Setting_Item_Count = 13;
}

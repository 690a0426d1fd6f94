/*
 * Holds a user's decision about an update and converts it to and from the short string codes used
 * when the choice is sent or stored.
 */
package com.talletia.ztelink.bean.update.data;

public enum UserChoice {
    /**
     * No choice was made yet
     */
    NONE,

    /**
     * 唯一选择：确认升级
     */
    CONFIRM_UPDATE,

    /**
     * 可选选择：取消升级
     */
    CANCEL_UPDATE,

    /**
     * 下载过程中取消升级，等同于删除
     */
    CANCEL_UPDATE_IN_UPDATING,

    /**
     * 应用检查更新
     */
    CHECK_FOR_UPDATE,

    /**
     * odu检查更新
     */
    CHECK_FOR_UPDATE_ODU;

    /**
     * Unrecognised strings fall back to NONE, and no code maps to CHECK_FOR_UPDATE_ODU; a null
     * value throws NullPointerException from the String switch.
     */
    public static UserChoice fromStringValue(String value){
        switch(value){
            case "0":
                return CANCEL_UPDATE;
            case "1":
                return CONFIRM_UPDATE;
            case "2":
                return CANCEL_UPDATE_IN_UPDATING;
            case "none":
                return NONE;
            case "check":
                return CHECK_FOR_UPDATE;
        }
        return NONE;
    }

    /**
     * The mapping is not one-to-one: NONE and CANCEL_UPDATE both give "0", which reads back as
     * CANCEL_UPDATE, and CHECK_FOR_UPDATE_ODU gives "check", which reads back as CHECK_FOR_UPDATE.
     */
    public static String toStringValue(UserChoice choice){
        switch(choice){
            case CONFIRM_UPDATE:
                return "1";
            case CANCEL_UPDATE_IN_UPDATING:
                return "2";
            case CHECK_FOR_UPDATE:
            case CHECK_FOR_UPDATE_ODU:
                return "check";
            default:
                return "0";
        }
    }
}

/*
 * Parses an operate mode from text. Only the exact, case-sensitive "manual" gives manual; anything
 * else gives auto.
 */
package com.talletia.ztelink.reserved.ahal.data;

public enum  OperateMode {
    manual,
    auto;

    public static OperateMode fromStringValue(String value){
        switch (value){
            case "manual":
                return manual;
            default:
            case "auto":
                return auto;
        }
    }
}

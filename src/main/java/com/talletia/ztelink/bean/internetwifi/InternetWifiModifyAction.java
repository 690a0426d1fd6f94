/*
 * Parses add, delete or modify from exact, case-sensitive text; any other string maps to add, and
 * a null string throws NullPointerException.
 */
package com.talletia.ztelink.bean.internetwifi;

public enum InternetWifiModifyAction {
    add,
    delete,
    modify;

    public static InternetWifiModifyAction fromStringValue(String value) {
        switch (value) {
            case "modify":
                return modify;
            case "delete":
                return delete;
            case "add":
                return add;
            default:
                return add;
        }
    }
}

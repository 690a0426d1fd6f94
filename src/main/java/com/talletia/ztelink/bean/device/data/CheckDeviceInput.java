/*
 * Checks whether typed PIN, PUK and login password strings are well formed, each by a regular
 * expression that must match the whole string. The input must not be null.
 */
package com.talletia.ztelink.bean.device.data;

public class CheckDeviceInput {

    public static boolean isPinValid(String input) {
        return input.matches("^[0-9]{4,8}$");
    }

    public static boolean isPukValid(String input) {
        return input.matches("^[0-9]{8}$");
    }

    public static boolean isLoginPasswordValid(String input) {
        return input.matches("^[0-9a-zA-Z!#$*\\+,\\-\\.%:=\\?@\\[\\]\\^_\\{|\\}~ /]{4,32}$");
    }
}

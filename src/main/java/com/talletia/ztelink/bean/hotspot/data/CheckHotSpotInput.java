package com.talletia.ztelink.bean.hotspot.data;

public class CheckHotSpotInput {
    /**
         * 检查ssid的合法性
         *
         * @param ssid
         * @return true 合法      false 非法
         */
        public static boolean checkSsidValid(String ssid) {
            // Allows 1 to 32 characters from this set, space included. A null ssid throws.
            String regex = "^[0-9a-zA-Z!#\\(\\)\\+\\-\\.\\/%=\\?@\\^_\\{|\\}~\\x20]{1,32}$";
            return ssid.matches(regex);
        }

    /**
     * 检查密码的合法性
     *
     * @param password
     * @return true 合法      false 非法
     */
    public static boolean checkHotSpotPasswordValid(String password) {
        // Rejects a leading or trailing space. An empty password gives -1 on both sides of the
        // comparison, so it returns false here.
        if (password.indexOf(" ") == 0 || password.lastIndexOf(" ") == password.length() - 1) {
            return false;
        }
        // Requires 8 to 63 characters, with no spaces anywhere.
        String regex = "^[0-9a-zA-Z!#\\(\\)\\+\\-\\.\\/%=\\?@\\^_\\{|\\}~]{8,63}$";
        return password.matches(regex);
    }

}

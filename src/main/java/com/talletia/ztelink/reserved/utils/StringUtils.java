/*
 * Groups regex-based validators for router setting fields, IPv4 address, gateway and netmask
 * checks, an MD5 hex helper, and an agent string. The IP checks share checkRange for per-octet
 * bounds, and isGatewayValid relies on myConcat to compare subnets. Validators without a
 * TextUtils.isEmpty guard call methods on the argument directly and throw NullPointerException on
 * null. initAgentInfo must run before getAgentInfo returns anything but the fallback.
 */
package com.talletia.ztelink.reserved.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class StringUtils {

    /**
     * Stays empty until initAgentInfo succeeds; getAgentInfo substitutes a fixed fallback while it
     * is empty.
     */
    private static String agentInfo = "";

    public static boolean isSsidValid(String s) {
        // The name must be 1 to 32 of the listed characters, which include space, but may not
        // begin or end with a space, so " ab" and "ab " are both rejected.
        return (s.indexOf(" ") != 0
                && s.lastIndexOf(" ") != s.length() - 1
                && s.matches("^[0-9a-zA-Z!#\\(\\)\\+\\-\\.\\/%=\\?@\\^_\\{|\\}~\\x20]{1,32}$"));
    }

    public static boolean isFileNameValid(String s) {
        // Matches one or more allowed characters, because String.matches requires a
        // whole-string match.
        return (s.matches("^[^\\/:*?\"<>|]+$"));
    }

    public static boolean isHotspotPasswordValid(String s) {
        // The * quantifier means an empty string passes.
        return s.matches("^[0-9a-zA-Z!#\\(\\)\\+\\-\\.\\/%=\\?@\\^_\\{|\\}~]*$");
    }

    public static boolean isApnProfileNameValid(String s) {
        return (s.matches("^[0-9a-zA-Z\\.!#\\(\\)\\*\\+%\\-=\\?@\\[\\]\\^_\\{\\}\\|~:, ]{1,30}$"));
    }

    public static boolean isApnValid(String s) {
        // The APN must be 1 to 64 letters, digits, dots or hyphens, and may not start or end with
        // a dot or hyphen, so ".apn" and "apn-" fail.
        return (s.indexOf(".") != 0
                && s.lastIndexOf(".") != s.length() - 1
                && s.indexOf("-") != 0
                && s.lastIndexOf("-") != s.length() - 1
                && s.matches("^[0-9a-zA-Z\\.-]{1,64}$"));
    }

    public static boolean isPppUsernameValid(String s) {
        // Beyond the allowed character set, the literal three-character sequence "($)" is rejected
        // even though each of its characters is allowed alone.
        return (s.matches("^[0-9a-zA-Z!#$&()*\\+,\\-\\.\\/%:;<=>?@\\[\\]^_\\{|\\}~ ]*$")
                && s.indexOf("($)") == -1);
    }

    public static boolean isPppPasswordValid(String s) {
        return (s.matches("^[0-9a-zA-Z!#$&()*\\+,\\-\\.\\/%:;<=>?@\\[\\]^_\\{|\\}~ ]*$")
                && s.indexOf("($)") == -1);
    }

    public static boolean isLoginPasswordValid(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // The empty string is rejected by the guard above, even though the * quantifier would
        // otherwise accept it.
        return s.matches("^[0-9a-zA-Z!#$*\\+,\\-\\.\\%:=?@\\[\\]^_\\{|\\}~ /]*$");
    }

    public static boolean isLoginAndWifiPasswordValid(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        return s.matches("^[0-9a-zA-Z!#\\+\\-\\.\\%=?@^_\\{|\\}~ /]*$");
    }

    public static boolean isHostNameValid(String s) {
        // Null or empty input fails. Otherwise the name must be 1 to 24 characters, none from the
        // excluded set, with no leading or trailing space.
        return (TextUtils.isEmpty(s)
                ? false
                : ((s.indexOf(" ") != 0)
                    && (s.lastIndexOf(" ") != s.length() - 1)
                    && (s.matches("^[^\\*$/\\[&:,;<>'\"\\\\`\\]￥]{1,24}$"))));
    }

    public static boolean isPinValid(String s) {
        return s.matches("^[0-9]{4,8}$");
    }

    public static boolean isPukValid(String s) {
        return s.matches("^[0-9]{8}$");
    }

    public static boolean isPhoneNumberValid(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // Only the first character may be '+': "+123" passes but "1+2" fails.
        return s.matches("^[0-9#\\*\\+pe\\?][0-9#\\*pe\\?]{0,}$");
    }

    public static boolean isEmailValid(String s) {
        return s.matches("^\\w+(-\\w+)*(\\.\\w+)*@\\w+(-\\w+)*(\\.[\\da-zA-Z]{2,3})+$");
    }

    /**
     * The separator is appended after every element, including the last: ["a", "b"] with ';' gives
     * "a;b;", and an empty list gives "".
     */
    public static String ListToString(List strList, char ch) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < strList.size(); i++)
            stringBuilder.append(strList.get(i)).append(ch);

        return stringBuilder.toString();

    }

    public static boolean isIpaddressEmpty(String s) {
        if (s == null)
            return true;

        if (s.isEmpty())
            return true;

        // These spellings of the unspecified IPv4 or IPv6 address count as empty, just like null
        // or "".
        switch (s) {
            case "0.0.0.0":
            case "::0":
            case "::":
            case "0::0":
                return true;
        }

        return false;
    }

    public static boolean isIpValid(String s) {
        if (!s.matches("^(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){3}([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$"))
            return false;

        String[] s_list = s.split("\\.");

        return ((checkRange(s_list[0], 1, 223))
                && (checkRange(s_list[1], 0, 255))
                && (checkRange(s_list[2], 0, 255))
                && (checkRange(s_list[3], 1, 254)));
    }

    public static boolean isDmzIpValid(String s) {
        if (!s.matches("^(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){3}([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$"))
            return false;

        String[] s_list = s.split("\\.");

        // Unlike isIpValid, the first octet may go up to 255.
        return ((checkRange(s_list[0], 1, 255))
                && (checkRange(s_list[1], 0, 255))
                && (checkRange(s_list[2], 0, 255))
                && (checkRange(s_list[3], 1, 254)));
    }

    public static boolean isLanIpValid(String s) {
        if (!s.matches("^(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){3}([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$"))
            return false;

        String[] s_list = s.split("\\.");

        return (checkRange(s_list[0], 1, 223)
                && !checkRange(s_list[0], 127, 127)
                && (checkRange(s_list[1], 0, 255))
                && (checkRange(s_list[2], 0, 255))
                && (checkRange(s_list[3], 1, 254)));

    }

    /**
     * A non-numeric octet makes the check fail instead of throwing.
     */
    private static boolean checkRange(String num, int start, int end) {
        try {
            int x = Integer.parseInt(num, 10);
            return (x <= end) && (x >= start);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isGatewayValid(String ipaddr, String netmask, String gateway) {
        return (ipaddr.split("\\.").length == netmask.split("\\.").length
                && netmask.split("\\.").length == gateway.split("\\.").length
                && myConcat(ipaddr, netmask).equals(myConcat(netmask, gateway)));
    }

    /**
     * ANDs each pair of segments and appends the results with no separator; a segment that does
     * not parse is logged and left out of the string.
     */
    private static String myConcat(String ip_num, String mask_num) {
        String[] ip_list = ip_num.split("\\.");
        String[] net_list = mask_num.split("\\.");
        int len = Math.max(ip_list.length, net_list.length);
        StringBuilder stringbuilder = new StringBuilder();

        for (int i = 0; i < len; i++) {
            try {
                int ip_sec = Integer.parseInt(ip_list[i]);
                int net_sec = Integer.parseInt(net_list[i]);
                stringbuilder.append(String.valueOf(ip_sec & net_sec));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return stringbuilder.toString();
    }

    public static boolean isNetmaskValid(String s) {
        final int SIZE = 4;
        final int BYTEMAX = 255;
        final int BYTEMIN = 0;

        // Anything other than exactly four dot-separated parts fails before parsing.
        if (s.split("\\.").length != SIZE) {
            return false;
        }

        int[] mask_set = new int[SIZE];

        try {
            String[] mask_string = s.split("\\.");
            mask_set[0] = Integer.parseInt(mask_string[0]);
            mask_set[1] = Integer.parseInt(mask_string[1]);
            mask_set[2] = Integer.parseInt(mask_string[2]);
            mask_set[3] = Integer.parseInt(mask_string[3]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }

        if (mask_set[3] != BYTEMIN) {
            if (mask_set[2] != BYTEMAX ||
                    mask_set[1] != BYTEMAX ||
                    mask_set[0] != BYTEMAX ||
                    !isNetmaskIPValid(mask_set[3])) {
                return false;
            }
        }

        if (mask_set[2] != BYTEMIN) {
            if (mask_set[1] != BYTEMAX ||
                    mask_set[0] != BYTEMAX ||
                    !isNetmaskIPValid(mask_set[2])) {
                return false;
            }
        }

        if (mask_set[1] != BYTEMIN) {
            if (mask_set[0] != BYTEMAX || !isNetmaskIPValid(mask_set[1])) {
                return false;
            }
        }

        if (mask_set[0] != BYTEMAX) {
            return false;
        }

        //not:255.255.255.255 and 0.0.0.0
        if ("0.0.0.0".equals(s) || "255.255.255.255".equals(s))
            return false;

        return true;

    }

    private static boolean isNetmaskIPValid(int s) {
        // Lists the only octet values whose set bits are contiguous from the top, from eight bits
        // (255) down to none (0).
        final int[] IPVALID = {255, 254, 252, 248, 240, 224, 192, 128, 0};
        boolean flag = false;

        for (int num : IPVALID) {
            if (s == num) {
                flag = true;
                break;
            }
        }

        return flag;
    }


    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits. Each byte is masked to 0 to
     * 255 and padded to two digits, so 0x0a becomes "0a". Any exception yields "".
     */
    public static String getMD5(String s) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes("UTF-8"));
            byte[] md5Bytes = md.digest();
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                int val = ((int) md5Bytes[i]) & 0xff;
                if (Integer.toHexString(val).length() == 1) {
                    hexValue.append("0");
                    hexValue.append(Integer.toHexString(val));
                } else {
                    hexValue.append(Integer.toHexString(val));
                }
            }
            return hexValue.toString();

        } catch (Exception e) {
            return "";
        }
    }

    public static void initAgentInfo(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            String versionName = packageInfo.versionName;
            String packageName = packageInfo.packageName;
            // Uses the last segment of the package name, so package "com.example.app" with version
            // "1.2" gives "app/1.2/ZTELinkSDK". On failure agentInfo keeps its previous value.
            int lastIndex = packageName.lastIndexOf(".");
            String name = packageName.substring(lastIndex + 1);

            agentInfo = name + "/" + versionName + "/ZTELinkSDK";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAgentInfo() {
        if (TextUtils.isEmpty(agentInfo)) {
            return "ZTELinkSDK";
        }
        return agentInfo;
    }
}

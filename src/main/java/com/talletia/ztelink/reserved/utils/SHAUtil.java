package com.talletia.ztelink.reserved.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * SHA-256 helper for the router's login and token values.
 */
public class SHAUtil {

    /**
     * SHA-256 of the UTF-8 text as 64 lower-case hex digits, or "" when it can't be computed.
     */
    public static String sha256Encrypt(String s) {
        // A null argument throws inside the try and so also gives "".
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexValue = new StringBuilder();
            for (byte b : digest) {
                // Masked and zero-padded, so each byte is two digits: 5 gives "05" and -1 gives
                // "ff".
                hexValue.append(String.format("%02x", b & 0xff));
            }
            return hexValue.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

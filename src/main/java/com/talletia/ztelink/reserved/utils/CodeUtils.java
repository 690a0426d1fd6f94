/*
 * Supplies SMS text helpers and string encryption. getEncodeType decides whether text fits the
 * GSM7 table or needs Unicode, and the SMS counters build on it to work out part counts and
 * remaining room, using 160/153 characters per GSM7 part and 70/67 per Unicode part. encode and
 * decode turn text into and back from a run of four-digit hex UTF-16 units. encrypt and decrypt
 * apply DES in CBC mode with PKCS5 padding and carry the bytes as single-line Base64.
 */
package com.talletia.ztelink.reserved.utils;

import android.util.Base64;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CodeUtils {
    /**
     * Any character whose code is missing from this list makes getEncodeType pick Unicode.
     */
    private static final List<Integer> GSM7_TABLE = Arrays.asList(0x000A, 0x000C, 0x000D, 0x0020, 0x0021, 0x0022, 0x0023, 0x0024, 0x0025, 0x0026, 0x0027, 0x0028, 0x0029, 0x002A, 0x002B, 0x002C, 0x002D,
            0x002E, 0x002F, 0x0030, 0x0031, 0x0032, 0x0033, 0x0034, 0x0035, 0x0036, 0x0037, 0x0038, 0x0039, 0x003A, 0x003A, 0x003B, 0x003C, 0x003D, 0x003E, 0x003F, 0x0040, 0x0041,
            0x0042, 0x0043, 0x0044, 0x0045, 0x0046,
            0x0047, 0x0048, 0x0049, 0x004A, 0x004B, 0x004C, 0x004D, 0x004E, 0x004F, 0x0050, 0x0051, 0x0052, 0x0053, 0x0054, 0x0055, 0x0056, 0x0057, 0x0058, 0x0059, 0x005A, 0x005B,
            0x005C, 0x005D, 0x005E, 0x005F, 0x0061, 0x0062, 0x0063,
            0x0064, 0x0065, 0x0066, 0x0067, 0x0068, 0x0069, 0x006A, 0x006B, 0x006C, 0x006D, 0x006E, 0x006F, 0x0070, 0x0071, 0x0072, 0x0073, 0x0074, 0x0075, 0x0076, 0x0077, 0x0078,
            0x0079, 0x007A, 0x007B, 0x007C, 0x007D, 0x007E,
            0x00A0, 0x00A1, 0x00A3, 0x00A4, 0x00A5, 0x00A7, 0x00BF, 0x00C4, 0x00C5, 0x00C6, 0x00C7, 0x00C9, 0x00D1, 0x00D6, 0x00D8, 0x00DC, 0x00DF, 0x00E0,
            0x00E4, 0x00E5, 0x00E6, 0x00E8, 0x00E9, 0x00EC, 0x00F1, 0x00F2, 0x00F6, 0x00F8, 0x00F9, 0x00FC,
            0x0393, 0x0394, 0x0398, 0x039B, 0x039E, 0x03A0, 0x03A3, 0x03A6, 0x03A8, 0x03A9, 0x20AC);

    /**
     * Codes counted into extendLen; each one also appears in GSM7_TABLE, so such a character is
     * counted and then passes the membership check.
     */
    private static final List<Integer> GSM7_TABLE_EXT = Arrays.asList(0x007B, 0x007D, 0x005B, 0x005D, 0x007E, 0x005C, 0x005E, 0x20AC, 0x007C);

    /**
     * Codes that decode drops instead of appending.
     */
    private static final List<Integer> SPECIAL_CHARS_IGNORE = Arrays.asList(0x0009, 0x0000);

    private static final String[] ENCODE_TYPE_NAME = {"GSM7_default", "UNICODE"};
    public static final int ENCODE_GSM7_DEFAULT = 0;
    public static final int ENCODE_UNICODE = 1;


    /**
     * Scans char by char: the first char missing from GSM7_TABLE switches to Unicode, zeroes the
     * extension count and stops the scan. A null or empty string yields GSM7 with a count of 0.
     */
    public static EncodeInfo getEncodeType(String src) {
        int type = ENCODE_GSM7_DEFAULT;
        int extendCount = 0;
        if (null != src) {
            for (int i = 0; i < src.length(); i++) {
                char c = src.charAt(i);
                if (GSM7_TABLE_EXT.contains((int) c)) {
                    extendCount++;
                }
                if (!GSM7_TABLE.contains((int) c)) {
                    type = ENCODE_UNICODE;
                    extendCount = 0;
                    break;
                }
            }
        }
        return new EncodeInfo(type, extendCount);
    }

    /**
     * Emits each UTF-16 unit as four uppercase hex digits, e.g. "Hi" becomes "00480069". A high
     * surrogate is held until the next char: if that is a low surrogate both go out together as
     * eight digits, otherwise the held one is dropped and the next char is handled normally; a
     * high surrogate at the very end is dropped too. Null or empty input gives "".
     */
    public static String encode(String src) {
        StringBuffer dst = new StringBuffer();
        if (null != src && !src.isEmpty()) {
            char highSurrogate = '\0';
            for (int i = 0; i < src.length(); i++) {
                char codePoint = src.charAt(i);
                if (highSurrogate != 0) {
                    if (0xDC00 <= codePoint && 0xDFFF >= codePoint) {
                        dst.append(String.format("%1$04X%2$04X", (int) highSurrogate, (int) codePoint));
                        highSurrogate = '\0';
                        continue;
                    }
                    highSurrogate = '\0';
                }

                if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                    highSurrogate = codePoint;
                } else {
                    dst.append(String.format("%1$04X", (int) codePoint));
                }
            }
        }
        return dst.toString();
    }

    public static String decode(String src) {
        StringBuffer dst = new StringBuffer();
        if (null != src && src.length() != 0) {
            // Matches runs of one to four hex digits; greedy matching cuts a long run into
            // four-digit units, so "00480069" gives "Hi", and any non-hex character acts as a
            // separator.
            Pattern pattern = Pattern.compile("([A-Fa-f0-9]{1,4})");
            Matcher matcher = pattern.matcher(src);
            while (matcher.find()) {
                String str = matcher.group(0);
                int codePoint = Integer.valueOf(str, 16);
                // Each matched unit becomes one char, so a surrogate pair written by encode comes
                // back as its two halves in order.
                if (!SPECIAL_CHARS_IGNORE.contains(codePoint)) {
                    char character = (char) codePoint;
                    dst.append(character);
                }
            }
        } else {
            return "";
        }
        return dst.toString();
    }


    /**
     * src must not be null, since its length is read directly. Unicode text splits above 70 chars
     * into 67-char parts; GSM7 text splits once its length exceeds 160 minus the extension count,
     * into 153-char parts with the extensions added to the length. E.g. GSM7 text of 157 chars
     * with 5 extensions: 157 > 155, so ceil(162 / 153) = 2.
     */
    public static int getSmsCount(String src) {
        boolean isSplit = false;
        EncodeInfo encodeInfo = getEncodeType(src);
        int length = src.length();
        int spaceLen = encodeInfo.getType() != ENCODE_GSM7_DEFAULT ? 67 : 153;
        if (encodeInfo.getType() != ENCODE_GSM7_DEFAULT) {
            if (length > 70) {
                isSplit = true;
            }
        } else {
            if (length > 160 - encodeInfo.getExtendLen()) {
                isSplit = true;
            }
        }
        return isSplit ? (int) Math.ceil((length + encodeInfo.getExtendLen()) / Float.valueOf(spaceLen).floatValue()) : 1;
    }


    /**
     * Characters left before the next boundary: for one message it is 160 or 70 minus the length,
     * for several it is the room in all parts, e.g. GSM7 text of 170 chars gives 2 * 153 - 170 =
     * 136.
     */
    public static int getSmsPuts(String src) {
        EncodeInfo encodeInfo = getEncodeType(src);
        int length = src.length();
        int smsCount = getSmsCount(src);
        int spaceLen = encodeInfo.getType() != ENCODE_GSM7_DEFAULT ? 67 : 153;
        int maxLen = encodeInfo.getType() != ENCODE_GSM7_DEFAULT ? 70 : 160;
        return smsCount > 1 ? (smsCount * spaceLen) - length : maxLen - length;
    }

    /**
     * Caps input at five parts: 5 * 153 = 765 for GSM7 text, 5 * 67 = 335 for Unicode.
     */
    public static int getSmsMaxInput(String src) {
        EncodeInfo encodeInfo = getEncodeType(src);
        int spaceLen = encodeInfo.getType() != ENCODE_GSM7_DEFAULT ? 67 : 153;
        return spaceLen * 5;
    }

    /**
     * Per-part capacity of a split message, 153 or 67, whatever the length of src.
     */
    public static int getOneMax(String src) {
        EncodeInfo encodeInfo = getEncodeType(src);
        return encodeInfo.getType() != ENCODE_GSM7_DEFAULT ? 67 : 153;
    }


    /**
     * The key's UTF-8 bytes serve as both DES key and IV; DESKeySpec reads the first eight bytes
     * and CBC needs an eight-byte IV, so the key must come to exactly eight bytes. The ciphertext
     * is returned as single-line Base64.
     */
    public static String encrypt(String sourceString, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(desKeySpec), new IvParameterSpec(key.getBytes("UTF-8")));
        byte[] encryptedByteArray = cipher.doFinal(sourceString.getBytes("UTF-8"));
        return encodeBase64(encryptedByteArray);

    }

    /**
     * Mirrors encrypt with the same key-as-IV rule; the plaintext bytes become a String through
     * the platform default charset.
     */
    public static String decrypt(String encryptedString, String key) throws Exception {

        byte[] encryptedByteArray = decodeBase64(encryptedString);

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(desKeySpec), new IvParameterSpec(key.getBytes("UTF-8")));
        byte[] resultByteArray = cipher.doFinal(encryptedByteArray);
        return new String(resultByteArray);

    }

    /**
     * NO_WRAP keeps the output on one line, and decodeBase64 reads with the same flag.
     */
    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String encodedString) {
        return Base64.decode(encodedString, Base64.NO_WRAP);
    }

    /**
     * Result of getEncodeType: type is ENCODE_GSM7_DEFAULT or ENCODE_UNICODE, and extendLen is the
     * extension count, always 0 for Unicode.
     */
    public static class EncodeInfo {
        private int type;
        private int extendLen;

        public EncodeInfo(int type, int extendLen) {
            this.type = type;
            this.extendLen = extendLen;
        }

        public int getType() {
            return type;
        }

        /**
         * Indexes ENCODE_TYPE_NAME by type, so it relies on type being 0 or 1.
         */
        public String getStrType() {
            return ENCODE_TYPE_NAME[type];
        }

        public int getExtendLen() {
            return extendLen;
        }
    }

}

/*
 * Builds, in a private helper, a string of kilobytes times 1024 'a' characters: 2 gives 2048, and
 * zero or less gives an empty string.
 */
package com.talletia.distbus.coap.model;

public class BlockMsg {
    private static String generateString(int kilobytes) {
        StringBuilder stringBuilder = new StringBuilder();
        int byteCount = kilobytes * 1024;
        for (int i = 0; i < byteCount; i++) {
            stringBuilder.append('a');
        }
        return stringBuilder.toString();
    }
}

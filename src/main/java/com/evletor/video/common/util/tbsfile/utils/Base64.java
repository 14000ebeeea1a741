/*
 * Turns bytes into Base64 text three at a time, each 24-bit group giving four characters. A last
 * group of one or two bytes is padded with "=", and null gives an empty string.
 */
package com.evletor.video.common.util.tbsfile.utils;

/**
 * Standard Base64 (RFC 4648 alphabet, "=" padding, no line breaks), used for the text of image
 * watermarks; callers make it URL-safe themselves by replacing "+" and "/".
 */
public final class Base64 {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private Base64() {
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        // This is the exact output length: 4 bytes give (4 + 2) / 3 * 4 = 8 characters.
        StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
        int i = 0;
        while (i + 2 < data.length) {
            // & 0xff stops negative bytes from sign-extending into the upper bits of n.
            int n = (data[i] & 0xff) << 16 | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff);
            out.append(ALPHABET[n >>> 18 & 63]).append(ALPHABET[n >>> 12 & 63])
                    .append(ALPHABET[n >>> 6 & 63]).append(ALPHABET[n & 63]);
            i += 3;
        }
        int rest = data.length - i;
        if (rest == 1) {
            // One byte left, for example 'M' (0x4D), gives "TQ==".
            int n = (data[i] & 0xff) << 16;
            out.append(ALPHABET[n >>> 18 & 63]).append(ALPHABET[n >>> 12 & 63]).append("==");
        } else if (rest == 2) {
            int n = (data[i] & 0xff) << 16 | (data[i + 1] & 0xff) << 8;
            out.append(ALPHABET[n >>> 18 & 63]).append(ALPHABET[n >>> 12 & 63])
                    .append(ALPHABET[n >>> 6 & 63]).append('=');
        }
        return out.toString();
    }
}

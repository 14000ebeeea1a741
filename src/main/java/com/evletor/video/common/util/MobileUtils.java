package com.evletor.video.common.util;

import java.util.regex.Pattern;

/**
 * Mainland China phone numbers.
 */
public class MobileUtils {

    /** 11 digits starting 13-19. */
    private static final Pattern CELL = Pattern.compile("^1[3-9]\\d{9}$");
    /** Area code (010, 02x, or 0 plus three digits), an optional "-", then 7-8 digits. */
    private static final Pattern FIXED = Pattern.compile("^(010|02\\d|0[3-9]\\d{2})-?[1-9]\\d{6,7}$");

    public static boolean isCellPhone(String phone) {
        return phone != null && CELL.matcher(phone.trim()).matches();
    }

    public static boolean isFixedPhone(String phone) {
        return phone != null && FIXED.matcher(phone.trim()).matches();
    }

    /**
     * The area code at the start of a fixed-line number: "010"/"02x" are three digits, every
     * other code four. "01012345678" gives "010", "075512345678" gives "0755"; "" if the number
     * does not start with 0.
     */
    public static String getZipFromHomephone(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        int dash = p.indexOf('-');
        if (dash > 0) {
            return p.substring(0, dash);
        }
        if (!p.startsWith("0") || p.length() < 4) {
            return "";
        }
        if (p.startsWith("010") || p.startsWith("02")) {
            return p.substring(0, 3);
        }
        return p.substring(0, 4);
    }
}

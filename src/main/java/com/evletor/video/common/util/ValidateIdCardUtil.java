/*
 * Accepts a string only when, once trimmed and upper-cased, it has the 18-character shape, a
 * province code in range, a real birth date, and a last character that matches the weighted check
 * of the first 17 digits.
 */
package com.evletor.video.common.util;

import java.util.Calendar;

/**
 * Checks an 18-digit resident ID number: region, birth date and the check digit.
 */
public class ValidateIdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Upper-casing lets a lowercase x pass as the check character.
        String id = idCard.trim().toUpperCase();
        // Once this matches, the first 17 characters are all digits. The parseInt calls and the
        // charAt - '0' arithmetic below therefore cannot fail.
        if (!id.matches("^[1-9]\\d{16}[0-9X]$")) {
            return false;
        }
        // Province codes run from 11 to 91.
        int province = Integer.parseInt(id.substring(0, 2));
        if (province < 11 || province > 91) {
            return false;
        }
        if (!isValidBirthday(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 167 gives 167 % 11 = 2, so the last character must be
        // CHECK_CODES[2], 'X'.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    /** yyyyMMdd, a real calendar day, from 1900 up to today. */
    private static boolean isValidBirthday(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the date set below is midnight, and someone born
        // today still passes the after() test.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum gives 29 for February 2000 but 28 for February 1900, so leap days are
        // checked.
        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return !calendar.after(Calendar.getInstance());
    }
}

package com.evletor.video.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

/**
 * 字符串判断工具类
 */
public class StringUtil {

    /**
     * True for a string with visible content. null, "", blanks and the text "null" (what
     * JSONObject.optString gives for a JSON null) count as no value.
     */
    public static boolean isNotNullString(String str) {
        return str != null && str.trim().length() > 0 && !"null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNullString(String str) {
        return !isNotNullString(str);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Both values present and equal as text, so an id held as a String matches the same id held
     * as a number.
     */
    public static boolean isEquals(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    /**
     * Play count in units of 万 (ten thousand), one decimal cut off, without a trailing ".0":
     * 12345 gives "1.2", 20000 gives "2". The caller appends "万".
     */
    public static String getPlayCount(long count) {
        return BigDecimal.valueOf(count)
                .divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString();
    }

    public static String getPlayCount(int count) {
        return getPlayCount((long) count);
    }
}

package com.evletor.video.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a time in milliseconds.
 */
public class TimeUtil {

    /** Minutes and seconds, for a length of time such as a video's duration. */
    public static final String dateFormat_minutes = "mm:ss";

    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    /**
     * A point in time (e.g. System.currentTimeMillis()) is formatted in the device's time zone.
     * A value under one day is a duration (e.g. 1800 s * 1000) and is formatted in UTC, so the
     * zone's offset is not added to it.
     */
    public static String dateToString(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (millis >= 0 && millis < ONE_DAY) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(new Date(millis));
    }
}

package com.evletor.video.common.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

/**
 *  日期转时间戳,时间戳转日期
 */
object Timestamp {

    /**
     * 日期转时间戳
     */
    fun transToTimeStamp(date: String): Long{
        // yy为年份、dd为月内日期（YY为周年份、DD为年内天数）
        val simpleDateFormat = SimpleDateFormat("yy-MM-dd-HH-mm-ss")
        // On unparsable input, parse returns null and .time throws. The pattern "HH" is 24-hour
        // with no AM/PM field.
        val stamp = simpleDateFormat.parse(date, ParsePosition(0)).time
        return stamp
    }

    /**
     * 时间戳转日期
     */
    fun transToString(time: Date): String{
        // The date is formatted in the default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(time)
    }
}

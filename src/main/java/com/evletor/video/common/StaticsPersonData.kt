/*
 * Wraps one page of StaticsPersonRow entries with page number, size and totals.
 */
package com.evletor.video.common

data class StaticsPersonData(
    val pageNo: Int,
    val pageSize: Int,
    val rainbow: Any,
    val rows: ArrayList<StaticsPersonRow>,
    val totalPage: Int,
    val totalRows: Int
)

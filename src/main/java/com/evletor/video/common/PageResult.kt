/*
 * Immutable page data: Int counters, an Int list rainbow, and rows; nothing is nullable.
 */
package com.evletor.video.common

data class PageResult(
    val pageNo: Int,
    val pageSize: Int,
    val rainbow: List<Int>,
    val rows: List<Row>,
    val totalPage: Int,
    val totalRows: Int
)

/*
 * Holds a page of Record items with paging fields; current, pages, size and total are strings.
 */
package com.evletor.common.bean

data class MessageBoard(
    val current: String,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: MutableList<Record>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)

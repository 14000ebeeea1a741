/*
 * Carries one page of MainHomeBean records, with page counters kept as strings and orders typed
 * only as Any.
 */
package com.evletor.video.common

import com.evletor.video.data.bean.MainHomeBean

data class MainHomeRecords(
    val current: String,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: ArrayList<MainHomeBean>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)

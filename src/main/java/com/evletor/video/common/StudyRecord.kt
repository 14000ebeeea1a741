/*
 * Holds one page of MainHomeBean records, but its paging numbers (current, pages, size, total) are
 * Strings and need converting before arithmetic.
 */
package com.evletor.video.common

import com.evletor.video.data.bean.MainHomeBean

data class StudyRecord(
    val current: String,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val pages: String,
    val records: List<MainHomeBean>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)

/*
 * Holds four nullable strings; the data class supplies value equality and copy().
 */
package com.evletor.video.common

data class DataOrderingBean(
    val code: String?,
    val id: String?,
    val name: String?,
    val yaoma: String?
)

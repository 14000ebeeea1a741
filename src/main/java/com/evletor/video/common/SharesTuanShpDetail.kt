/*
 * Holds one record of strings, where only shenpiYijina and shenpiShijian may be null.
 */
package com.evletor.video.common

data class SharesTuanShpDetail(
    val name: String,
    val jiedian: String,
    val shStatus: String,
    val time: String,
    val dm: String,
    val shenpiYijina: String?,
    val shenpiShijian: String?
)

/*
 * Wraps a mutable list of YuCeNewData with a success flag and a message.
 */
package com.evletor.video.common

data class YuCeNew(
    val data: MutableList<YuCeNewData>,
    val success: Boolean,
    val msg: String
)

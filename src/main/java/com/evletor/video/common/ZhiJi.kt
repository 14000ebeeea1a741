/*
 * Wraps a read-only list of ZhiJiData with a success flag but, unlike YuCeNew, no message.
 */
package com.evletor.video.common

data class ZhiJi(
    val data: List<ZhiJiData>,
    val success: Boolean
)

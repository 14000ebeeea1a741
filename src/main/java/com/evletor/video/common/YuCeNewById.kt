/*
 * Wraps a single YcIdData record with a success flag and a message.
 */
package com.evletor.video.common

data class YuCeNewById(
    val data: YcIdData,
    val success: Boolean,
    val msg: String
)

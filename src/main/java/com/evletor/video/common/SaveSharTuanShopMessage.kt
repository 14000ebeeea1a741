/*
 * Immutable response holder with a status code, string data payload, message and success flag.
 */
package com.evletor.video.common

data class SaveSharTuanShopMessage(
    val code: Int,
    val data: String,
    val message: String,
    val success: Boolean
)

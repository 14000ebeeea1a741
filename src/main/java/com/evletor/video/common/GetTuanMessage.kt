/*
 * Pairs one GetTuanMessageData record with a success flag and message text.
 */
package com.evletor.video.common

data class GetTuanMessage(
    val data: GetTuanMessageData,
    val success: Boolean,
    val msg: String
)

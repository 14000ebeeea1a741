/*
 * Carries a filename and url together with a success flag and message.
 */
package com.evletor.video.common

data class DownloadBean(
    val filename: String,
    val success: Boolean,
    val url: String,
    val msg: String
)

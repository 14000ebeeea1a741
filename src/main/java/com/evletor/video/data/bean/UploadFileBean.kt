/*
 * Response with code, message, success flag and a String payload.
 */
package com.evletor.video.data.bean

data class UploadFileBean(
    val code: Int,
    val data: String,
    val message: String,
    val success: Boolean
)

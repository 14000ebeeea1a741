/*
 * Response envelope for phone binding: status code, payload, message and success flag.
 */
package com.evletor.video.data

data class BindPhoneResult(val code: Int, val data: BindPhoneResultData, val message: String, val success: Boolean)

/*
 * Groups a numeric code, a string payload, a message and a success flag.
 */
package com.evletor.video.common

data class ShenPiData(
    val code: Int,
    val data: String,
    val message: String,
    val success: Boolean
)

/*
 * Holds a response with an Int code, a String data payload, a message and a success flag.
 */
package com.evletor.video.common

data class UpdateFromNetWork(
    val code: Int,
    val data: String,
    val message: String,
    val success: Boolean
)

/*
 * Wraps a PersonMD list with a message and success flag; list contents remain mutable.
 */
package com.evletor.video.common

data class DataMDMessage(
    val data: MutableList<PersonMD>,
    val msg: String,
    val success: Boolean
)

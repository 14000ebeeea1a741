/*
 * Bundles a mutable PersonMessageOut list, which callers can change in place, with a message and
 * success flag.
 */
package com.evletor.video.common

data class DataPersonMessage(
    val data: MutableList<PersonMessageOut>,
    val msg: String,
    val success: Boolean
)

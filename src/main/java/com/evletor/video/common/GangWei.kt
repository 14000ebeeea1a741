/*
 * Holds a mutable list of GangWeiData records with a success flag and a message.
 */
package com.evletor.video.common

data class GangWei(
    val data: MutableList<GangWeiData>,
    val success: Boolean,
    val msg: String
)

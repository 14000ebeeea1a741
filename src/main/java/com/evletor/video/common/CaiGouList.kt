/*
 * Wraps a mutable list of CaiGouListData rows with a success flag and a message.
 */
package com.evletor.video.common

data class CaiGouList(
    val data: MutableList<CaiGouListData>,
    val success: Boolean,
    val msg:String
)

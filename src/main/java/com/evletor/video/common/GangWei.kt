package com.evletor.video.common

/**
 * Data class, so equality and hashCode cover the list, success and msg together.
 */
data class GangWei(
    val data: List<GangWeiData>,
    val success: Boolean,
    val msg: String
)

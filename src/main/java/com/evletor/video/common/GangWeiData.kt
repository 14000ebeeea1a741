package com.evletor.video.common

/**
 * One dictionary entry (post, rank or status): label is shown, value is sent.
 */
data class GangWeiData(
    val label: String,
    val value: String
)

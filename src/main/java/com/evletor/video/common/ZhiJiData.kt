package com.evletor.video.common

/**
 * One rank (职级) of the rank dictionary: label is shown, value is sent.
 */
data class ZhiJiData(
    val label: String,
    val value: String
)

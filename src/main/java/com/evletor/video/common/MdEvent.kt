package com.evletor.video.common

/**
 * A picked region (province, city or district): its id and name.
 */
data class MdEvent(
    val id: String,
    val name: String
)

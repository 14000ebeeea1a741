/*
 * Pairs a read-only PersonUser list with a success flag, total count and message.
 */
package com.evletor.video.common

data class DataPersonUser(
    val `data`: List<PersonUser>,
    val success: Boolean,
    val total: Int,
    val msg: String
)

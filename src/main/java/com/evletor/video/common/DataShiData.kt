/*
 * Describes one named, typed node that holds a list of Children entries.
 */
package com.evletor.video.common

data class DataShiData(
    val children: List<Children>,
    val id: String,
    val name: String,
    val type: String
)

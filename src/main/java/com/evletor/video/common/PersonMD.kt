/*
 * Immutable holder of three strings, each nullable, so any of them may be absent.
 */
package com.evletor.video.common

data class PersonMD(
    val yaoma: String?,
    val name: String?,
    val code: String?
)

/*
 * Immutable value; posCode accepts any type, and only the rank fields accept null.
 */
package com.evletor.video.common

data class MyStatisResult(
    val isFinish: Boolean,
    val mobile: String,
    val myName: String,
    val posCode: Any,
    val posName: String,
    val rankCode: String?,
    val rankName: String?
)

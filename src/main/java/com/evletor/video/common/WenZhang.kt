/*
 * Immutable pair of strings, type and url, compared by value as a data class.
 */
package com.evletor.video.common

data class WenZhang (
    val type:String,
    val url:String)

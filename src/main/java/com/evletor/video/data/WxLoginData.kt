/*
 * Pairs an isBind flag with a uuid string as one immutable value.
 */
package com.evletor.video.data

data class WxLoginData(
    val isBind: Boolean,
    val uuid: String
)

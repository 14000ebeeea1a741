/*
 * Carries a reply made of an untyped data list, a message text and a success flag.
 */
package com.evletor.video.common

data class BuildShopRespONse(
    val data: List<Any>,
    val msg: String,
    val success: Boolean
)

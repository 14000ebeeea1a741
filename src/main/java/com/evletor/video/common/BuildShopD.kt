/*
 * Response wrapper holding a list of BuildShopDAta, a message and a success flag.
 */
package com.evletor.video.common

data class BuildShopD(
    val data: List<BuildShopDAta>,
    val msg: String,
    val success: Boolean
)

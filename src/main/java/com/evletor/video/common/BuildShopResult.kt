/*
 * Pairs one BuildShopResultData payload with a success flag and a message.
 */
package com.evletor.video.common

data class BuildShopResult(
    val data: BuildShopResultData,
    val success: Boolean,
    val msg:String
)

/*
 * Immutable holder for a code, count, message and a mutable list of SharTuanShopListData items.
 */
package com.evletor.video.common

data class SharTuanShopList(
    val code: Int,
    val count: Int,
    val `data`: MutableList<SharTuanShopListData>,
    val msg: String
)

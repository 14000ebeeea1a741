/*
 * Response wrapper whose data list is mutable, so callers can add or remove entries in place.
 */
package com.evletor.video.common

data class BuildShopDataResp(
    val `data`: MutableList<BuildShopDataData>,
    val success: Boolean,
    val msg: String
)

/*
 * Holds an id together with kh_ming and kh_zhanghao; all three are non-null strings.
 */
package com.evletor.video.common

data class BuildShopDAta(
    val gcg_wsjd_yinhangka_id: String,
    val kh_ming: String,
    val kh_zhanghao: String
)

/*
 * Carries every YcIdData field except the line list, and YuCeNew holds a list of these.
 */
package com.evletor.video.common

data class YuCeNewData(
    val bty_purch_forecast_id: String,
    val estimate_amt: String,
    val shop_code: String,
    val shop_id: String,
    val shop_id_view:String,
    val shop_yaoma: String,
    val title: String,
    val type: String,
    val ygr_name: String,
    val ygr_tel: String
)

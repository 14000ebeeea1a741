/*
 * Holds one record as a data class with eighteen non-null String fields, so equals and copy treat
 * every field as text.
 */
package com.evletor.video.common

/**
 * Several fields pair a raw value with a _view string, such as status with status_view.
 */
data class HistoryCaiGouData(
    val bty_purch_forecast_id: String,
    val create_time: String,
    val creator: String,
    val estimate_amt: String,
    val modify_by: String,
    val modify_time: String,
    val oper_state: String,
    val shop_code: String,
    val shop_id: String,
    val shop_id_view: String,
    val shop_yaoma: String,
    val status: String,
    val status_view: String,
    val title: String,
    val type: String,
    val type_view: String,
    val ygr_name: String,
    val ygr_tel: String
) {
}

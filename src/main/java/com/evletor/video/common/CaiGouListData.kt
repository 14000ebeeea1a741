/*
 * Holds one row of text fields: forecast_qty is a string rather than a number, and only wyyl may
 * be null.
 */
package com.evletor.video.common

data class CaiGouListData(
    val bty_bizbd_material_id: String,
    val bty_bizbd_material_id_view: String,
    val bty_purch_forecast_id: String,
    val bty_purch_forecast_line_id: String,
    val forecast_qty: String,
    val uom: String,
    val uom_view: String,
    val wyyl: String?,
    val oper_state: String
)

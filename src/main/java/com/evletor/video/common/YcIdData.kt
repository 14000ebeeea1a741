/*
 * Holds one record with the same fields as YuCeNewData plus an ArrayList of CaiGouListData lines,
 * and is the payload of YuCeNewById.
 */
package com.evletor.video.common

import java.util.ArrayList

data class YcIdData(
    val bty_purch_forecast_id: String,
    val bty_purch_forecast_line_line: ArrayList<CaiGouListData>,
    val estimate_amt: String,
    val shop_code: String,
    val shop_id: String,
    val shop_yaoma: String,
    val title: String,
    val type: String,
    val ygr_name: String,
    val ygr_tel: String,
    val shop_id_view: String
)

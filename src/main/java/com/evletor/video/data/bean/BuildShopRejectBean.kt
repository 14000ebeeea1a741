/*
 * Response holder: a success flag, a message and a mutable list of records.
 */
package com.evletor.video.data.bean

import java.util.ArrayList

data class BuildShopRejectBean(
    val data: ArrayList<Data>,
    val msg: String,
    val success: Boolean
) {
    data class Data(
        val bohui_time: String,
        val faqi_time: String,
        val gcg_project_id: String,
        val gcg_wsjd_id: String="-1",
        val mingcheng: String,
        val type: String,
        val yaoma: String
    )
}

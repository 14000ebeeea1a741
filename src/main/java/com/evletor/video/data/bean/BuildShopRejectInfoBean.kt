/*
 * Response holder: a success flag, a message and a read-only list of code and name records.
 */
package com.evletor.video.data.bean

data class BuildShopRejectInfoBean(
    val data: List<Data>,
    val msg: String,
    val success: Boolean
) {
    data class Data(
        val code: String,
        val miaoshu: String,
        val name: String
    )
}

/*
 * Serializable, so it can be put into a Bundle or Intent. gcg_wsjd_id defaults to "-1", and
 * sp_list defaults to null but can be reassigned.
 */
package com.evletor.video.common

import java.io.Serializable

data class BuildShopDataData(
    val gcg_project_id: String,
    val mingcheng: String,
    val yaoma: String,
    val gcg_wsjd_id: String="-1",
    var sp_list: List<SpList>?=null
): Serializable

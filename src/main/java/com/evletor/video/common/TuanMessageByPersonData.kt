/*
 * Holds one person's record; md_list, shop_qty and team_qty are nullable, and both quantities are
 * kept as Strings.
 */
package com.evletor.video.common

data class TuanMessageByPersonData(
    val md_list: List<Md>?,
    val id: String,
    val mobile: String,
    val name: String,
    val rank_code: String,
    val rank_name: String,
    val shop_qty: String?,
    val team_qty: String?
)

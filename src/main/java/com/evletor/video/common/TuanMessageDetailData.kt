/*
 * Carries a person's id, mobile, name and rank fields, each a non-null String.
 */
package com.evletor.video.common

data class TuanMessageDetailData(
    val id: String,
    val mobile: String,
    val name: String,
    val rank_code: String,
    val rank_name: String
)

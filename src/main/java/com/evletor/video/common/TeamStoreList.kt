/*
 * Wraps a list of store records with a success flag, message and total count.
 */
package com.evletor.video.common

data class TeamStoreList(
        val data: List<TeamStoreListData>,
        val success: Boolean,
        val msg: String,
        val total: Int
)

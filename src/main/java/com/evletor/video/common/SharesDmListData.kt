/*
 * Holds two non-null string fields, bh and dm.
 */
package com.evletor.video.common

data class SharesDmListData(
    val bh: String,
    val dm: String
)

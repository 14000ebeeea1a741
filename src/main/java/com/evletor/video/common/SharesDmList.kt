/*
 * Pairs an integer code and a message with a list of SharesDmListData entries.
 */
package com.evletor.video.common

data class SharesDmList(
    val code: Int,
    val `data`: List<SharesDmListData>,
    val message: String
)

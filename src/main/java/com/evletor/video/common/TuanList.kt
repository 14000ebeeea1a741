package com.evletor.video.common

/**
 * success true false 是否操作成功
 * data	array of TuanListData	用户列表
 * msg string 操作结果信息
 */
data class TuanList(
        val data: MutableList<TuanListData>,
        val success: Boolean,
        val msg: String
)

package com.evletor.video.common

/**
 * 用户当前所属团队/部门/分公司/运营组及其父级信息
 */
data class TuanMessageByPerson(
        val data: TuanMessageByPersonData,
        val success: Boolean, //是否操作成功
        val msg: String //操作结果信息
)

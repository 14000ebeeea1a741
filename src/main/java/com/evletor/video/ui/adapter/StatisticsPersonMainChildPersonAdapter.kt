package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.MyStatisResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StatisticsPersonMainChildPersonAdapter(data: MutableList<MyStatisResult>) :
    BaseQuickAdapter<MyStatisResult, BaseViewHolder>(
        R.layout.item_statistics_panel_tuan_person_child,
        data
    ) {

    /**
     * Name, post and rank are written when non-null and cleared when null. The finish label is
     * always written, so it never shows the previous row's state.
     */
    override fun convert(helper: BaseViewHolder, item: MyStatisResult) {
        if (item.myName != null) {
            helper.setText(R.id.tvNamePhone, item.myName)
        } else {
            helper.setText(R.id.tvNamePhone, "")
        }
        if (item.posName != null) {
            helper.setText(R.id.tvRankName, "岗位:" + item.posName)
        } else {
            helper.setText(R.id.tvRankName, "")
        }
        if (item.rankName != null) {
            helper.setText(R.id.tvRankName2, "职级:" + item.rankName)
        } else {
            helper.setText(R.id.tvRankName2, "")
        }
        helper.setText(R.id.tvGangWei, if (item.isFinish) "已完成" else "未完成")
    }
}

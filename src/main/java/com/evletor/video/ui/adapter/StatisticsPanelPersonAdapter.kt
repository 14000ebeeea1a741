/*
 * Binds each StaticsTuanData.RowsBean to one item_statistics_panel_person row, showing name and
 * mobile as given and rank and post with a label prefix.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.data.StaticsTuanData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StatisticsPanelPersonAdapter(data: ArrayList<StaticsTuanData.RowsBean>) :
    BaseQuickAdapter<StaticsTuanData.RowsBean, BaseViewHolder>(
        R.layout.item_statistics_panel_person,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: StaticsTuanData.RowsBean) {
        helper.setText(R.id.tvNamePhone, item.name)
        helper.setText(R.id.tvZhiJi, item.mobile)
        // Rank and post get their prefix only when StringUtil.isNotNullString accepts the value.
        // Otherwise the view is set to an empty string, so a recycled row never keeps the previous
        // person's rank or post.
        helper.setText(R.id.tvOne, if (StringUtil.isNotNullString(item.rankName)) "职级:" + item.rankName else "")
        if (StringUtil.isNotNullString(item.posName)) {
            helper.setText(R.id.tvOne2, "岗位:" + item.posName)
        } else {
            helper.setText(R.id.tvOne2, "")
        }
    }
}

/*
 * Shows one StaticsTuanData.RowsBean.ListBean per row: its title and a status text chosen from the
 * numeric isPass field.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.data.StaticsTuanData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StatisticsPanelPersonDetailAdapter(data: MutableList<StaticsTuanData.RowsBean.ListBean>) :
    BaseQuickAdapter<StaticsTuanData.RowsBean.ListBean, BaseViewHolder>(
        R.layout.item_statistics_panel_person_detail,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: StaticsTuanData.RowsBean.ListBean) {
        helper.setText(R.id.tvNamePhone, item.title)
        // isPass maps 0 to not attended, 1 to not finished and 2 to passed. Any other value, for
        // example 3, blanks the status view, so a recycled row shows no stale status.
        when (item.isPass) {
            0 -> {
                helper.setText(R.id.tvZhiJi, "未参加")
            }
            1 -> {
                helper.setText(R.id.tvZhiJi, "未完成")
            }
            2 -> {
                helper.setText(R.id.tvZhiJi, "已通过")
            }
            else -> helper.setText(R.id.tvZhiJi, "")
        }
    }
}

/*
 * Renders each DataRespTuanRecord.RowsBean as a summary row: name, mobile and four labelled
 * headcounts for actual, expected, total and passed. The adapter keeps no state beyond the list
 * handed to BaseQuickAdapter, and each bind reads only the given item.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.data.DataRespTuanRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StatisticsPanelTuanAdapter(data: MutableList<DataRespTuanRecord.RowsBean>) :
    BaseQuickAdapter<DataRespTuanRecord.RowsBean, BaseViewHolder>(
        R.layout.item_statistics_panel_tuan,
        data
    ) {

    /**
     * Each field is written only when non-null. A null name or mobile clears that view's text;
     * the counts are Ints and never null.
     */
    override fun convert(helper: BaseViewHolder, item: DataRespTuanRecord.RowsBean) {
        if (item.name != null) {
            helper.setText(R.id.tvNamePhone, item.name)
        } else {
            helper.setText(R.id.tvNamePhone, "")
        }
        if (item.mobile != null) {
            helper.setText(R.id.tvZhiJi, item.mobile)
        } else {
            helper.setText(R.id.tvZhiJi, "")
        }
        // Each count is joined after its label by string concatenation, so an actualNum of 12
        // shows as the label followed by 12.
        if (item.actualNum != null) {
            helper.setText(R.id.tvGangWei, "实际参加人数:" + item.actualNum)
        }
        if (item.participantsNum != null) {
            // The tvStatus id is taken from the lib_im module's R class, not from this module's R.
            helper.setText(com.evletor.lib_im.R.id.tvStatus, "应参加人数:" + item.participantsNum)
        }
        if (item.totalNum != null) {
            helper.setText(R.id.tvOne, "总人数:" + item.totalNum)
        }
        if (item.passNum != null) {
            helper.setText(R.id.tvOne2, "通过人数:" + item.passNum)
        }
    }
}

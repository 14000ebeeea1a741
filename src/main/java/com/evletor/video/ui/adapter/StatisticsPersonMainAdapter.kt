/*
 * Binds StaticsPersonRow items to item_statistics_panel_tuan_person rows, one study item per row.
 * Each row shows bare headcounts and a labelled pass ratio.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.StaticsPersonRow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StatisticsPersonMainAdapter(data: ArrayList<StaticsPersonRow>) :
    BaseQuickAdapter<StaticsPersonRow, BaseViewHolder>(
        R.layout.item_statistics_panel_tuan_person,
        data
    ) {

    /**
     * Counts are converted with toString and shown bare. A null title or ratio clears the
     * view's current text; the counts are Ints and never null.
     */
    override fun convert(helper: BaseViewHolder, item: StaticsPersonRow) {
        if (item.title != null) {
            helper.setText(R.id.tvStudyItemName, item.title)
        } else {
            helper.setText(R.id.tvStudyItemName, "")
        }
        if (item.actualNum != null) {
            // Counts are shown without a label, so the layout must supply the caption. toString is
            // needed because BaseViewHolder.setText with an Int argument treats it as a string
            // resource id rather than as text.
            helper.setText(R.id.tvParticipatePersonCountSum, item.actualNum.toString())
        }
        if (item.participantsNum != null) {
            helper.setText(R.id.tvShouldParticipatePersonCountSum, item.participantsNum.toString())
        }
        if (item.totalNum != null) {
            helper.setText(R.id.tvPersonCountSum, item.totalNum.toString())
        }
        if (item.passNum != null) {
            helper.setText(R.id.tvPassedPersonCount, item.passNum.toString())
        }
        if (item.passRatio != null) {
            // passRatio is appended as is by concatenation; no formatting or percent sign is added
            // here. When it is null the view is cleared instead.
            helper.setText(R.id.tvPassProportion, "通过比例:" + item.passRatio)
        } else {
            helper.setText(R.id.tvPassProportion, "")
        }
    }
}

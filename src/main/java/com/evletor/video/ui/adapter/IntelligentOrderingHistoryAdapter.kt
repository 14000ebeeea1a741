/*
 * Binds a HistoryCaiGouData record to a forecast history row, showing the title text and the
 * labelled forecast time, forecaster and turnover values.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.HistoryCaiGouData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntelligentOrderingHistoryAdapter(layoutResId: Int, data: MutableList<HistoryCaiGouData>) : BaseQuickAdapter<HistoryCaiGouData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: HistoryCaiGouData) {

        item.title?.let {
            helper.setText(R.id.tvNamePhone,it)
        }

        // Each value is prefixed with its label, so a create_time value T shows as 预测时间:T; null
        // fields are skipped.
        item.create_time?.let {
            helper.setText(R.id.tvZhiJi,"预测时间:$it")
        }

        item.ygr_name?.let {
            helper.setText(R.id.tvyucePerson,"预测人:$it")
        }

        item.estimate_amt?.let {
            helper.setText(R.id.tvGangWei,"营业额:$it")
        }
    }

}

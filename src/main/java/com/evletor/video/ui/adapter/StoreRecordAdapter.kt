package com.evletor.video.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.data.bean.CheckRecord

/**
 * A row of a store's check history: date, inspector, status and total score, with a delete action
 * (tvDelete, registered by the caller as a child click).
 */
class StoreRecordAdapter(layoutResId: Int, data: MutableList<CheckRecord.DataBean>?) :
    BaseQuickAdapter<CheckRecord.DataBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CheckRecord.DataBean) {
        holder.setText(R.id.tvCheckDate, item.riqi ?: item.kaishi_time ?: "")
        holder.setText(R.id.tvCheckPerson, item.jiancharen_view ?: "")
        holder.setText(R.id.tvCheckStatus, item.status_view ?: "")
        holder.setText(R.id.tvScore, if (item.zongfen.isNullOrEmpty()) "" else item.zongfen + "分")
    }
}

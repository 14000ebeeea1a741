package com.evletor.video.ui.teammanage.adapter

import android.widget.TextView
import com.evletor.video.R
import com.evletor.video.common.TeamStoreListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TuanStoreAdapter(data: MutableList<TeamStoreListData>) : BaseQuickAdapter<TeamStoreListData, BaseViewHolder>(
    R.layout.item_tuan_store, data
) {
    override fun convert(helper: BaseViewHolder, item: TeamStoreListData) {
        val position = helper.bindingAdapterPosition
        val tvIndex = helper.getView<TextView>(R.id.tvIndex)
        // Even positions get the blue dot and odd the yellow one.
        if ((position %2) == 0) {
            tvIndex.setBackgroundResource(R.drawable.bg_solid_blue_dot)
        }else {
            tvIndex.setBackgroundResource(R.drawable.bg_solid_yellow_dot)
        }
        // The displayed index is 1-based: position 0 shows "1" on blue, and 1 shows "2" on yellow.
        helper.setText(R.id.tvIndex, "${position+1}")

        // A null field skips setText, so the view keeps its previous text.
        item.name?.let { helper.setText(R.id.tvShopName, it) }
        item.yaoma?.let { helper.setText(R.id.tvYaoCode, it) }
        item.big_shopowner_view?.let { helper.setText(R.id.tvSuperShopMgr, "大店长:$it") }
        item.shopowner_view?.let { helper.setText(R.id.tvShopMgr, "店长:$it") }
        item.ope_manager_view?.let { helper.setText(R.id.tvOperationsMgr, "营运经理:$it") }
        item.supervisor_view?.let { helper.setText(R.id.tvSupervisor, "督导:$it") }
    }
}

/*
 * Binds TeamStoreListData rows. Each row gets a 1-based index badge whose dot color alternates by
 * position. It also shows the store name, yaoma and four staff fields, each with a fixed label,
 * clearing any field that is null.
 */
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
        // The position is 0-based. Position 0 shows "1" on blue and position 1 shows "2" on
        // yellow, then the colors alternate.
        val position = helper.bindingAdapterPosition
        val tvIndex = helper.getView<TextView>(R.id.tvIndex)
        if ((position %2) == 0) {
            tvIndex.setBackgroundResource(R.drawable.bg_solid_blue_dot)
        }else {
            tvIndex.setBackgroundResource(R.drawable.bg_solid_yellow_dot)
        }
        helper.setText(R.id.tvIndex, "${position+1}")

        // A null field clears the view's text.
        helper.setText(R.id.tvShopName, item.name ?: "")
        helper.setText(R.id.tvYaoCode, item.yaoma ?: "")
        // The label is added only when the value exists, so a null gives an empty view rather than
        // a bare "大店长:".
        helper.setText(R.id.tvSuperShopMgr, item.big_shopowner_view?.let { "大店长:$it" } ?: "")
        helper.setText(R.id.tvShopMgr, item.shopowner_view?.let { "店长:$it" } ?: "")
        helper.setText(R.id.tvOperationsMgr, item.ope_manager_view?.let { "营运经理:$it" } ?: "")
        helper.setText(R.id.tvSupervisor, item.supervisor_view?.let { "督导:$it" } ?: "")
    }
}

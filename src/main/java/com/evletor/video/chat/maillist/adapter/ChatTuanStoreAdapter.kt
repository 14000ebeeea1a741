/*
 * Binds each TeamStoreListData to an item_chat_store row. The row shows a one-based index on a dot
 * whose colour alternates with position, followed by the shop name and code. Four manager lines
 * come after, each prefixed with its role label, and each cleared when its value is missing.
 */
package com.evletor.video.chat.maillist.adapter

import android.widget.TextView
import com.evletor.video.R
import com.evletor.video.common.TeamStoreListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatTuanStoreAdapter(data: ArrayList<TeamStoreListData>) : BaseQuickAdapter<TeamStoreListData,BaseViewHolder>(
    R.layout.item_chat_store, data) {
    override fun convert(helper: BaseViewHolder, item: TeamStoreListData) {

        // Declared as var because the same value first picks the dot colour from the zero-based
        // position and is then incremented for display.
        var position = helper.bindingAdapterPosition

        val tvIndex = helper.getView<TextView>(R.id.tvIndex)
        // Position 0 gives a blue dot showing "1", and position 1 gives a yellow dot showing "2".
        if (position % 2 == 0) {
            tvIndex.setBackgroundResource(R.drawable.bg_solid_blue_dot)
        } else {
            tvIndex.setBackgroundResource(R.drawable.bg_solid_yellow_dot)
        }
        position += 1
        helper.setText(R.id.tvIndex, position.toString())
        item.name?.let {
            helper.setText(R.id.tvShopName, it)
        } ?: helper.setText(R.id.tvShopName, "")
        item.yaoma?.let {
            helper.setText(R.id.tvYaoCode, it)
        } ?: helper.setText(R.id.tvYaoCode, "")
        item.big_shopowner_view?.let {
            // Each manager label is cleared when its _view value is null.
            helper.setText(R.id.tvSuperShopMgr, "大店长:$it")
        } ?: helper.setText(R.id.tvSuperShopMgr, "")
        item.shopowner_view?.let {
            helper.setText(R.id.tvShopMgr, "店长:$it")
        } ?: helper.setText(R.id.tvShopMgr, "")
        item.ope_manager_view?.let {
            helper.setText(R.id.tvOperationsMgr, "营运经理:$it")
        } ?: helper.setText(R.id.tvOperationsMgr, "")
        item.supervisor_view?.let {
            helper.setText(R.id.tvSupervisor, "督导:$it")
        } ?: helper.setText(R.id.tvSupervisor, "")
    }
}

/*
 * Binds each SharesTurn into an item_shares_turn_list row, writing a one-based number and the
 * item's name into that row's SettingBar.
 */
package com.evletor.video.ui.turn.adapter

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.common.SharesTurn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SharesTurnAdapter(data: MutableList<SharesTurn>) : BaseQuickAdapter<SharesTurn, BaseViewHolder>(
    R.layout.item_shares_turn_list, data){
    override fun convert(holder: BaseViewHolder, item: SharesTurn) {
        val settingBar = holder.getView<SettingBar>(R.id.setting_bar)
        // absoluteAdapterPosition counts from zero, so the first row reads "1. name"; the number
        // follows the row's place in the adapter, not any item field.
        var  num = holder.absoluteAdapterPosition+1
        settingBar.setLeftText("$num. ${item.name}")
    }
}

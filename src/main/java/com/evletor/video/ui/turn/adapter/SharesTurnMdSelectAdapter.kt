/*
 * Lists SharesDmListData entries as SettingBar rows in the item_shares_turn_list layout, each
 * reading its one-based position followed by the item's dm.
 */
package com.evletor.video.ui.turn.adapter

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.common.SharesDmListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SharesTurnMdSelectAdapter(data: MutableList<SharesDmListData>) : BaseQuickAdapter<SharesDmListData, BaseViewHolder>(
    R.layout.item_shares_turn_list, data){

    override fun convert(holder: BaseViewHolder, item: SharesDmListData) {
        val settingBar = holder.getView<SettingBar>(R.id.sb_shop_name)
        // The number comes from absoluteAdapterPosition, so row 0 shows "1.".
        var  num = holder.absoluteAdapterPosition+1
        settingBar.setLeftText("$num. ${item.dm}")
    }

}

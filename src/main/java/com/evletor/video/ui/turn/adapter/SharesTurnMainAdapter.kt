/*
 * Shows each SharTuanShopListData as a numbered SettingBar row, reading the one-based position
 * followed by dm, with a status icon on the right. shStatus "1" hides ivMainRight. "2" and "3"
 * show it with different drawables. Any other value, including null, matches no branch and leaves
 * the icon as it already was.
 */
package com.evletor.video.ui.turn.adapter

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.common.SharTuanShopListData
import com.evletor.video.common.util.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SharesTurnMainAdapter(data: MutableList<SharTuanShopListData>) : BaseQuickAdapter<SharTuanShopListData, BaseViewHolder>(
    R.layout.item_shares_turn_list, data
){
    override fun convert(holder: BaseViewHolder, item: SharTuanShopListData) {
        val settingBar = holder.getView<SettingBar>(R.id.sb_shop_name)
        var  num = holder.absoluteAdapterPosition+1
        settingBar.setLeftText("$num. ${item.dm}")
        when(item.shStatus){
            "1"->{
                holder.setGone(R.id.ivMainRight,true)
            }
            "2"->{
                holder.setGone(R.id.ivMainRight,false)
                holder.setImageDrawable(R.id.ivMainRight,UIUtil.getDrawable(R.drawable.buildshop_j))
            }
            "3"->{
                holder.setGone(R.id.ivMainRight,false)
                holder.setImageDrawable(R.id.ivMainRight,UIUtil.getDrawable(R.drawable.duihao))
            }
        }
    }

}

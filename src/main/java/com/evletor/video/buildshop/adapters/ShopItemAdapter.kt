/*
 * Binds each shop to a row whose SettingBar shows the shop's mingcheng prefixed with its one-based
 * position, so adapter position 0 reads "1. " followed by the name.
 */
package com.evletor.video.buildshop.adapters

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.common.BuildShopDataData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopItemAdapter(data: MutableList<BuildShopDataData>) : BaseQuickAdapter<BuildShopDataData, BaseViewHolder>(R.layout.item_build_shop_list, data) {


    override fun convert(holder: BaseViewHolder, item: BuildShopDataData) {
        val settingBar = holder.getView<SettingBar>(R.id.sbShopName)
        settingBar.setLeftText("${holder.absoluteAdapterPosition + 1}. ${item.mingcheng}")

    }
}

/*
 * Shows each PersonMD's name in an item_addperson_message row. tvName is the only view it binds,
 * and nothing else is set.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.PersonMD
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopSelectAdapter(data: MutableList<PersonMD>) : BaseQuickAdapter<PersonMD, BaseViewHolder>(R.layout.item_addperson_message, data) {
    override fun convert(helper: BaseViewHolder, item: PersonMD) {

        helper.setText(R.id.tvName, item.name)
    }
}

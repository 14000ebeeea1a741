/*
 * Shows each DataOrderingBean's name in an item_addperson_message row. Only tvName is bound, and
 * every other view in that layout is left untouched.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.DataOrderingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopIntelligentSelectAdapter(data: MutableList<DataOrderingBean>) : BaseQuickAdapter<DataOrderingBean, BaseViewHolder>(R.layout.item_addperson_message, data) {
    override fun convert(helper: BaseViewHolder, item: DataOrderingBean) {

        helper.setText(R.id.tvName, item.name)
    }
}

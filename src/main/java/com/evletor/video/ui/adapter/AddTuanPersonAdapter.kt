/*
 * Binds each TuanListData to a row of the same item_addperson_message layout used for person
 * messages, showing only its name in tvName.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.TuanListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddTuanPersonAdapter(data: MutableList<TuanListData>) :
        BaseQuickAdapter<TuanListData, BaseViewHolder>(R.layout.item_addperson_message, data) {

    override fun convert(helper: BaseViewHolder, item: TuanListData) {
        helper.setText(R.id.tvName, item.name)
    }

}

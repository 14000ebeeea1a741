package com.evletor.video.ui.adapter

import com.evletor.common.bean.Record
import com.evletor.video.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Always uses item_message_board. Content, creation time and author go to tvNamePhone, tvRankName
 * and tvOne, each only when non-null.
 */
class MessageBoardHistoryAdapter(data: MutableList<Record>) : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_message_board, data) {

    override fun convert(helper: BaseViewHolder, item: Record) {

        item.content?.let {
            helper.setText(R.id.tvNamePhone,it)
        }

        item.createTime?.let {
            helper.setText(R.id.tvRankName,it)
        }

        item.createUserName?.let {
            helper.setText(R.id.tvOne,it)
        }


    }

}

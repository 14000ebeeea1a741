package com.evletor.video.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.common.util.DrawableUtil
import com.evletor.video.common.util.StringUtil
import com.evletor.video.data.bean.PersonCenterBean

/**
 * The menu list on the mine page (PersonCenterBean.menu): icon, title, the subtitle on the right
 * when there is one (the phone number of "contact us"), and a divider under every row but the last.
 */
class MineMenuAdapter(layoutResId: Int, data: MutableList<PersonCenterBean.MenuBean>?) :
    BaseQuickAdapter<PersonCenterBean.MenuBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PersonCenterBean.MenuBean) {
        holder.setText(R.id.tv_item_mine_menu, item.title ?: "")
        if (StringUtil.isNotNullString(item.subtitle)) {
            holder.setText(R.id.tv_item_mine_phone, item.subtitle)
            holder.setGone(R.id.tv_item_mine_phone, false)
        } else {
            holder.setText(R.id.tv_item_mine_phone, "")
            holder.setGone(R.id.tv_item_mine_phone, true)
        }
        DrawableUtil.loadUrl(
            R.drawable.bg_placeholder,
            holder.getView<ImageView>(R.id.iv_item_mine_menu),
            item.icon
        )
        val isLast = holder.layoutPosition - headerLayoutCount == data.size - 1
        holder.setGone(R.id.view_line, isLast)
    }
}

/*
 * Binds each menu entry of the mine page's grid, setting its title text and loading its icon
 * through DrawableUtil with a placeholder drawable.
 */
package com.evletor.video.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.common.util.DrawableUtil
import com.evletor.video.data.bean.PersonCenterBean

/**
 * The grid of entries on the mine page (PersonCenterBean.diamond): icon over title.
 */
class MineDiamonAdapter(layoutResId: Int, data: MutableList<PersonCenterBean.MenuBean>?) :
    BaseQuickAdapter<PersonCenterBean.MenuBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PersonCenterBean.MenuBean) {
        // A null title is shown as an empty string, so a recycled row never keeps its old text.
        holder.setText(R.id.tv_item_mine_diamon, item.title ?: "")
        // The placeholder resource comes first, then the target view and the icon address.
        DrawableUtil.loadUrl(
            R.drawable.bg_placeholder,
            holder.getView<ImageView>(R.id.iv_item_mine_diamon),
            item.icon
        )
    }
}

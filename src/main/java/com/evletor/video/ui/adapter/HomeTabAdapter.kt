package com.evletor.video.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.data.bean.MainHomeTopBean

/**
 * The horizontal strip of section names on a home category page. The tab at selector is drawn in
 * the accent colour with its indicator shown.
 */
class HomeTabAdapter(layoutResId: Int, data: MutableList<MainHomeTopBean.ChildrenBean>?) :
    BaseQuickAdapter<MainHomeTopBean.ChildrenBean, BaseViewHolder>(layoutResId, data) {

    /** Position of the selected tab; changing it redraws the strip. */
    var selector: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun convert(holder: BaseViewHolder, item: MainHomeTopBean.ChildrenBean) {
        val selected = holder.layoutPosition - headerLayoutCount == selector
        holder.setText(R.id.tv_title, item.categoryName ?: "")
        holder.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(context, if (selected) R.color.colorAccent else R.color.black333)
        )
        holder.setVisible(R.id.view_indicator, selected)
    }
}

package com.evletor.video.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.data.bean.MainHomeTopBean

/**
 * The row of second-level category names on the all-courses screen; the entry at the position
 * given to setPosition is highlighted (-1 highlights none).
 */
class AllCourseClassifyAdapter(layoutResId: Int, data: MutableList<MainHomeTopBean.ChildrenBean>?) :
    BaseQuickAdapter<MainHomeTopBean.ChildrenBean, BaseViewHolder>(layoutResId, data) {

    private var selectedPosition = -1

    fun setPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MainHomeTopBean.ChildrenBean) {
        val selected = holder.layoutPosition - headerLayoutCount == selectedPosition
        holder.setText(R.id.tvCourseTitle, item.categoryName ?: "")
        holder.setTextColor(
            R.id.tvCourseTitle,
            ContextCompat.getColor(context, if (selected) R.color.colorAccent else R.color.black333)
        )
    }
}

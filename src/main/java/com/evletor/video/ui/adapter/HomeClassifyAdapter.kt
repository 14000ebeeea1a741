package com.evletor.video.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.data.bean.MainHomeTopBean

/**
 * The sections of a home category page: each second-level category with its title, a "view more"
 * entry (tv_view_more, shown when showViewMore is true; the caller registers it as a child click)
 * and its courses (ChildrenBean.rows) in a nested list. records, the category's course list when
 * the adapter is made, is not read: each section carries its own rows.
 */
class HomeClassifyAdapter(
    layoutResId: Int,
    data: MutableList<MainHomeTopBean.ChildrenBean>?,
    records: List<MainHomeBean>?,
    private val showViewMore: Boolean
) : BaseQuickAdapter<MainHomeTopBean.ChildrenBean, BaseViewHolder>(layoutResId, data) {

    private var click: ((parentPosition: Int, childPosition: Int) -> Unit)? = null

    /**
     * Called when a course is tapped: parentPosition is the section's adapter position (headers
     * included), childPosition the course's index in that section's rows.
     */
    fun setClick(click: (parentPosition: Int, childPosition: Int) -> Unit) {
        this.click = click
    }

    override fun convert(holder: BaseViewHolder, item: MainHomeTopBean.ChildrenBean) {
        holder.setText(R.id.tv_classify_title, item.categoryName ?: "")
        holder.setGone(R.id.tv_view_more, !showViewMore)

        val list = holder.getView<RecyclerView>(R.id.recycle_classify_child)
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(context)
            list.isNestedScrollingEnabled = false
        }
        val childAdapter = HomeClassifyChildAdapter(
            R.layout.item_home_course_child_list,
            ArrayList(item.rows ?: emptyList())
        )
        childAdapter.setOnItemClickListener { _, _, position ->
            val parentPosition = holder.adapterPosition
            if (parentPosition != RecyclerView.NO_POSITION) {
                click?.invoke(parentPosition, position)
            }
        }
        list.adapter = childAdapter
    }
}

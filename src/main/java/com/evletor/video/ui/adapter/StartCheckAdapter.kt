package com.evletor.video.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.data.bean.StartCheckDataBean

/**
 * The check areas of one store check (StartCheckDataBean.data.line): name, the score given so far,
 * status and last change.
 */
class StartCheckAdapter(
    layoutResId: Int,
    data: MutableList<StartCheckDataBean.DataBean.LineBean>?
) : BaseQuickAdapter<StartCheckDataBean.DataBean.LineBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: StartCheckDataBean.DataBean.LineBean) {
        holder.setText(R.id.tvTitle, item.jianchaxiang ?: "")
        holder.setText(R.id.tvDianX, "得分：${score(item)}分")
        holder.setText(R.id.tvstatus, item.status_view ?: "")
        holder.setText(R.id.tvDate, item.modify_time ?: item.create_time ?: "")
    }

    /**
     * Sum of the scores given in this area: an item with sub-items counts its sub-items, any other
     * item its own score. Blank or non-numeric scores count as 0.
     */
    private fun score(line: StartCheckDataBean.DataBean.LineBean): Int {
        var result = 0
        for (child in line.children ?: emptyList()) {
            val grandChildren = child.children
            if (!grandChildren.isNullOrEmpty()) {
                for (grandChild in grandChildren) {
                    result += grandChild.defen?.trim()?.toIntOrNull() ?: 0
                }
            } else {
                result += child.defen?.trim()?.toIntOrNull() ?: 0
            }
        }
        return result
    }
}

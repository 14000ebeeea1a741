/*
 * Binds each of the user's own card change applications to a progress row: card type, start time,
 * and a step line, progress icon and status label chosen by status. A rejected row gets a small
 * icon at the left of its status text, and finished rows (rejected or passed) show the approval
 * time. Because rows are recycled, every branch resets the compound drawable and the end time
 * visibility that another branch may have changed.
 */
package com.evletor.video.ui.cardchange.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getSp
import com.evletor.common.widgets.TextImageView
import com.evletor.video.R
import com.evletor.video.common.util.UIUtil
import com.evletor.video.data.bean.BankCardChangeApplyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BankCardChangeListAdapter(data: MutableList<BankCardChangeApplyBean.Data>) :
    BaseQuickAdapter<BankCardChangeApplyBean.Data, BaseViewHolder>(
        R.layout.item_bank_card_change_list,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: BankCardChangeApplyBean.Data) {
        // A yhkyt of 1 means 工资卡; any other value falls through to 分红卡.
        if (item.yhkyt == 1) {
            holder.setText(R.id.tvCardType, "工资卡")
        } else {
            holder.setText(R.id.tvCardType, "分红卡")
        }
        holder.setText(R.id.tvStartTime, "发起时间：" + item.createTime)
        val viewStepLine = holder.getView<View>(R.id.viewStepLine)
        val ivCardChangeStatus = holder.getView<ImageView>(R.id.ivCardChangeStatus)
        val tvCardChangeApplyStatus = holder.getView<TextImageView>(R.id.tvCardChangeApplyStatus)

        when (item.status) {
            1 -> {
                viewStepLine.setBackgroundResource(R.drawable.ic_gray_dash_line)
                ivCardChangeStatus.setImageResource(R.mipmap.ic_progress_wait)
                // Clears the reject icon that a recycled row may still carry from a status 2 item.
                tvCardChangeApplyStatus.setCompoundDrawables(null, null, null, null)
                tvCardChangeApplyStatus.text = "待审批"
                tvCardChangeApplyStatus.setTextColor(color(R.color.gray))

                // A pending item has no approval time, so the end time is removed from layout;
                // branches 2 and 3 bring it back with setVisible.
                holder.setGone(R.id.tvEndTime, true)
            }
            2 -> {
                viewStepLine.setBackgroundResource(R.drawable.bg_reject_line)
                ivCardChangeStatus.setImageResource(R.mipmap.ic_progress_reject)
                // setCompoundDrawables draws the drawable at its current bounds, so the bounds set
                // on the next line are required; without them the icon would have zero size and
                // not show.
                val drawable: Drawable = UIUtil.getResources().getDrawable(R.drawable.buildshop_j)
                // The icon is sized to a square of 13 sp on each side, converted to pixels by
                // getSp.
                drawable.setBounds(0, 0, getSp(13), getSp(13))
                tvCardChangeApplyStatus.setCompoundDrawables(drawable, null, null, null)
                tvCardChangeApplyStatus.text = "被驳回"
                tvCardChangeApplyStatus.setTextColor(color(R.color.red_f6747d))

                holder.setVisible(R.id.tvEndTime, true)
                holder.setText(R.id.tvEndTime, "审批时间：" + item.updateTime)
            }
            3 -> {
                // This branch uses a color resource as the line background, whereas statuses 1 and
                // 2 use drawables.
                viewStepLine.setBackgroundResource(R.color.colorAccent)
                ivCardChangeStatus.setImageResource(R.mipmap.ic_progress_finished)
                tvCardChangeApplyStatus.setCompoundDrawables(null, null, null, null)
                tvCardChangeApplyStatus.text = "通过"
                tvCardChangeApplyStatus.setTextColor(color(R.color.colorAccent))

                holder.setVisible(R.id.tvEndTime, true)
                holder.setText(R.id.tvEndTime, "审批时间：" + item.updateTime)
            }
        }
    }
}

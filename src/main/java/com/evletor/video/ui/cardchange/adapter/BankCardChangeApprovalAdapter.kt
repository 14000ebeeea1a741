/*
 * Binds each bank card change approval record to an item_bank_card_change_approval row: card type,
 * agreement picture, request and review times, applicant name and phone, then a status block. The
 * status decides whether the pass and reject views show and how the status text is styled. Rows
 * are recycled, so each handled status sets visibility and text itself rather than relying on
 * defaults.
 */
package com.evletor.video.ui.cardchange.adapter

import android.widget.ImageView
import com.evletor.common.extentions.color
import com.evletor.common.extentions.load
import com.evletor.video.R
import com.evletor.video.data.bean.BankCardChangeApproveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zrq.spanbuilder.Spans

class BankCardChangeApprovalAdapter(data: MutableList<BankCardChangeApproveBean.Data>) :
    BaseQuickAdapter<BankCardChangeApproveBean.Data, BaseViewHolder>(
        R.layout.item_bank_card_change_approval,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: BankCardChangeApproveBean.Data) {
        // A yhkyt of 1 shows 工资卡; every other value, including 0, shows 分红卡.
        holder.setText(R.id.tvCardType, if (item.yhkyt == 1) "工资卡" else "分红卡")
        // While the picture loads, or if it cannot be loaded, the short_pic mipmap is shown.
        holder.getView<ImageView>(R.id.tivAgreement).load(
            item.picture,
            placeHolder = R.mipmap.short_pic
        )
        holder.setText(R.id.tvCreateDate, "申请时间：" + item.createTime)
        holder.setText(R.id.tvApproveDate, "审核时间：" + item.updateTime)
        holder.setText(R.id.tvApplicantName, "申请人：" + item.sqr)
        holder.setText(R.id.tvApplicantPhone, "申请人电话：" + item.phone)
        // Only statuses 1, 2 and 3 are handled; any other value leaves the buttons and status text
        // as the recycled row last had them.
        when (item.status) {
            1 -> {
                holder.setVisible(R.id.tvPass, true)
                holder.setVisible(R.id.tvReject, true)
                // The status view id comes from com.evletor.lib_im.R, not this module's R, so both
                // layouts must agree on that id.
                holder.setText(com.evletor.lib_im.R.id.tvStatus, "待审批")
            }
            2 -> {
                holder.setGone(R.id.tvPass, true)
                holder.setGone(R.id.tvReject, true)
                holder.setText(
                    com.evletor.lib_im.R.id.tvStatus,
                    Spans.Builder().text("驳回").color(color(R.color.red)).build()
                )
            }
            3 -> {
                //审批通过
                holder.setGone(R.id.tvPass, true)
                holder.setGone(R.id.tvReject, true)
                holder.setText(
                    com.evletor.lib_im.R.id.tvStatus,
                    Spans.Builder().text("通过").color(color(R.color.green1)).build()
                )
            }
        }
    }
}

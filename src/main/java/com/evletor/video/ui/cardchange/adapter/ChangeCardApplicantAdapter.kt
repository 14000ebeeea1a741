/*
 * Lists applicants as "name(phone)", except the entry whose sqr is 全部申请人, which is shown by name
 * alone.
 */
package com.evletor.video.ui.cardchange.adapter

import com.evletor.video.R
import com.evletor.video.data.bean.BankCardChangeApproveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChangeCardApplicantAdapter(data: MutableList<BankCardChangeApproveBean.Data>) :
    BaseQuickAdapter<BankCardChangeApproveBean.Data, BaseViewHolder>(
        R.layout.item_change_card_applicant_list,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: BankCardChangeApproveBean.Data) {
        // Matching is by exact string, so an entry with any other name, even a near match, gets
        // the phone suffix.
        if (item.sqr != "全部申请人")
            holder.setText(R.id.tvApplicantName, item.sqr + "(" + item.phone + ")")
        else
            holder.setText(R.id.tvApplicantName, item.sqr)
    }
}

/*
 * Renders one approval card per SharTuanShopListData, writing each present field into its own
 * labelled TextView, with the zr fields and the sr fields in separate groups. shStatus decides
 * what the card offers. Status "1" shows the llButton row and hides the status text. Any other
 * status hides the buttons and shows a label that reads "被驳回" (rejected) for "2", "通过" (approved)
 * for "3" and blank otherwise. The approval time row is visible only for statuses "2" and "3".
 */
package com.evletor.video.ui.turn.adapter

import com.evletor.video.R
import com.evletor.video.common.SharTuanShopListData
import com.evletor.video.common.util.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SharesTurnApprovalAdapter(data: MutableList<SharTuanShopListData>) : BaseQuickAdapter<SharTuanShopListData, BaseViewHolder>(
    R.layout.item_shares_turn_approval, data){
    override fun convert(holder: BaseViewHolder, item: SharTuanShopListData) {
        // A null field skips its setText, so the view keeps whatever text it already had.
        item.dm?.let { holder.setText(R.id.tvTitle,"门店名称:$it") }
        item.riqi?.let { holder.setText(R.id.tvShenqing,"申请时间:$it") }

        item.zrName?.let { holder.setText(R.id.tvZrXm,"姓名:$it") }
        item.zrDept?.let { holder.setText(R.id.tvZrDept,"部门:$it") }
        item.zrZhiwei?.let { holder.setText(R.id.tvZrZw,"职位:$it") }
        item.zrSfz?.let { holder.setText(R.id.tvZrSfz,"身份证:$it") }
        item.zrTel?.let { holder.setText(R.id.tvZrTel,"电话:$it") }

        item.srName?.let { holder.setText(R.id.tvSrName,"姓名:$it") }
        item.srDept?.let { holder.setText(R.id.tvSrDept,"部门:$it") }
        item.srZhiwei?.let { holder.setText(R.id.tvSrZw,"职位:$it") }

        item.srSfz?.let { holder.setText(R.id.tvIdcard,"身份证:$it") }

        item.srTel?.let { holder.setText(R.id.tvSrTel,"电话:$it") }

        item.shenpiShijian?.let{
            // The time is written only when StringUtil.isNotNullString accepts it; otherwise
            // tvMainTrain keeps its current text.
            if(StringUtil.isNotNullString(it)){
                holder.setText(R.id.tvMainTrain,"审批时间:$it")
            }
        }

        // With a null shStatus, none of the visibility changes below run.
        item.shStatus?.let{
            when(it){
                "1"->{
                    holder.setGone(R.id.llButton,false)
                    holder.setGone(R.id.tvShStatus,true)
                }
                else ->{
                    holder.setGone(R.id.llButton,true)
                    holder.setGone(R.id.tvShStatus,false)
                    holder.setText(R.id.tvShStatus,if(it=="2")"被驳回" else if(it=="3")"通过" else "")
                }
            }
            // Whether the time row shows depends only on the status, not on whether a time was
            // written above.
            if(it == "2" || it=="3"){
                holder.setGone(R.id.tvMainTrain,false)
            }else{
                holder.setGone(R.id.tvMainTrain,true)
            }
        }



    }
}

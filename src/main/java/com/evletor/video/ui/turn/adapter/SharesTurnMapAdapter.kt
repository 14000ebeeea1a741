/*
 * Draws a numbered approval timeline: the adapter's strings are step titles, and a separate list
 * of SharTurnDetailMainData records from setData shows how far the flow has come. Each row's
 * position is matched against a record's jiedian. isRunData returns that step's record, or builds
 * an approved copy of the last record for earlier steps. convert paints completed steps green,
 * fills tv_dm, then restyles the row by shStatus as pending, rejected or approved. setData sends
 * no change notification, so new records appear only once rows rebind.
 */
package com.evletor.video.ui.turn.adapter

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.evletor.common.extentions.isNotValid
import com.evletor.video.R
import com.evletor.video.common.SharTurnDetailMainData
import com.evletor.video.common.util.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SharesTurnMapAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_shares_turn_map, data
){

    /**
     * Progress records keyed by jiedian. Both isRunData and convert's green paint take the last
     * element as the furthest step reached, so the list order decides which steps count as done.
     */
    private var  mData :MutableList<SharTurnDetailMainData> = mutableListOf()

    /**
     * Swaps the list reference only; rows already bound keep their old styling until they are
     * bound again.
     */
    fun setData(mData:MutableList<SharTurnDetailMainData>){
        this.mData = mData
    }

    /**
     * Finds the first record whose jiedian equals position. Failing that, a step below the last
     * record's jiedian gets a copy of that record with shStatus "3" and most fields blank, and any
     * other step gets null. Example: with records at jiedian 1 and 3, position 2 gets an approved
     * copy and position 4 gets null. The copy keeps jiedian 3, not 2.
     */
    fun isRunData(position: Int): SharTurnDetailMainData? {
        if(mData.size == 0){
            return null
        }
        val lastNode = mData[mData.size-1]
        var  turnDetailMainData : SharTurnDetailMainData? = null
        turnDetailMainData =  mData.find { it.jiedian == position }
        if(turnDetailMainData == null){
            if(position<lastNode.jiedian){
                // nodes before the last recorded one count as approved
                turnDetailMainData = SharTurnDetailMainData(lastNode.btyGufenzhuanrangId,
                    lastNode.btyGufenzhuanrangShepiId,
                    lastNode.dd,
                    lastNode.jiedian,
                    lastNode.riqi,
                    "3",
                    "",
                    "",
                    "",
                    "",
                    lastNode.srName,
                    "",
                    "",
                    "",
                    "",
                    lastNode.yy,
                    "",
                    lastNode.zrName,
                    "",
                    "",
                    "",
                    lastNode.dm)
            }
        }

        return turnDetailMainData
    }

    /**
     * Binds one row. Order matters: the green paint and setPositionData run first, and the
     * branches below then overwrite backgrounds, texts and visibility where they need to.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title,item)
        holder.setText(R.id.tv_num,"${holder.absoluteAdapterPosition+1}")
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val llRight = holder.getView<RelativeLayout>(R.id.rl_right)
        val viewLineColor = holder.getView<View>(R.id.view_line_color)
        val btnUpdate = holder.getView<Button>(R.id.btnUpdate)

        // Only row 5 hides view_line_color; every other row shows it, making position 5 the end of
        // the timeline.
        if(holder.absoluteAdapterPosition == 5){
            holder.setGone(R.id.view_line_color,true)
        }else{
            holder.setGone(R.id.view_line_color,false)
        }
        // Rows below the last record's jiedian start out green as completed. With the last jiedian
        // at 3, rows 0, 1 and 2 turn green before the status branches run.
        if(mData.size>0 && holder.absoluteAdapterPosition<mData[mData.size-1].jiedian){
            tvNum.background = UIUtil.getDrawable(R.drawable.oval_28_solid_green)
            viewLineColor.setBackgroundColor(UIUtil.getColor(R.color.es_green))
            llRight.background = UIUtil.getDrawable(R.drawable.back_button_accent_coner22_stroke_textbg_green)
        }

        setPositionData(holder.absoluteAdapterPosition,mData,holder)
        // Row 0 is the start of the flow. It is always green and shows the first record's riqi, or
        // an empty string when there are no records. It has no state label and no edit button.
        when(holder.absoluteAdapterPosition){
            0->{
                tvNum.background = UIUtil.getDrawable(R.drawable.oval_28_solid_green)
                viewLineColor.setBackgroundColor(UIUtil.getColor(R.color.es_green))
                llRight.background = UIUtil.getDrawable(R.drawable.back_button_accent_coner22_stroke_textbg_green)
                holder.setGone(R.id.tv_time,false)
                holder.setGone(R.id.tv_state,true)
                holder.setGone(R.id.btnUpdate,true)
                val time = if(mData.size>0) mData[0].riqi else ""
                holder.setText(R.id.tv_time,time)
            }
            else -> {
                // Later rows take their record from isRunData. A null result means the step is not
                // reached yet and goes to the grey pending branch at the end.
                val data = isRunData(holder.absoluteAdapterPosition)
                var  isShow = ""
                holder.setGone(R.id.tv_state,false)
                if (data != null) {
                    holder.setGone(R.id.tv_time,false)
                    // With a null shStatus nothing below runs, so tv_state stays visible without
                    // new text.
                    data.shStatus?.let { shStatus ->
                        // an empty or invalid status counts as pending
                        val status = if (shStatus.isNotValid()) 1 else shStatus.toInt()
                        when(status){
                            // Pending: the row that is the record's own step turns grey and hides
                            // its time. A row before that step is shown as approved in green
                            // instead.
                            1->{
                                isShow = "待审批"
                                val position = data.jiedian
                                btnUpdate.visibility = View.GONE
                                holder.setTextColor(R.id.tv_state,UIUtil.getColor(R.color.colorBlack999999))
                                if(holder.absoluteAdapterPosition >= position){
                                    if(holder.absoluteAdapterPosition>= position){
                                        if(holder.absoluteAdapterPosition!=0 && position == holder.absoluteAdapterPosition){
                                            tvNum.background = UIUtil.getDrawable(R.drawable.oval_28_solid_gray_low)
                                            viewLineColor.setBackgroundColor(UIUtil.getColor(R.color.grey_low))
                                            llRight.background = UIUtil.getDrawable(R.drawable.back_button_accent_coner22_stroke_textbg)
                                            holder.setGone(R.id.tv_time,true)
                                        }
                                    }
                                }else{
                                    isShow = "通过"
                                    tvNum.background = UIUtil.getDrawable(R.drawable.oval_28_solid_green)
                                    viewLineColor.setBackgroundColor(UIUtil.getColor(R.color.es_green))
                                    llRight.background = UIUtil.getDrawable(R.drawable.back_button_accent_coner22_stroke_textbg_green)
                                }
                            }
                            // Rejected: the record's own step turns grey and shows a red state
                            // label, the reason from shenpiYijina in red, the approval time and
                            // the edit button. Later rows read pending with no time, and earlier
                            // rows read approved.
                            2->{
                                isShow = "驳回"
                                val position = data.jiedian
                                if(holder.absoluteAdapterPosition!=0 && position == holder.absoluteAdapterPosition){
                                    tvNum.background = UIUtil.getDrawable(R.drawable.oval_28_solid_gray_low)
                                    viewLineColor.setBackgroundColor(UIUtil.getColor(R.color.grey_low))
                                    llRight.background = UIUtil.getDrawable(R.drawable.back_button_accent_coner22_stroke_textbg)
                                }
                                if(holder.absoluteAdapterPosition == position){
                                    holder.setGone(R.id.tv_time,false)
                                    val shoppingAnjuan = data.shenpiYijina
                                    shoppingAnjuan?.let {
                                        holder.setTextColor(R.id.tv_content,UIUtil.getColor(R.color.red))
                                        holder.setText(R.id.tv_content,"驳回原因:${it}")
                                    }

                                    btnUpdate.visibility = View.VISIBLE
                                    holder.setTextColor(R.id.tv_state,UIUtil.getColor(R.color.red))
                                    holder.setGone(R.id.tv_time,false)
                                    val time = data.shenpiShijian
                                    time?.let {
                                        holder.setText(R.id.tv_time,it)
                                    }
                                }else if(holder.absoluteAdapterPosition > position){
                                    isShow = "待审批"
                                    if(holder.absoluteAdapterPosition!=0){
                                        holder.setGone(R.id.tv_time,true)
                                    }

                                    btnUpdate.visibility = View.GONE
                                }else{
                                    btnUpdate.visibility = View.GONE
                                    isShow = "通过"
                                }

                            }
                            // Approved: the time and green styling apply only when this row is the
                            // record's own jiedian. A copy from isRunData carries the last
                            // record's jiedian, so it shows no time and keeps the earlier green
                            // paint.
                            3->{
                                isShow = "通过"
                                val position = data.jiedian
                                btnUpdate.visibility = View.GONE
                                holder.setTextColor(R.id.tv_state,UIUtil.getColor(R.color.colorBlack999999))
                                if(holder.absoluteAdapterPosition == position){
                                    holder.setGone(R.id.tv_time,false)
                                    val time = data.shenpiShijian
                                    time?.let {
                                        holder.setText(R.id.tv_time,it)
                                    }
                                    tvNum.background = UIUtil.getDrawable(R.drawable.oval_28_solid_green)
                                    viewLineColor.setBackgroundColor(UIUtil.getColor(R.color.es_green))
                                    llRight.background = UIUtil.getDrawable(R.drawable.back_button_accent_coner22_stroke_textbg_green)
                                }
                            }
                        }

                        // Written after the branches, so the label reflects any change made inside
                        // them, such as pending for rows past a rejection.
                        holder.setText(R.id.tv_state,isShow)
                    }
                } else {
                    holder.setGone(R.id.tv_time,true)
                    tvNum.background = UIUtil.getDrawable(R.drawable.oval_28_solid_gray_low)
                    viewLineColor.setBackgroundColor(UIUtil.getColor(R.color.grey_low))
                    llRight.background = UIUtil.getDrawable(R.drawable.back_button_accent_coner22_stroke_textbg)
                    holder.setGone(R.id.btnUpdate,true)
                    holder.setGone(R.id.tv_state,false)
                    holder.setText(R.id.tv_state,"待审批")
                }
            }
        }
    }

    /**
     * Fills tv_dm from the first record only, choosing by row: 0 zrName, 1 srName, 2 dd, 3 yy, 4
     * and 5 fixed literal names, and any other row an empty string. With no records, tv_dm keeps
     * its current text.
     */
    private fun setPositionData(absoluteAdapterPosition: Int, mData: MutableList<SharTurnDetailMainData>,holder:BaseViewHolder) {

        if(mData.size>0){
            val data = mData[0]
            holder.setText(R.id.tv_dm,when(absoluteAdapterPosition){
                0-> data.zrName
                1-> data.srName
                2-> data.dd
                3-> data.yy
                4-> "张三"
                5-> "李四"
                else -> ""
            })
        }
    }


}

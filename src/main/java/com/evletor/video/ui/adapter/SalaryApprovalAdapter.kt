/*
 * Binds each salary record to a row of the item_salary_approval layout and manages a selection
 * check box on every row. setIsShow and setAllCheck only store adapter-wide flags that convert
 * reads on each bind, so rows already on screen change only when they are bound again. A tap
 * anywhere on a row toggles its box and reports the record, its new state and its position to the
 * listener given through setCheckListener.
 */
package com.evletor.video.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evletor.video.R
import com.evletor.video.common.DataFromSalary
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SalaryApprovalAdapter(data: ArrayList<DataFromSalary>) : BaseQuickAdapter<DataFromSalary, BaseViewHolder>(R.layout.item_salary_approval, data) {

    /**
     * Receives the tapped record, the box state after the toggle, and the row's adapter position.
     */
    interface CheckItemListener {
        fun itemChecked(dataFromSalary: DataFromSalary, isChecked: Boolean, position: Int)
    }

    /**
     * Starting state for every row's box when it is bound. Single taps are not stored here, so
     * rebinding a row resets its box to this value.
     */
    private var isAllCheck = false
    /**
     * When true, each bound row shows its check box; when false, the box is removed from the
     * layout.
     */
    private var isShow = false
    private var mCheckListener: CheckItemListener? = null

    fun setIsShow(clickId: Boolean) {
        isShow = clickId
    }

    fun setAllCheck(isAllCheck: Boolean) {
        this.isAllCheck = isAllCheck
    }

    override fun convert(helper: BaseViewHolder, item: DataFromSalary) {
        item.flag?.let { helper.setText(R.id.tvData,it) }
        item.dm?.let { helper.setText(R.id.tvDm,it) }
        item.xm?.let { helper.setText(R.id.tvNamePhone,it) }
        item.yhk?.let { helper.setText(R.id.tvYinHangKa,it) }
        helper.setText(R.id.tvJbgz,item.gz .toString())
        helper.setText(R.id.tvyfgz,item.yfhj.toString())
        helper.setText(R.id.tvkkhj,item.kkhj.toString())
        item.bz?.let { helper.setText(R.id.tvbz,it) }
        item.qqj?.let { helper.setText(R.id.tvqqj,it) }
        item.sxts?.let { helper.setText(R.id.tvssts,it) }
        item.tbgz?.let { helper.setText(R.id.tvtbgz,it.toString()) }
        item.hp?.let { helper.setText(R.id.tvhp,it.toString()) }
        helper.setText(R.id.tvqtkk,item.qtkk .toString())
        // tvby shows whatever DataUtils.getDaysOfMonth returns for the same flag text that tvData
        // displays.
        item.flag?.let { helper.setText(R.id.tvby,DataUtils.getDaysOfMonth(it).toString()) }
        item.cqts?.let { helper.setText(R.id.tvcq,it.toString()) }
        helper.setText(R.id.tvgx,item.gxts .toString())
        helper.setText(R.id.tvcd,item.cdkk .toString())
        helper.setText(R.id.tvqk,item.ldkk .toString())
        helper.setText(R.id.tvsfhj,item.sfhj .toString())
        // setGone(false) shows the box and setGone(true) removes it, so the visible box follows
        // isShow.
        if(isShow)
            helper.setGone(R.id.rbButton,false)
        else
            helper.setGone(R.id.rbButton,true)

        val ivButton = helper.getView<ImageView>(R.id.ivImageResour)
        // The approved icon is chosen whenever bz contains the character 9 anywhere, so "9" and
        // "19" both match. A null, empty or 9-free bz shows the not-approved icon.
        if(StringUtil.isNotNullString(item.bz)&&item.bz!!.contains("9")){
            ivButton.setImageResource(R.drawable.alrey_shenpi)
        }else{
            ivButton.setImageResource(R.drawable.no_shenpi)
        }


        val rlItemBg = helper.getView<RelativeLayout>(R.id.rl_main_train)
        val rbButton = helper.getView<CheckBox>(R.id.rbButton)
        // Set on every bind, so a recycled row cannot keep the previous item's checked state.
        rbButton.isChecked = isAllCheck
        rlItemBg.setOnClickListener {
            rbButton.isChecked = !rbButton.isChecked
            if(mCheckListener!= null&&mCheckListener!= null)
                // The position is read when the click happens, not when the row was bound. It may
                // be RecyclerView.NO_POSITION (-1) if the row was removed before the tap.
                mCheckListener!!.itemChecked(item, rbButton.isChecked, helper.adapterPosition)
        }
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setCheckListener(mCheckListener: CheckItemListener) {
        this.mCheckListener = mCheckListener
    }

}

/*
 * Shows a string list as a full-width dropdown popup and reports the tapped row's index, like
 * ItemSingleChooseWindow. Here fromType also picks the layout and how unselected rows are colored.
 * Binding marks initChooseIndex with the accent color from the imported color() extension. A row
 * tap calls onItemChoose with the row's position and dismisses the popup. The three show methods
 * share one rule: measure the content first, then offset from the anchor view.
 */
package com.evletor.video.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.common.extentions.color
import com.evletor.video.R
import com.evletor.video.ui.exam.view.CommonUtil

/**
 * 单选列表弹窗
 */
class ItemSingleChooseWindow2(
    private val context: Context,
    private val data: Array<String>,
    private val initChooseIndex: Int = 0,
    private val fromType:Int? = 0,
    private val onItemChoose: (Int) -> Unit
) :
    PopupWindow(context) {


    private val mRecycleView: RecyclerView

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 0, the default, picks popwindow_item_single2; any other value, null included, picks the
        // intelligent layout.
        contentView = if(fromType == 0)  View.inflate(context, R.layout.popwindow_item_single2, null) else  View.inflate(context, R.layout.popwindow_item_single2_intelligent, null)
        mRecycleView = contentView.findViewById(R.id.recycleView)
        mRecycleView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        mRecycleView.adapter = InnerAdapter()
        isFocusable = true
        setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_color_main_border))
        isOutsideTouchable = true
    }

    private inner class InnerAdapter : RecyclerView.Adapter<InnerAdapter.InnerViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_circlereport_mini, parent, false)
            return InnerViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
            holder.tvContent.text = data[position]
            if(position == initChooseIndex){
                holder.itemView.setBackgroundColor(color(R.color.colorAccent))
                holder.tvContent.setTextColor(Color.parseColor("#FFFFFF"))
            }else{
                // null or any non-zero fromType gives unselected rows white with black text. With
                // fromType 0 every row gets the accent color, so the chosen row looks like the
                // rest. Example: fromType 1 and index 2 gives row 0 white/black and row 2
                // accent/white.
                if(fromType == null || fromType != 0) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    holder.tvContent.setTextColor(Color.parseColor("#000000"))
                }else{
                    holder.itemView.setBackgroundColor(color(R.color.colorAccent))
                    holder.tvContent.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }

        inner class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvContent: TextView =
                itemView.findViewById(R.id.tvContent)

            init {
                itemView.setOnClickListener {
                    // The holder's current position goes to the callback, then the popup closes,
                    // so one tap produces exactly one choice.
                    onItemChoose.invoke(adapterPosition)
                    dismiss()
                }
            }
        }
    }

    fun showAtViewRightBottom(dstView: View) {
        // Unspecified measure specs give the content's natural width; without it measuredWidth
        // would be 0 on first show.
        contentView.measure(0, 0)
        // Right-aligns with the anchor: anchor 300px wide, content 200px wide gives an x offset of
        // 100.
        showAsDropDown(
            dstView, dstView.width - contentView.measuredWidth, 0
        )
    }

    fun showAtViewBottom(dstView: View) {
        contentView.measure(0, 0)
        val offsetX: Int = dstView.width
        showAsDropDown(dstView, CommonUtil.dp2px(context, 10f), 0)
    }

    /**
     * 按屏幕坐标显示在dstView的右下方
     * @param dstView
     */
    fun showAtViewRightBottomByScreen(dstView: View) {
        // Disabling clipping lets the screen-coordinate placement below take effect even where the
        // popup would cross the screen edge.
        isClippingEnabled = false
        val location = IntArray(2)
        dstView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        contentView.measure(0, 0)
        // Anchor at screen (50, 400), sized 300x80, with content 200 wide: the popup lands at
        // (150, 480).
        showAtLocation(
            dstView,
            Gravity.NO_GRAVITY,
            x + dstView.width - contentView.measuredWidth,
            y + dstView.height
        )
    }
}

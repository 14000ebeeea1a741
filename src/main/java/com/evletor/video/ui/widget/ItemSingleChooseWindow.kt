/*
 * Shows a string list as a full-width dropdown popup, highlighting one row and reporting the
 * tapped row's index. The init block inflates the layout and attaches InnerAdapter, which reads
 * data and initChooseIndex straight from the outer class. The caller then picks one of the show
 * methods to place the popup. A row tap calls onItemChoose with its position and dismisses the
 * popup, so each showing yields at most one choice.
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
import com.evletor.video.R
import com.evletor.video.ui.exam.view.CommonUtil

/**
 * 单选列表弹窗
 */
class ItemSingleChooseWindow(
    private val context: Context,
    private val data: Array<String>,
    private val initChooseIndex: Int = 0,
    private val onItemChoose: (Int) -> Unit
) :
    PopupWindow(context) {


    private val mRecycleView: RecyclerView

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = View.inflate(context, R.layout.popwindow_item_single, null)
        mRecycleView = contentView.findViewById(R.id.recycleView)
        mRecycleView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        mRecycleView.adapter = InnerAdapter()
        // Focusable and outside-touchable with a background set let a tap outside the popup
        // dismiss it and keep key events such as back within it.
        isFocusable = true
        setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_color_main_border))
        isOutsideTouchable = true
    }

    private inner class InnerAdapter : RecyclerView.Adapter<InnerAdapter.InnerViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_circlereport, parent, false)
            return InnerViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
            holder.tvContent.text = data[position]
            // The highlight is fixed at the construction-time index; taps do not move it, since
            // the window closes on each choice.
            if(position == initChooseIndex){
                holder.itemView.setBackgroundColor(Color.parseColor("#CC5E5C"))
                holder.tvContent.setTextColor(Color.parseColor("#FFFFFF"))
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.tvContent.setTextColor(Color.parseColor("#000000"))
            }
        }

        inner class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvContent: TextView =
                itemView.findViewById(R.id.tvContent)

            init {
                itemView.setOnClickListener {
                    // The position is read from the holder at tap time, so it matches the row
                    // currently bound even after recycling.
                    onItemChoose.invoke(adapterPosition)
                    dismiss()
                }
            }
        }
    }

    fun showAtViewRightBottom(dstView: View) {
        // Measuring with 0 specs (unspecified) gives the content's natural width, needed for the
        // offset below.
        contentView.measure(0, 0)
        // The x offset aligns right edges: a 300px wide anchor and 200px wide content give an
        // offset of 100.
        showAsDropDown(
            dstView, dstView.width - contentView.measuredWidth, 0
        )
    }

    fun showAtViewBottom(dstView: View) {
        contentView.measure(0, 0)
        val offsetX: Int = dstView.width
        // Places the popup directly below the anchor, 10dp in from its left edge.
        showAsDropDown(dstView, CommonUtil.dp2px(context, 10f), 0)
    }

    /**
     * 按屏幕坐标显示在dstView的右下方
     * @param dstView
     */
    fun showAtViewRightBottomByScreen(dstView: View) {
        // Clipping is off so the popup can sit at raw screen coordinates even near the screen
        // edge.
        isClippingEnabled = false
        val location = IntArray(2)
        dstView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        contentView.measure(0, 0)
        // Anchor at screen (50, 400), sized 300x80, with content 200 wide: the popup lands at
        // (150, 480), just below the anchor with right edges aligned.
        showAtLocation(
            dstView,
            Gravity.NO_GRAVITY,
            x + dstView.width - contentView.measuredWidth,
            y + dstView.height
        )
    }
}

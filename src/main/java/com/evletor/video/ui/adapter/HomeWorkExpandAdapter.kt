/*
 * Renders each MenuMainData group as a titled section holding a five-column grid of its lists,
 * built from a fresh HomeWorkSpaceAdapter on every bind. A tap on a grid cell is forwarded to the
 * listener set through setClick, as the group's current layout position plus the cell's position.
 * When no listener is set, taps are ignored.
 */
package com.evletor.video.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.common.bean.MenuMainData
import com.evletor.video.R
import com.evletor.video.common.util.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 首页上方的分区展示
 */
class HomeWorkExpandAdapter(val menuData: MutableList<MenuMainData>):BaseQuickAdapter<MenuMainData,BaseViewHolder>(R.layout.channel_expandablelistview,menuData){

    private var click:onItemClick? = null
    override fun convert(helper: BaseViewHolder, item: MenuMainData) {
        val gridLayoutManager = androidx.recyclerview.widget.GridLayoutManager(UIUtil.getContext(),5, RecyclerView.VERTICAL,false)
        val homeChannelAdapter = HomeWorkSpaceAdapter(R.layout.adapter_workspace,item.lists)
        val recyclerView = helper.getView<RecyclerView>(R.id.rvMainTrain)

        val title = item.title
        // A null title leaves the text from an earlier bind of this holder.
        if (title != null) {
            helper.setText(R.id.tvTitle, title)
        }
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        recyclerView.adapter = homeChannelAdapter

        homeChannelAdapter.setOnItemClickListener { _, view, childItemPosition ->
            click?.let {
                // The position is read at tap time rather than bind time, so the group index
                // matches the row's current position even after items move.
                val groupPosition = helper.layoutPosition
                it.childClick(groupPosition,childItemPosition)
            }
        }
    }

    fun  setClick(click:onItemClick?){
        this.click = click
    }

    interface onItemClick{
        fun childClick(position:Int,childPosition:Int)
    }
}

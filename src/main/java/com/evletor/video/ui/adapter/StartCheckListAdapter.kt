/*
 * Backs an ExpandableListView of a checklist. Groups are lineBean.children, and each group's rows
 * are that group's own children list. A group row shows the item name with its score range, an
 * arrow for the expanded state and a score label. A child row shows its name, its maximum score
 * and its score if one is set. Both row types keep their looked-up views in a holder stored in the
 * view's tag, so recycled views skip findViewById. Every accessor dereferences lineBean and its
 * lists with !!, so null data throws instead of showing an empty list.
 */
package com.evletor.video.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.data.bean.StartCheckDataBean

class StartCheckListAdapter(contextOut: Context, lineBeanOut: StartCheckDataBean.DataBean.LineBean,isCompleate:Boolean) : BaseExpandableListAdapter() {
    /**
     * These are nullable but are always assigned in init, and each use reads them with !!.
     */
    private var context: Context? = null
    private var lineBean: StartCheckDataBean.DataBean.LineBean? = null

    init {
        this.context = contextOut
        this.lineBean = lineBeanOut
    }

    /**
     * Only swaps the data. The caller has to call notifyDataSetChanged so the list queries the
     * counts and views again.
     */
    fun setData(lineBeanOut: StartCheckDataBean.DataBean.LineBean) {
        this.lineBean = lineBeanOut
    }

    inner class GroupViewHolder {
        var parent_textview_id: TextView? = null
        var jiantou: ImageView? = null
        var fen:TextView? = null
    }

    inner class ChildViewHolder {
        var chidren_item: TextView? = null
        var chidren_dafen: TextView? = null
    }

    /**
     * Throws if the children list or the element at that position is null. An out-of-range
     * position throws IndexOutOfBoundsException.
     */
    override fun getGroup(groupPosition: Int): StartCheckDataBean.DataBean.LineBean.ChildrenBean {
        return lineBean!!.children?.get(groupPosition)!!
    }

    /**
     * Group ids are simply the group positions.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holderGroup: GroupViewHolder
        if (view == null) {
            holderGroup = GroupViewHolder()
            // attachToRoot is false because the ExpandableListView adds the returned view itself.
            view = LayoutInflater.from(parent!!.getContext()).inflate(R.layout.adapter_expandlistview_parent, parent, false)
            holderGroup.parent_textview_id = view.findViewById(R.id.parent_textview_id)
            holderGroup.jiantou = view.findViewById(R.id.ivJiantou)
            holderGroup.fen = view.findViewById(R.id.parent_textview_fen)
            view.tag = holderGroup
        } else {
            holderGroup = view.tag as GroupViewHolder
        }
        // A group named A with max_fen 10 reads "A(0 - 10)", so the range always starts at 0.
        holderGroup.parent_textview_id?.text = lineBean!!.children[groupPosition].jianchaxiang+"(0 - ${lineBean!!.children[groupPosition].max_fen})"
        // The group's score is the sum of its items' scores, falling back to the group's own score
        var allMark = 0
        for(beanChild in lineBean!!.children[groupPosition].children) {
            // A blank score counts as 0. Non-integer text such as "2.5" also
            // counts as 0. Scores "3", "" and "5" sum to 8.
            val markeds = if(StringUtil.isNotNullString(beanChild.defen)) beanChild.defen.toIntOrNull() ?: 0 else 0
            allMark+=markeds
        }
        // The label is cleared first so a recycled view does not keep the previous group's score.
        holderGroup.fen?.text=""
        // A nonzero item sum takes priority. The group's own defen is used only when the sum is 0.
        // For example, items "" and "" with a group defen of "7" show "已打分 7分". Items all scored
        // "0" also fall through to the group value. With no group value either, the label is
        // removed.
        if(allMark!=0) {
            holderGroup.fen?.visibility=View.VISIBLE
            holderGroup.fen?.text="已打分 ${allMark}分"
        }
        else{
            val allMarkOut = lineBean!!.children[groupPosition].defen
            if(StringUtil.isNotNullString(allMarkOut)){
                holderGroup.fen?.visibility=View.VISIBLE
                holderGroup.fen?.text="已打分 ${allMarkOut}分"
            }else{
                holderGroup.fen?.visibility=View.GONE
            }
        }
        // The arrow drawable is set as the background: down when the group is expanded, right when
        // it is collapsed.
        if (isExpanded) {
            holderGroup.jiantou?.setBackgroundResource(R.drawable.jiantou_xia)
        } else {
            holderGroup.jiantou?.setBackgroundResource(R.drawable.jiantou_right)
        }
        return view!!
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Throws if the group's children list is null.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return lineBean!!.children[groupPosition].children.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): StartCheckDataBean.DataBean.LineBean.ChildrenBean.ChildrenBean2 {
        return lineBean!!.children[groupPosition].children[childPosition]
    }

    /**
     * Child ids are just the child position, so the first child of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holderChild: ChildViewHolder
        if (view == null) {
            holderChild = ChildViewHolder()
            view = LayoutInflater.from(parent!!.getContext()).inflate(R.layout.adapter_expandlistview_child, parent, false)
            holderChild.chidren_item = view.findViewById<TextView>(R.id.chidren_item)
            holderChild.chidren_dafen = view.findViewById<TextView>(R.id.chidren_dafen)
            view.tag = holderChild
        } else {
            holderChild = view.tag as ChildViewHolder
        }
        // A child named B with max_fen 5 reads "B(5分)".
        holderChild.chidren_item?.text = lineBean!!.children[groupPosition].children[childPosition].jianchaxiang+"(${lineBean!!.children[groupPosition].children[childPosition].max_fen}分)"
        val dataClass = lineBean!!.children[groupPosition].children[childPosition]
        // Cleared so a recycled view does not show another child's score. Only the text changes
        // here; the view's visibility is never touched.
        holderChild.chidren_dafen?.text=""
        if(StringUtil.isNotNullString(dataClass.defen)){
            holderChild.chidren_dafen?.text="已打分 ${dataClass.defen}分"
        }
        return view!!
    }

    /**
     * The number of groups is the size of lineBean.children.
     */
    override fun getGroupCount(): Int {
        return lineBean!!.children.size
    }
}

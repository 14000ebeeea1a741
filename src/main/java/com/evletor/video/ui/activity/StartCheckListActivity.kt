/*
 * Shows one section of an inspection check list as an expandable list, with a score header above
 * it. initDatas copies outGetCheckDian into getCheckDian, takes the section at main_position from
 * its line list, then builds the adapter and the header. A tap on a childless group or on a child
 * opens StartCheckUploadActivity with the positions, the whole bean and the completion flag. Any
 * return from that screen runs initDatas again, so the list and the scores are rebuilt from
 * outGetCheckDian.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.widget.ExpandableListView
import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.StartCheckDataBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.StartCheckListAdapter
import com.evletor.video.ui.widget.MyTitleBar
import kotlinx.android.synthetic.main.activity_startcheck_list.*

// 排查点列表-详细检查项名称
@Suppress("IMPLICIT_CAST_TO_ANY")
class StartCheckListActivity : NoMvpBaseActivity() {
    private lateinit var datas: StartCheckDataBean.DataBean.LineBean
    private lateinit var mAdapter: StartCheckListAdapter

    // Index into data.line, read from the main_position extra and defaulting to 0; initView also
    // uses it to pick the header title, and values other than 0, 1 or 2 leave the title unchanged.
    private var position: Int = 0
    private var address: String? = null
    private var isComplete: Boolean = false
    // Starts as an empty bean and is replaced whenever outGetCheckDian is non-null; it is passed
    // whole as the data extra.
    private var getCheckDian: StartCheckDataBean = StartCheckDataBean()

    // These hold the same key strings that setListener writes as literals.
    companion object {
        const val IS_CHILD = "is_child"
        const val PARENT_POSITION = "parent_position"
        const val CHILD_POSTION = "child_postion"
    }

    override fun getExtras() {
        position = intent.getIntExtra("main_position", 0)
        address = intent.getStringExtra("address")
        isComplete = intent.getBooleanExtra("is_complete", false)
    }

    override fun init(): Boolean {
        initDatas()
        return false
    }

    private fun initData() {
        mAdapter = StartCheckListAdapter(this, datas, isComplete)
        expanfListView.setAdapter(mAdapter)
        expanfListView.setIndicatorBounds(expanfListView.width - 140, expanfListView.width - 10)
        expanfListView.setGroupIndicator(null)
        mAdapter.setData(datas)
        mAdapter.notifyDataSetChanged()
        // Expands every group that has children so their rows show at once; childless groups stay
        // collapsed.
        for ((index, bean) in datas.children!!.withIndex()) {
            if (bean.children != null && bean.children!!.isNotEmpty()) {
                expanfListView.expandGroup(index)
            }
        }
    }

    override fun setListener() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))

        findViewById<ExpandableListView>(R.id.expanfListView).setOnGroupClickListener { parent, v, groupPosition, id ->

            // 一级目录无二级目录

            if(datas.children!![groupPosition].children.isNotEmpty()){
                // Returning false lets the list expand or collapse a group that has children
                // instead of opening the upload screen.
                return@setOnGroupClickListener false
            }
            // A childless group opens the upload screen itself, with is_child 0 and no child
            // position.
            val intent = Intent(this, StartCheckUploadActivity::class.java)
            intent.putExtra("parent_position", groupPosition)
            intent.putExtra("is_child", 0)
            intent.putExtra("main_position", position)
            intent.putExtra("data", getCheckDian)
            intent.putExtra("is_complete", isComplete)
            startActivityForResult(intent, 1001)
            false
        }
        findViewById<ExpandableListView>(R.id.expanfListView).setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val intent = Intent(this, StartCheckUploadActivity::class.java)
            intent.putExtra("parent_position", groupPosition)
            intent.putExtra("child_postion", childPosition)
            intent.putExtra("main_position", position)
            intent.putExtra("is_child", 1)
            intent.putExtra("data", getCheckDian)
            intent.putExtra("is_complete", isComplete)
            startActivityForResult(intent, 1001)
            // Returning true marks the child click as handled.
            true
        }

    }

    // Reloads for any request and result code, including a cancelled upload.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        initDatas()
    }

    private fun initDatas() {
        if (outGetCheckDian != null) {
            getCheckDian = outGetCheckDian!!
        }
        // The section is chosen only when line is non-empty; otherwise a toast shows and the list
        // and header are left as they were.
        if (outGetCheckDian != null && outGetCheckDian?.data != null && outGetCheckDian?.data?.line != null && outGetCheckDian?.data?.line!!.size > 0) {
            datas = outGetCheckDian?.data?.line!![position]
            initData()
            initView()
        } else {
            ToastUtils.shortShow("当前检查数据为空")
        }
    }

    private fun initView() {
        when (position) {
            0 -> top.text = "前厅总分"
            1 -> top.text = "后厨总分"
            2 -> top.text = "安全检查总分"
        }
        // A group with children scores the sum of their defen, otherwise its own defen; the
        // maximum adds only group max_fen. Example: max_fen "10", children "3" and "4" give 7/10.
        // A non-numeric score counts as 0; a non-numeric max_fen makes toInt throw.
        var total = 0
        var max = 0
        for (item in datas.children!!) {
            if (StringUtil.isNotNullString(item.max_fen)) {
                max += item.max_fen!!.toInt()
            }

            if (item.children != null && item.children!!.size > 0) {
                for (temp in item.children!!) {
                    if (StringUtil.isNotNullString(temp.defen)) {
                        total += temp.defen!!.toIntOrNull() ?: 0
                    }
                }
            } else {
                if (StringUtil.isNotNullString(item.defen)) {
                    total += item.defen!!.toIntOrNull() ?: 0
                }
            }
        }
        // With the example from the comment above, the header reads 当前得分:7/总分:10.
        ys.text = "当前得分:" + total + "/总分:" + max
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
    }

    // This layout provides expanfListView, top and ys, which the synthetic import resolves.
    override fun setLayout(): Int {
        return R.layout.activity_startcheck_list
    }
}

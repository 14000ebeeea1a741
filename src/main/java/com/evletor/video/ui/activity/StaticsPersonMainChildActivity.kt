/*
 * Shows one subject's statistics as a drill-down list, fetched from the presenter's downStatisList
 * in pages of 10. A tapped row with an empty mobile opens StaticsPersonMainChildPersonActivity; a
 * tapped row with a mobile becomes a new level, whose mobile is pushed onto jumpList and reloaded.
 * Back pops one level and reloads it, and at the root level back closes the page.
 * showDownStatisList rebuilds the adapter list: it adds header rows from myStatisResult when the
 * response is for page 1, then the page rows, and then sets the footer's no-more-data state.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.video.R
import com.evletor.video.common.Row
import com.evletor.video.common.StaticsPersonData
import com.evletor.video.common.StaticsPersonDataChild
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStaticsPersonMainComponent
import com.evletor.video.di.module.StaticsPersonMainModule
import com.evletor.video.presenter.StaticsPersonMainPresenter
import com.evletor.video.presenter.contract.StaticsPersonMainContract
import com.evletor.video.ui.adapter.StatisticsPersonMainChildAdapter
import com.evletor.video.ui.widget.MyTitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 人员及门店统计的二级页面
 */
class StaticsPersonMainChildActivity : BaseActivity<StaticsPersonMainPresenter>(),
    StaticsPersonMainContract.View {
    private var subjectId: String? = null
    private var name: String? = null
    private var currentId: String? = null
    private var isSubject = false

    private var mDatas: MutableList<Row> = mutableListOf()
    /**
     * jumpList and valueList are pushed and popped together. Index 0 is the subject entry added in
     * initView, so a size of 1 means the root level.
     */
    var jumpList = mutableListOf<String?>()//管理跳转的id
    var valueList = mutableListOf<Row>()//管理跳转的值
    private val mAdapter by lazy {
        StatisticsPersonMainChildAdapter(mDatas)
    }

    override fun getExtras() {
        subjectId = intent.getStringExtra(SUBJECTID)
        name = intent.getStringExtra(NAME)
    }

    override fun init(): Boolean {
        initView()
        return true
    }

    /**
     * Pops the top level, restores the previous id and reloads page 1. isSubject turns true again
     * on reaching the root, so getData then sends an empty filter instead of a mobile.
     */
    private fun getBack() {
        if (jumpList.size <= 1) {
            finish()
        } else {
            jumpList.removeAt(jumpList.size - 1)
            valueList.removeAt(valueList.size - 1)
            currentId = jumpList[jumpList.size - 1]
            isSubject = jumpList.size == 1
            page = 1
            getData(currentId, page)
        }
    }

    override fun onBackPressed() {
        getBack()
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        findViewById<RelativeLayout>(R.id.rlContent).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    override fun showSubjectList(subjectList: StaticsPersonData) {

    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rvMain).apply {
            layoutManager = LinearLayoutManager(this@StaticsPersonMainChildActivity)
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }

        if (StringUtil.isNotNullString(name)) {
            findViewById<TextView>(R.id.tvAuthenName).text = name
        }

        // subjectId and name are asserted non-null, so both extras must be supplied when this page
        // is started.
        jumpList.add(subjectId!!)
        valueList.add(Row(0, subjectId!!, "", name!!, 0, 0, "", "", "", "", "", "", "", 0, true, false))
        isSubject = true
        // currentId is still null at this point, which has no effect because isSubject is true and
        // getData sends "" for the root level.
        getData(currentId, page)
    }

    override fun setListener() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))
        findViewById<MyTitleBar>(R.id.titleBar).setLeftLayoutClickListener {
            getBack()
        }

        //刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 1
            getData(currentId, page)
            isRefresh = true
        }

        //加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            page++
            getData(currentId, page)
            isRefresh = false
        }


        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mData: Row = adapter.data[position] as Row
            // Rows with isPersonMain set ignore taps. Other rows choose a branch by mobile: an
            // empty mobile opens the person page, and a mobile opens the next store level.
            if (!mData.isPersonMain) {
                if (!StringUtil.isNotNullString(mData.mobile?.toString())) {
                    //人
                    var intent = Intent(
                        this@StaticsPersonMainChildActivity,
                        StaticsPersonMainChildPersonActivity::class.java
                    )
                    intent.putExtra("id", mData.id?.toString())
                    intent.putExtra("name", mData.name?.toString())
                    intent.putExtra("subjectId", subjectId?.toString())
                    startActivity(intent)
                } else {
                    //门店
                    jumpList.add(mData.mobile?.toString())
                    valueList.add(mData)
                    // The next level is keyed by the tapped row's mobile, not by its id. The page
                    // is reset to 1 so that later load-more requests count from the start of the
                    // new level.
                    currentId = mData.mobile?.toString()
                    isSubject = false
                    page = 1
                    getData(currentId, page)
                }
            }
        }


    }

    var page = 1

    private fun getData(currentId: String?, pages: Int) {
        // At the root level the second argument is sent empty, so results are filtered by
        // subjectId alone. Deeper levels pass the current mobile. Each request asks for 10 rows.
        mPresenter?.downStatisList(subjectId, if (isSubject) "" else currentId, "", pages, 10)
    }

    override fun setLayout(): Int {
        return R.layout.activity_statics_personmain_child
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
        DaggerStaticsPersonMainComponent.builder()
            .appComponent(appComponent)
            .staticsPersonMainModule(StaticsPersonMainModule(this))
            .build()
            .inject(this)
    }

    /**
     * true means the next response replaces mDatas. The load-more listener sets it to false, and
     * showDownStatisList sets it back to true after every response.
     */
    private var isRefresh = true //是否是刷新

    override fun showDownStatisList(subjectList: StaticsPersonDataChild, current: Int) {
        if (isRefresh)
            // On load more the accumulated rows are kept and the new page is appended after them.
            mDatas.clear()
        //新增的头部信息
        if (current == 1) {
            // Header rows are added only for page 1. A null or empty rankCode or rankName becomes
            // "", and an empty isFinish is treated as true.
            subjectList.myStatisResult?.forEach {
                mDatas.add(
                    Row(
                        0,
                        "",
                        it.mobile,
                        it.myName,
                        0,
                        0, "", "", "",
                        if (StringUtil.isNotNullString(it.rankCode)) it.rankCode!! else "",
                        if (StringUtil.isNotNullString(it.rankName)) it.rankName!! else "",
                        "", "", 0,
                        if (DataUtils.isEmpty(it.isFinish)) true else it.isFinish, true
                    )
                )
            }
        }
        subjectList.pageResult?.rows?.let {
            mDatas.addAll(it)
        }


        // The footer switches to no-more-data in three cases: rows is null, fewer than 10 rows
        // came back, or totalRows equals pageNo × pageSize (for example 30 = 3 × 10). When
        // pageResult is null, rows is null, so the first case applies without evaluating the
        // others.
        if (subjectList.pageResult?.rows == null || subjectList.pageResult?.rows?.size!! < 10 || (subjectList.pageResult?.totalRows == (subjectList.pageResult?.pageNo!! * subjectList.pageResult?.pageSize!!))) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.postDelayed({
                findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    ?.finishLoadMoreWithNoMoreData()
            }, 100)
        } else {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.resetNoMoreData()//解除footer之前的状态
        }
        //避免地址引用
        val mList = mutableListOf<Row>()
        // The adapter receives a copy, so later clear or add calls on mDatas do not change the
        // shown list until the next setList.
        mList.addAll(mDatas)
        mAdapter.data.clear()
        mAdapter.setList(mList)


        // A null pageResult shows the empty placeholder and a toast even when header rows were
        // added above.
        if (subjectList.pageResult == null) {
            findViewById<RelativeLayout>(R.id.rlContent).visibility = View.VISIBLE
            ToastUtils.shortShow("当前没有数据")
            isRefresh = true
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            return
        } else {
            if (mAdapter.data.isNullOrEmpty()) {
                findViewById<RelativeLayout>(R.id.rlContent).visibility = View.VISIBLE
                ToastUtils.shortShow("当前没有数据")
            } else {
                findViewById<RelativeLayout>(R.id.rlContent).visibility = View.GONE
            }
        }
        // Reset after the response so that a refresh or level change replaces data unless load
        // more sets the flag to false again.
        isRefresh = true
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    companion object {
        const val SUBJECTID = "subjectId"
        const val NAME = "name"
    }
}

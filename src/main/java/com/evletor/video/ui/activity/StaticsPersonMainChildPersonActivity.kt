/*
 * Shows one person's statistics for a subject, using the id, name and subjectId extras sent by the
 * store list page. The id goes to the presenter's downStatisList as the third argument, and only
 * the response's myStatisResult items are displayed. Load more is switched off, so pull-to-refresh
 * reloads page 1 and replaces the list.
 */
package com.evletor.video.ui.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.video.R
import com.evletor.video.common.MyStatisResult
import com.evletor.video.common.StaticsPersonData
import com.evletor.video.common.StaticsPersonDataChild
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStaticsPersonMainComponent
import com.evletor.video.di.module.StaticsPersonMainModule
import com.evletor.video.presenter.StaticsPersonMainPresenter
import com.evletor.video.presenter.contract.StaticsPersonMainContract
import com.evletor.video.ui.adapter.StatisticsPersonMainChildPersonAdapter
import com.evletor.video.ui.widget.MyTitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 人员及门店统计的二级页面子页面  列表显示的信息不一样  无需处理
 */
class StaticsPersonMainChildPersonActivity : BaseActivity<StaticsPersonMainPresenter>(),
    StaticsPersonMainContract.View {
    private var subjectId: String? = null
    private var name: String? = null
    /**
     * Read from the "id" extra (SHOPID), which the parent page fills with the tapped row's id.
     */
    private var shopId: String? = null

    private var mDatas: MutableList<MyStatisResult> = mutableListOf()
    private val mAdapter by lazy {
        StatisticsPersonMainChildPersonAdapter(mDatas)
    }

    override fun getExtras() {
        shopId = intent.getStringExtra(SHOPID)
        name = intent.getStringExtra(NAME)
        subjectId = intent.getStringExtra(SUBJECTID)
    }

    override fun init(): Boolean {
        initView()
        return true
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
        // With load more off, the footer does not fire the load-more listener, so requests stay on
        // page 1 and each response replaces the data.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<RecyclerView>(R.id.rvMain).apply {
            layoutManager = LinearLayoutManager(this@StaticsPersonMainChildPersonActivity)
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }
        if (StringUtil.isNotNullString(name)) {
            findViewById<TextView>(R.id.tvAuthenName).text = name
        }


        getData(shopId, page)
    }

    override fun setListener() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))

        //刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 1
            getData(shopId, page)
            isRefresh = true
        }

        //加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            page++
            getData(shopId, page)
            isRefresh = false
        }
    }

    var page = 1
    private fun getData(id: String?, pages: Int) {
        // Unlike the parent page, the second argument is always empty and the id goes in the third
        // slot. Each request asks for 10 rows.
        mPresenter?.downStatisList(subjectId, "", id, pages, 10)
    }

    override fun setLayout(): Int {
        return R.layout.activity_statics_personmain_child_person
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
        DaggerStaticsPersonMainComponent.builder()
            .appComponent(appComponent)
            .staticsPersonMainModule(StaticsPersonMainModule(this))
            .build()
            .inject(this)
    }

    private var isRefresh = true //是否是刷新
    /**
     * current and pageResult are not used here. When myStatisResult is null, the list stays
     * unchanged, but the placeholder check and the finish calls still run.
     */
    override fun showDownStatisList(subjectList: StaticsPersonDataChild, current: Int) {
        subjectList.myStatisResult?.let {
            if (isRefresh)
                // Replaces the list on refresh and appends on load more.
                mAdapter.setNewData(it)
            else mAdapter.addData(it)
        }


        // The empty placeholder and toast depend on the adapter's contents after the update, not
        // only on this response.
        if (mAdapter.data.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rlContent).visibility = View.VISIBLE
            ToastUtils.shortShow("当前没有数据")
        } else {
            findViewById<RelativeLayout>(R.id.rlContent).visibility = View.GONE
        }
        // Reset so that the next response replaces the list by default.
        isRefresh = true
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    companion object {
        const val SHOPID = "id"
        const val SUBJECTID = "subjectId"
        const val NAME = "name"
    }
}

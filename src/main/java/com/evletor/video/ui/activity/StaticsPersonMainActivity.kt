/*
 * Shows a paged list of subject rows, requested ten at a time through the presenter, with
 * pull-to-refresh and load-more. Refresh resets page to 1 and load-more increments it; isRefresh
 * then tells showSubjectList whether to replace or append the adapter's rows. Both showSubjectList
 * and showError end the refresh layout's loading states. Tapping a row opens
 * StaticsPersonMainChildActivity with that row's title and subjectId.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.video.R
import com.evletor.video.common.StaticsPersonData
import com.evletor.video.common.StaticsPersonDataChild
import com.evletor.video.common.StaticsPersonRow
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStaticsPersonMainComponent
import com.evletor.video.di.module.StaticsPersonMainModule
import com.evletor.video.presenter.StaticsPersonMainPresenter
import com.evletor.video.presenter.contract.StaticsPersonMainContract
import com.evletor.video.ui.adapter.StatisticsPersonMainAdapter
import kotlinx.android.synthetic.main.activity_statics_personmain.*

class StaticsPersonMainActivity : BaseActivity<StaticsPersonMainPresenter>(), StaticsPersonMainContract.View {

    // Starting list handed to the adapter, which then owns the row data.
    private  var mDatas: ArrayList<StaticsPersonRow> = ArrayList()
    private val mAdapter: StatisticsPersonMainAdapter by lazy { StatisticsPersonMainAdapter(mDatas) }
    // Chooses replace (true) or append (false) when a page arrives; showSubjectList resets it to
    // true, so only a load-more request appends.
    private var isRefresh = true
    // One-based number of the page most recently requested.
    var page = 1
    override fun init(): Boolean {
        initView()
        return true
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // rlContent is also shown on error, as it is for an empty list.
        rlContent.visibility = View.VISIBLE
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()


    }

    private fun initView() {
        rvMain.layoutManager = LinearLayoutManager(this)
        rvMain.adapter = mAdapter
        rvMain.itemAnimator= DefaultItemAnimator()
        // The first load runs with isRefresh still true, so it replaces the list.
        getData(1)
    }
    override fun getExtras() {

    }

    override fun setListener() {
        backListener(titleBar)
        refreshLayout.setOnRefreshListener { page = 1;getData(page);isRefresh = true}
        refreshLayout.setOnLoadMoreListener {page++;getData(page);isRefresh = false}
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = mAdapter.data[position]
            val intent = Intent(this, StaticsPersonMainChildActivity::class.java)
            intent.putExtra("name", bean.title)
            intent.putExtra("subjectId", bean.subjectId)
            startActivity(intent)
        }
    }

    override fun setLayout(): Int{
        return R.layout.activity_statics_personmain
    }

    private fun getData(page:Int) {
        // The page size of 10 matches the check against 10 rows in showSubjectList.
        mPresenter!!.subjectList(page,10)
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerStaticsPersonMainComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .staticsPersonMainModule(StaticsPersonMainModule(this))
            .build()
            .inject(this)
    }

    override fun showSubjectList(subjectList: StaticsPersonData) {
        // If rows is null, the adapter keeps its current data.
        subjectList.rows?.let {
            if(isRefresh) {
               mAdapter.data.clear()
               mAdapter.setNewData(it)
            }else{
               mAdapter.addData(it)
            }
        }
        // An empty list shows rlContent and a toast, whether from refresh or append.
        if(mAdapter.data.isNullOrEmpty()){
            rlContent.visibility = View.VISIBLE
            ToastUtils.shortShow("当前没有数据")
        }else{
            rlContent.visibility = View.GONE
        }
        isRefresh = true
        // A page is the last when it is short or the total is used up; for example, totalRows 30
        // with pageNo 3 and pageSize 10 gives 30 == 30.
        if (subjectList.rows.size < 10 || subjectList.totalRows == subjectList.pageNo * subjectList.pageSize) {
            // Marks no more data after a 100 ms delay rather than at once.
            refreshLayout?.postDelayed({
                refreshLayout?.finishLoadMoreWithNoMoreData()

            }, 100)
        } else {
            // Re-enables load-more after an earlier last-page state.
            refreshLayout?.resetNoMoreData()
        }
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    override fun showDownStatisList(subjectList: StaticsPersonDataChild, current: Int) {

    }
}

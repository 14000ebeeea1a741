/*
 * Shows a paged, searchable list of team learning statistics and lets the user drill down into a
 * row's team and back up again. Two parallel stacks record the drill path: jumpList holds the
 * queried mobile values and valueList holds the matching row beans. Every fetch uses the top of
 * jumpList. Requests go through the presenter with a page size of 5, and results come back in
 * showTuanData. That method replaces or appends rows depending on isRefresh, then stops the
 * refresh and load-more indicators. The hosting activity calls isBack to step up one level.
 */
package com.evletor.video.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.video.R
import com.evletor.video.common.DataRespZhiji
import com.evletor.video.common.StudyRecord
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.DataRespTuanRecord
import com.evletor.video.data.StaticsTuanData
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStudyRecordComponent
import com.evletor.video.di.module.StudyRecordModule
import com.evletor.video.presenter.StudyRecordPresenter
import com.evletor.video.presenter.contract.StudyRecordContract
import com.evletor.video.ui.activity.StatisticsPanelActivity
import com.evletor.video.ui.adapter.StatisticsPanelTuanAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.regex.Pattern

class StatisticsPanelTuanFragment : BaseFragment<StudyRecordPresenter?>(), StudyRecordContract.View {

    private val datas: MutableList<DataRespTuanRecord.RowsBean> = ArrayList<DataRespTuanRecord.RowsBean>()
    private val mAdapter by lazy { StatisticsPanelTuanAdapter(datas) }
    private var nickName: String? = null
    /**
     * Stack of queried identifiers whose root entry is the nickname, or an empty string. Every
     * fetch reads the last element, so the stack must never become empty.
     */
    private val jumpList: MutableList<String> = ArrayList()
    /**
     * Kept the same length as jumpList: both are pushed on a row tap and popped together in
     * isBack.
     */
    private val valueList: MutableList<DataRespTuanRecord.RowsBean> = ArrayList()
    /**
     * 1-based page number, reset to 1 for each new query and incremented by load-more.
     */
    var page: Int = 1
    /**
     * True means the next result replaces the list, false means it is appended. showTuanData sets
     * it back to true after every response.
     */
    private var isRefresh = true

    override fun init() {
        // initView must run first, because initData reads the last element of jumpList, which only
        // initView adds.
        initView()
        initData()
    }

    //是否点击了返回
    fun isBack(): HashMap<Boolean, DataRespTuanRecord.RowsBean> {
        // The returned map holds one entry. At the root it is true with an empty bean. Otherwise
        // it is false with the bean of the new top level. Example: [nick, m1] pops to [nick], page
        // 1 is refetched for nick, and {false → nick's bean} is returned.
        var map = LinkedHashMap<Boolean, DataRespTuanRecord.RowsBean>()
        // A single entry means the root, which is never popped.
        if (jumpList.size == 1) {
            //第一层，显示返回
            map.put(true, DataRespTuanRecord.RowsBean())
        } else {
            jumpList.removeAt(jumpList.size - 1)
            valueList.removeAt(valueList.size - 1)

            page = 1
            // isRefresh is not set here; a replacing result depends on showTuanData having reset
            // it to true.
            getData(jumpList[jumpList.size - 1], 1)
            map.put(false, valueList.get(valueList.size - 1))
            return map
        }
        return map
    }


    private fun initData() {

        nickName = SharePreferencesUtils.getNickName()
        // Without a stored nickname no request is made, and the list stays empty.
        if (StringUtil.isNotNullString(nickName)) {
            getData(jumpList[jumpList.size - 1], 1)
        } else {
            ToastUtils.shortShow("登录名为空")
        }
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // On failure the rows are cleared, the empty state rl_content is shown and rl_bottom_data
        // is hidden.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        datas.clear()
        view?.findViewById<RelativeLayout>(R.id.rl_content)?.visibility = View.VISIBLE
        mAdapter.setNewData(datas)
        view?.findViewById<RelativeLayout>(R.id.rl_bottom_data)?.visibility = View.GONE
    }

    private fun getData(mobile: String, current: Int) {
        // The search text is routed by content. An all-digit key fills the fourth argument, and
        // any other key fills the fifth. Example: "138" sends ("138", ""), while "Li" sends ("",
        // "Li").
        val key = requireView().findViewById<EditText>(R.id.et_search).text.toString()
        // The page size of 5 matches the last-page check bean.size < 5 in showTuanData.
        mPresenter?.teamLearnStatisList(
            mobile, current, 5,
            if (isNumeric(key)) key else "",
            if (!isNumeric(key)) key else ""
        )
    }


    //判断字符是否是数字
    fun isNumeric(str: String): Boolean {
        // The * quantifier accepts zero digits, so an empty string counts as numeric. Signs and
        // decimal points do not match.
        var pattern = Pattern.compile("[0-9]*")
        var isNum = pattern.matcher(str)
        return isNum.matches()
    }

    private fun initView() {
        nickName = SharePreferencesUtils.getNickName()
        // Both stacks are seeded with one element here so that they start aligned.
        jumpList.add(if (StringUtil.isNotNullString(nickName)) nickName!! else "")
        valueList.add(
            DataRespTuanRecord.RowsBean(
                staffName = if (StringUtil.isNotNullString(
                        nickName
                    )
                ) nickName!! else ""
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rvMain).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }
        mAdapter.addChildClickViewIds(R.id.rlCallPhone)
        // Only the rlCallPhone child is registered. ACTION_DIAL opens the dialer with the row's
        // mobile filled in, and nothing happens when the mobile is empty.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (view.id == R.id.rlCallPhone) {
                if (StringUtil.isNotNullString(bean.mobile)) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.mobile))
                    startActivity(intent)
                }
            }
        }
    }

    override fun setListener() {
        // A row tap drills down. It pushes the row's mobile and bean, fetches page 1 of that
        // person's team and notifies the host. The cast requires the host to be
        // StatisticsPanelActivity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            jumpList.add(bean.mobile)
            valueList.add(bean)

            page = 1
            getData(bean.mobile, 1)
            (activity as StatisticsPanelActivity).selectPerson(bean)
        }
        //刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener {
                page = 1
                isRefresh = true
                getData(jumpList[jumpList.size - 1], page)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
                // Load-more advances the page and clears isRefresh so that the result is appended.
                page++
                isRefresh = false

                getData(jumpList[jumpList.size - 1], page)
            }
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Search restarts at page 1 for the current drill level.
            page = 1
            getData(jumpList[jumpList.size - 1], 1)
        }
        requireView().findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
            // Cancel only clears the text and does not refetch.
            requireView().findViewById<EditText>(R.id.et_search).setText("")
        }

    }


    override fun getExtras() {
    }

    override fun setLayout(): Int {
        return R.layout.fragment_statisticspanel_tuan
    }

    /**
     * Injects the presenter with this fragment as the contract View. Until then mPresenter?.
     * silently skips requests.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
        DaggerStudyRecordComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .studyRecordModule(StudyRecordModule(this))
            .build()
            .inject(this)
    }

    override fun showExamRecord(studyRecordsBeans: StudyRecord?, isrun: Boolean) {
    }

    override fun showTrainRecord(studyRecordsBeans: StudyRecord?, isRUn: Boolean) {
    }

    override fun showTuanData(studyRecordsBeans: DataRespTuanRecord?) {
        //公共数据
        if (studyRecordsBeans != null) {
            var bean = studyRecordsBeans.rows
            // An empty result shows the empty state. It clears the list only on a refresh, so an
            // empty load-more keeps the existing rows.
            if (bean.isNullOrEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.rl_content).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_bottom_data).visibility =
                    View.GONE
                if (isRefresh) mAdapter.setNewData(null)
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_bottom_data).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_content).visibility =
                    View.GONE

                if (isRefresh) mAdapter.setNewData(bean) else mAdapter.addData(bean)
            }
            // Fewer than 5 rows marks the last page. The no-more-data call is posted 100 ms later,
            // so it runs after the finishLoadMore and finishRefresh calls at the end of this
            // method. Example: a refresh returning 3 rows sets those rows, hides rl_bottom_data
            // and keeps rl_content hidden.
            if (bean != null && bean.size < 5) {
                this@StatisticsPanelTuanFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    ?.let {
                        it.postDelayed(
                            {
                                this@StatisticsPanelTuanFragment.view
                                    ?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                            },
                            100
                        )
                    }
                requireView().findViewById<RelativeLayout>(R.id.rl_bottom_data).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_content).visibility =
                    if (isRefresh && bean.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // Resetting makes drill, back and search fetches replace the list by default.
        isRefresh = true
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .finishRefresh()

    }

    override fun showDataPerson(staticsTuanPersonData: StaticsTuanData?) {
    }

    override fun showDataPersonTuan(staticsTuanPersonData: StaticsTuanData?) {
    }

    override fun showZhiJi(zhijiList: MutableList<DataRespZhiji>?, dictCode: String?) {
    }

}

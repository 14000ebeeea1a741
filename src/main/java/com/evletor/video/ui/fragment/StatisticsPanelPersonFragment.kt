/*
 * Shows a paged list of per-person statistics in a RecyclerView with two switchable modes, and
 * lets the user filter it with single-choice pop-ups. The presenter injected in
 * setupAcitivtyComponent does the loading, and the results come back through the
 * StudyRecordContract.View callbacks. getData picks the request by currentPosition: mode 0 calls
 * getDataPerson and mode 1 calls getDataPersonTuan, each asking for pages of 5 rows. page and
 * isRefresh are shared between the refresh, load-more and filter handlers and the result
 * callbacks, which use them to decide whether to replace or append rows. initData also loads the
 * two option lists, "ZJ" and "GW", that feed the filter pop-ups.
 */
package com.evletor.video.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.video.R
import com.evletor.video.common.DataRespZhiji
import com.evletor.video.common.StudyRecord
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.data.DataRespTuanRecord
import com.evletor.video.data.StaticsTuanData
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStudyRecordComponent
import com.evletor.video.di.module.StudyRecordModule
import com.evletor.video.presenter.StudyRecordPresenter
import com.evletor.video.presenter.contract.StudyRecordContract
import com.evletor.video.ui.activity.StaticsPersonDetailActivity
import com.evletor.video.ui.adapter.StatisticsPanelPersonAdapter
import com.evletor.video.ui.widget.ItemSingleChooseWindow
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.*
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.ll_kaoshi as llKaoshi
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.ll_peixun as llPeixun
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.rl_authen as rlAuthen
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.rl_authen_identify as rlAuthenIdentify
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.tv_authen as tvAuthen
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.tv_authen_name as tvAuthenName
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.tv_kaoshi as tvKaoshi
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.tv_peixun as tvPeixun
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.v_kaoshi as vKaoshi
import kotlinx.android.synthetic.main.fragment_statisticspanel_person.v_peixun as vPeixun
import java.io.Serializable

class StatisticsPanelPersonFragment : BaseFragment<StudyRecordPresenter>(),
    StudyRecordContract.View {


    companion object {
        /**
         * Intent extra key under which a row's list is passed to StaticsPersonDetailActivity.
         */
        const val STATICS_PERSON_DETAIL = "statics_person_detail"
    }

    /**
     * Selected mode: 0 shows the rlAuthen filter and loads with getDataPerson, 1 shows
     * rlAuthenIdentify and loads with getDataPersonTuan.
     */
    private var currentPosition: Int = 0
    var gangWeiData: String? = null
    var zhijiData: String? = null

    private var datas: ArrayList<StaticsTuanData.RowsBean> = arrayListOf()
    /**
     * Lazy, so the adapter is built over datas the first time initView or a callback touches it.
     */
    private val mAdapter: StatisticsPanelPersonAdapter by lazy {
        StatisticsPanelPersonAdapter(datas)
    }
    val zhijiList: MutableList<DataRespZhiji> = mutableListOf() //职级列表
    val gangweiList: MutableList<DataRespZhiji> = mutableListOf()
    /**
     * One-based page number sent with every request; each page holds 5 rows.
     */
    var page = 1
    /**
     * True when the next result should replace the list and false when it should be appended; the
     * result and error callbacks reset it to true.
     */
    private var isRefresh: Boolean = true
    override fun setLayout(): Int {
        return R.layout.fragment_statisticspanel_person
    }


    override fun init() {
        initView()
        initData()
    }

    override fun getExtras() {

    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // A failed load-more rolls back the page it advanced, so the next pull asks for the same
        // page again. Example: page 3 fails, page goes back to 2, and the next load-more requests
        // 3.
        if (!isRefresh) page--
        isRefresh = true
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        datas.clear()
        mAdapter.setNewData(datas)
    }

    private fun initView() {
        rvMain.layoutManager = LinearLayoutManager(activity)
        rvMain.adapter = mAdapter
        rvMain.itemAnimator = DefaultItemAnimator()
        // The adapter only reports child clicks for views registered here, so the dial handler
        // below sees only rlCallPhone taps.
        mAdapter.addChildClickViewIds(R.id.rlCallPhone)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = mAdapter.data[i] as StaticsTuanData.RowsBean
            when (view.id) {
                R.id.rlCallPhone -> {
                    if (StringUtil.isNotNullString(bean.mobile)) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.mobile)))
                    }
                }
            }
        }
        // Whatever the current mode, this ends in mode 0 with the first label highlighted, then
        // reloads.
        llPeixun.setOnClickListener {
            when (currentPosition) {
                0 -> {
                    changeText(false)
                    currentPosition = 0
                }
                1 -> {
                    changeText(false)
                    currentPosition = 0
                }
            }
            switechData()
        }

        // Whatever the current mode, this ends in mode 1 with the second label highlighted, then
        // reloads.
        llKaoshi.setOnClickListener {
            when (currentPosition) {
                1 -> {
                    changeText(true)
                    currentPosition = 1
                }
                0 -> {
                    changeText(true)
                    currentPosition = 1
                }
            }
            switechData()
        }

    }

    /**
     * Resets paging, shows only the filter row for the current mode and reloads from page 1.
     */
    private fun switechData() {
        page = 1
        if (currentPosition == 0) {
            rlAuthen.visibility = View.VISIBLE
            rlAuthenIdentify.visibility = View.GONE
        } else {
            rlAuthen.visibility = View.GONE
            rlAuthenIdentify.visibility = View.VISIBLE
        }
        getData(1)

    }

    /**
     * true highlights the tv_kaoshi label and its underline, false highlights tv_peixun; the two
     * labels always get opposite colours and visibility.
     */
    private fun changeText(boolean: Boolean) {
        tvPeixun.setTextColor(
            if (boolean) UIUtil.getColor(R.color.gray) else UIUtil.getColor(
                R.color.c2d73f9
            )
        )
        vPeixun.visibility = if (boolean) View.GONE else View.VISIBLE
        tvKaoshi.setTextColor(
            if (boolean) UIUtil.getColor(R.color.c2d73f9) else UIUtil.getColor(
                R.color.gray
            )
        )
        vKaoshi.visibility = if (boolean) View.VISIBLE else View.GONE

    }

    private fun initData() {
        getData(1)
        // Both lists return through showZhiJi, which uses the code argument to tell them apart.
        mPresenter?.getzhijiList("ZJ")
        mPresenter?.getzhijiList("GW")
    }

    override fun setListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data.size < position + 1) {
                return@setOnItemClickListener
            }
            val bean: StaticsTuanData.RowsBean =
                adapter.data[position] as StaticsTuanData.RowsBean

            // Rows with no detail list show a toast and do not open the detail screen.
            if (bean.list == null || bean.list!!.isEmpty()) {
                ToastUtils.shortShow("当前员工没有课程培训详情数据")
                return@setOnItemClickListener
            }

            val intent = Intent(activity, StaticsPersonDetailActivity::class.java)
            // The list is passed as a Serializable extra, so its elements must be serializable
            // too.
            intent.putExtra(STATICS_PERSON_DETAIL, bean.list as Serializable)
            startActivity(intent)

        }
        rlAuthen.setOnClickListener {
            if (zhijiList.isEmpty()) {
                ToastUtils.shortShow("当前职级列表为空")
                return@setOnClickListener
            }

            // The last constructor argument is the preselected index, so the first entry is always
            // marked. The callback receives the picked index, stores that entry's code as the
            // filter and reloads from page 1.
            val window = ItemSingleChooseWindow(
                requireActivity(),
                zhijiList.map { it.name }.toTypedArray(),
                0
            ) {
                tvAuthen.text = zhijiList[it].name
                zhijiData = zhijiList[it].code
                page = 1
                getData(1)
            }
            window.setOnDismissListener {

            }
            window.showAtViewBottom(tvAuthen)
        }

        rlAuthenIdentify.setOnClickListener {
            if (gangweiList.isEmpty()) {
                ToastUtils.shortShow("当前岗位列表为空")
                return@setOnClickListener
            }
            // Same flow as above, but for gangweiList and gangWeiData.
            val window = ItemSingleChooseWindow(
                requireActivity(),
                gangweiList.map { it.name }.toTypedArray(),
                0
            ) {
                tvAuthenName.text = gangweiList[it].name
                gangWeiData = gangweiList[it].code
                page = 1
                getData(1)
            }
            window.setOnDismissListener {

            }
            window.showAtViewBottom(rlAuthenIdentify)
        }

        refreshLayout.setOnRefreshListener {
            page = 1
            isRefresh = true
            getData(page)
        }

        // Advances the page before the request. showDataPerson, showDataPersonTuan or showError
        // then reset isRefresh, and showError also undoes the increment.
        refreshLayout.setOnLoadMoreListener {
            page++
            isRefresh = false
            getData(page)
        }
    }

    fun getData(page: Int) {
        // Only the filter of the current mode's selector is sent: mode 1 blanks zhijiData and mode
        // 0 blanks gangWeiData before the request.
        if (currentPosition == 1) {
            zhijiData = ""
        }
        if (currentPosition == 0) {
            gangWeiData = ""
        }
        if (currentPosition == 0) {
            mPresenter?.getDataPerson(gangWeiData, zhijiData, page, 5)
        } else {
            mPresenter?.getDataPersonTuan(gangWeiData, zhijiData, page, 5)
        }
    }


    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
        DaggerStudyRecordComponent.builder().appComponent(appComponent)
            .studyRecordModule(
                StudyRecordModule(
                    this@StatisticsPanelPersonFragment
                )
            ).build().inject(this)
    }

    override fun showExamRecord(studyRecordsBeans: StudyRecord?, isrun: Boolean) {

    }

    /**
     * idctCode "ZJ" replaces zhijiList and any other code replaces gangweiList; clearing first
     * stops repeated loads from duplicating entries.
     */
    override fun showZhiJi(zhijiList: MutableList<DataRespZhiji>, idctCode: String) {
        if (idctCode == "ZJ") {
            this.zhijiList.clear()
            this.zhijiList.addAll(zhijiList)
        } else {
            this.gangweiList.clear()
            this.gangweiList.addAll(zhijiList)
        }
    }


    override fun showDataPersonTuan(staticsTuanPersonData: StaticsTuanData?) {
        if (staticsTuanPersonData != null) {
            val list: MutableList<StaticsTuanData.RowsBean>? = staticsTuanPersonData.rows
            // A page shorter than the page size of 5 means the server has no more rows. Example: 3
            // rows on page 2 turn off load-more. The call is posted 100 ms later, so it runs after
            // the finishLoadMore at the end of this method.
            if (list != null && list.size < 5) {
                refreshLayout?.postDelayed({
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                }, 100)
            }

            if (list == null || list.isEmpty()) {
                mAdapter.setNewData(list)
            } else {
                // A refresh or a filter change replaces the list, and a load-more appends to it.
                if (isRefresh) {
                    mAdapter.setNewData(list)
                } else {
                    mAdapter.addData(list)
                }
            }
        }

        // Reset even when the response is null, so the next load is treated as a refresh unless
        // load-more sets the flag again.
        isRefresh = true
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()

    }

    /**
     * Same handling as showDataPersonTuan, for mode 0 results.
     */
    override fun showDataPerson(staticsTuanPersonData: StaticsTuanData?) {
        if (staticsTuanPersonData != null) {
            val list: MutableList<StaticsTuanData.RowsBean>? = staticsTuanPersonData.rows
            if (list != null && list.size < 5) {
                refreshLayout?.postDelayed({
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                }, 100)
            }

            if (list == null || list.isEmpty()) {
                mAdapter.setNewData(list)
            } else {
                if (isRefresh) {
                    mAdapter.setNewData(list)
                } else {
                    mAdapter.addData(list)
                }
            }
        }

        isRefresh = true
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    /**
     * This screen shows no exam, train or tuan records, so these callbacks are left empty.
     */
    override fun showTrainRecord(studyRecordsBeans: StudyRecord?, isRUn: Boolean) {
    }

    override fun showTuanData(studyRecordsBeans: DataRespTuanRecord?) {
    }

}

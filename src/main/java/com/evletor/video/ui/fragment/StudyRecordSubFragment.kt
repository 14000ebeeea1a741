/*
 * Shows study records in a three-column grid, filtered by the fragment arguments to training or
 * exam and to passed or not passed, and grows the list one page at a time. onStart, the
 * swipe-refresh listener and the load-more listener all call getData, which asks the injected
 * presenter for a page of six. The presenter answers through showTrainRecord or showExamRecord.
 * Those callbacks read the shared page and isRefresh fields to decide whether to replace or append
 * the rows, and they post the total as a sticky MsgEvent for the parent tab.
 */
package com.evletor.video.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evletor.common.base.MsgEvent
import com.evletor.video.R
import com.evletor.video.common.DataRespZhiji
import com.evletor.video.common.StudyRecord
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.DataRespTuanRecord
import com.evletor.video.data.StaticsTuanData
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStudyRecordComponent
import com.evletor.video.di.module.StudyRecordModule
import com.evletor.video.presenter.StudyRecordPresenter
import com.evletor.video.presenter.contract.StudyRecordContract
import com.evletor.video.ui.adapter.StudyRecordsAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Lists one page of training or exam records, filtered to passed or not passed, with
 * pull-to-refresh and tap-to-load-more. It also posts the total so the parent tab can show it.
 */
class StudyRecordSubFragment : BaseFragment<StudyRecordPresenter>(), StudyRecordContract.View {
    /**
     * Set only from the arguments in onCreate; together they choose the presenter call and the
     * MsgEvent code.
     */
    private var isTrain: Boolean = false
    private var isPassed: Boolean = false
    /**
     * Backing list handed to the adapter when it is first created, so the adapter and this field
     * start on the same list.
     */
    private var datas: MutableList<MainHomeBean> = ArrayList()
    private val studyRecordsAdapter: StudyRecordsAdapter by lazy {
        StudyRecordsAdapter(R.layout.item_record_course_child_list_detail, datas)
    }

    /**
     * One-based page number of the last request; load-more raises it before fetching and refresh
     * or onStart resets it to 1.
     */
    var page = 1

    /**
     * True when the next result should replace the list rather than append to it.
     */
    private var isRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isTrain = it.getBoolean(ARG_IS_TRAIN)
            isPassed = it.getBoolean(ARG_IS_PASSED)
        }
    }

    override fun init() {
        // Kept off until getData runs, so the footer cannot ask for page 2 before page 1 is
        // requested.
        studyRecordsAdapter.loadMoreModule.isEnableLoadMore = false

        initView()
    }

    private fun initView() {
        val manager = GridLayoutManager(activity, 3)
        manager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = studyRecordsAdapter

        // The RecyclerView is passed only to give the empty view layout params; attachToRoot is
        // false because the adapter places it.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, view?.findViewById<ViewGroup>(R.id.recyclerView), false)
        studyRecordsAdapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tvHint).text = "该分类下暂无内容或不在可见范围内"
        // With auto load off, scrolling to the end does not fetch; the footer must be tapped to
        // fire the listener below.
        studyRecordsAdapter.loadMoreModule.isAutoLoadMore = false
        studyRecordsAdapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            // The page is raised before the call, so each footer tap asks for the next page: 1
            // becomes 2, then 3.
            page++
            getData(page)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(
                resources.getColor(R.color.colorAccent))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            isRefresh = true
            page = 1
            getData(page)
        }
    }

    private fun getData(pages: Int) {
        studyRecordsAdapter.loadMoreModule.isEnableLoadMore = false
        if (isTrain) {
            // The passed filter is sent twice, as an inverted boolean and as "1" or "0", with page
            // size 6. The pair of checks in the show callbacks relies on this 6.
            mPresenter?.getTrainRecord( !isPassed, if (isPassed)"1" else "0", pages, 6)
        } else {
            mPresenter?.getExamRecord( !isPassed, if (isPassed)"1" else "0", pages, 6)
        }
        studyRecordsAdapter.loadMoreModule.isEnableLoadMore = true
    }

    /**
     * Runs on every start, so coming back to the screen drops the pages loaded so far and reloads
     * page 1 with replace semantics.
     */
    override fun onStart() {
        super.onStart()
        isRefresh = true
        page = 1
        getData(page)
    }

    override fun setListener() {
        studyRecordsAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = studyRecordsAdapter.data[position]
            DataUtils.jumpTonyi(bean, requireActivity(), -1)
        }
    }

    /**
     * Builds the Dagger graph with this view in StudyRecordModule; mPresenter is null until this
     * inject has run.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
        DaggerStudyRecordComponent
            .builder()
            .appComponent(appComponent)
            .studyRecordModule(StudyRecordModule(this))
            .build()
            .inject(this)
    }

    override fun showDataPerson(staticsTuanPersonData: StaticsTuanData?) {

    }

    override fun showDataPersonTuan(staticsTuanPersonData: StaticsTuanData?) {

    }

    override fun showTuanData(studyRecordsBeans: DataRespTuanRecord?) {

    }

    /**
     * Handles results for training requests; it only posts the count when this instance is a
     * training tab.
     */
    override fun showTrainRecord(studyRecordsBeans: StudyRecord, isRun: Boolean) {
        // A reply can arrive after the fragment is detached, and requireView or requireContext
        // below would then throw.
        if (!isAdded) return

        if (isTrain) {
            if (!isPassed)
                // Code 8 carries the not-passed training total and code 9 the passed one;
                // StudyRecordsFragment maps them to its tab labels.
                EventBus.getDefault().postSticky(MsgEvent(8, studyRecordsBeans.total))
            else

                EventBus.getDefault().postSticky(MsgEvent(9, studyRecordsBeans.total))
        }

        if (isRefresh) {
            // Replaces all rows and stops the pull-to-refresh spinner, which a refresh started.
            studyRecordsAdapter.setList(studyRecordsBeans.records)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        } else {
            studyRecordsAdapter.addData(studyRecordsBeans.records)
            // Loading ends on a short page or when the total equals page × 6. With total 12 on
            // page 2, 12 == 12, so it ends. With total 20 and 6 rows on page 2, the footer stays
            // available.
            if (studyRecordsBeans.records.size < 6 || studyRecordsBeans.total.toInt() == page * 6) {
                studyRecordsAdapter.loadMoreModule.loadMoreEnd()
            } else {
                studyRecordsAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        isRefresh = false
        // Replays the fall-down layout animation on each result, for both refresh and append.
        val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.fall_down_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutAnimation = controller
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scheduleLayoutAnimation()
    }

    override fun showZhiJi(zhijiList: MutableList<DataRespZhiji>?, dictCode: String?) {
    }

    /**
     * Mirrors showTrainRecord for exam requests, posting code 10 for not passed and 11 for passed.
     */
    override fun showExamRecord(studyRecordsBeans: StudyRecord, isRun: Boolean) {
        if (!isAdded) return

        if (!isTrain) {
            if (!isPassed)
                EventBus.getDefault().postSticky(MsgEvent(10, studyRecordsBeans.total))
            else
                EventBus.getDefault().postSticky(MsgEvent(11, studyRecordsBeans.total))
        }

        if (isRefresh) {
            studyRecordsAdapter.setList(studyRecordsBeans.records)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        } else {
            studyRecordsAdapter.addData(studyRecordsBeans.records)
            if (studyRecordsBeans.records.size < 6 || studyRecordsBeans.total.toInt() == page * 6) {
                studyRecordsAdapter.loadMoreModule.loadMoreEnd()
            } else {
                studyRecordsAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.fall_down_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutAnimation = controller
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scheduleLayoutAnimation()
    }

    override fun getExtras() {

    }

    /**
     * Layout that must contain the recyclerView and swipeRefreshLayout ids looked up above.
     */
    override fun setLayout(): Int {
        return R.layout.fragment_study_record_sub
    }

    companion object {
        private const val ARG_IS_TRAIN = "arg_is_train"
        private const val ARG_IS_PASSED = "arg_is_passed"

        /**
         * 已通过  未通过
         */
        @JvmStatic
        fun newInstance(isTrain: Boolean, isPassed: Boolean) =
                StudyRecordSubFragment().apply {
                    // Flags travel in the arguments Bundle, which the framework restores with the
                    // fragment, so onCreate can read them again after recreation.
                    arguments = Bundle().apply {
                        putBoolean(ARG_IS_TRAIN, isTrain)
                        putBoolean(ARG_IS_PASSED, isPassed)
                    }
                }
    }
}

/*
 * Shows a study-records screen: a ViewPager of three pages under a fixed tab indicator, with a
 * title-bar button that opens StaticsPersonMainActivity. init first creates the fragment list in
 * initView, then initData builds a training-plan and an independent-exam StudyRecordsFragment plus
 * a StudyHistoryFragment and binds them, with the titles, to the pager. The presenter is injected
 * through a Dagger component whose module receives this activity as the contract view. The train,
 * exam, zhiji, tuan and person callbacks have empty bodies.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.evletor.common.base.adapter.BaseIndicatorPagerAdapter
import com.evletor.common.extentions.color
import com.evletor.common.extentions.dp
import com.evletor.common.extentions.sp
import com.evletor.video.R
import com.evletor.video.common.DataRespZhiji
import com.evletor.video.common.StudyRecord
import com.evletor.video.data.DataRespTuanRecord
import com.evletor.video.data.StaticsTuanData
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStudyRecordComponent
import com.evletor.video.di.module.StudyRecordModule
import com.evletor.video.presenter.StudyRecordPresenter
import com.evletor.video.presenter.contract.StudyRecordContract
import com.evletor.video.ui.fragment.StudyHistoryFragment
import com.evletor.video.ui.fragment.StudyRecordsFragment
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import kotlinx.android.synthetic.main.activity_study_records.*
import kotlinx.android.synthetic.main.activity_study_records.fixed_indicatorView as fixedIndicatorView

class StudyRecordsActivity : BaseActivity<StudyRecordPresenter>(), StudyRecordContract.View {
    /**
     * Filled by initData. initView must create it first, because reading a lateinit property
     * before it is assigned throws.
     */
    private lateinit var mFragments: ArrayList<Fragment>
    private lateinit var mStudyRecordsFragmentTrain: StudyRecordsFragment//培训计划
    private lateinit var mStudyRecordsFragmentExam: StudyRecordsFragment//独立考试
    private lateinit var studyHistoryFragment: StudyHistoryFragment//学习历史
    /**
     * Tab titles, in the same order as initData adds the fragments: training plan, independent
     * exam, study records.
     */
    private var mTitlesArrays: Array<String> = arrayOf("培训计划", "独立考试", "学习记录")

    var page = 1 // 当前页码
    private var isRefresh = true // 是否是刷新数据

    override fun setLayout(): Int = R.layout.activity_study_records

    /**
     * initView must run before initData, since initData appends to the list that initView creates.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return false
    }

    private fun initData() {
        // The true flag builds the training-plan page and false builds the independent-exam page,
        // matching the first two titles.
        mStudyRecordsFragmentTrain = StudyRecordsFragment.newInstance(true)
        mStudyRecordsFragmentExam = StudyRecordsFragment.newInstance(false)
        studyHistoryFragment = StudyHistoryFragment.newInstance()
        mFragments.add(mStudyRecordsFragmentTrain)//培训
        mFragments.add(mStudyRecordsFragmentExam)//考试
        mFragments.add(studyHistoryFragment)//历史
        fixedIndicatorView.setSplitMethod(0)
        // Bar under the selected tab: accent colour and 3dp tall. getWidth returns 28.sp whatever
        // tabWidth is passed, so every tab gets the same bar width.
        fixedIndicatorView.scrollBar = object : ColorBar(this, R.color.colorAccent.color(), 3.dp) {
            override fun getWidth(tabWidth: Int): Int {
                return 28.sp
            }
        }
        // Tab text turns the accent colour when selected and #9E9E9E otherwise.
        fixedIndicatorView.onTransitionListener = OnTransitionTextListener().setColor(R.color.colorAccent.color(), Color.parseColor("#9E9E9E"))
        // Keeps one page on each side of the current one alive, so with three pages the middle tab
        // holds both of its neighbours.
        vp.offscreenPageLimit = 1
        // Binds the indicator to the pager, then sets an adapter over the titles and fragments
        // built above.
        val indicatorViewPager = IndicatorViewPager(fixedIndicatorView, vp)
        indicatorViewPager.adapter = BaseIndicatorPagerAdapter(supportFragmentManager, this, mTitlesArrays, mFragments)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getExtras() {
    }

    private fun initView() {
        mFragments = ArrayList()
    }

    override fun setListener() {
        backListener(titleBar)
        // The title bar's right side opens StaticsPersonMainActivity.
        titleBar.setRightLayoutClickListener(View.OnClickListener {
            startActivity(Intent(this@StudyRecordsActivity, StaticsPersonMainActivity::class.java))
        })
    }

    /**
     * Builds the Dagger component from the app component and a StudyRecordModule holding this
     * view, then injects into this activity.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerStudyRecordComponent.builder()
                .appComponent(appComponent)
                .studyRecordModule(StudyRecordModule(this))
                .build()
                .inject(this)
    }

    override fun showError(msg: String) {
        super.showError(msg)
    }

    override fun showTrainRecord(studyRecordsBeans: StudyRecord, isRUn: Boolean) {
    }


    override fun showExamRecord(studyRecordsBeans: StudyRecord, isrun: Boolean) {
    }


    override fun showZhiJi(zhijiList: MutableList<DataRespZhiji>, dictCode: String) {
    }

    override fun showTuanData(studyRecordsBeans: DataRespTuanRecord) {
    }

    override fun showDataPersonTuan(staticsTuanPersonData: StaticsTuanData) {
    }

    override fun showDataPerson(staticsTuanPersonData: StaticsTuanData) {
    }
}

/*
 * Hosts a two-page ViewPager, with a StatisticsPanelTuanFragment on the first page and a
 * StatisticsPanelPersonFragment on the second, joined to a tab strip by initView. A page listener
 * keeps currentPosition in step with the selected page. Both the title bar's left button and the
 * system back key read currentPosition: on the first page they go through getBack, and on the
 * second page they close the activity. getBack asks the team fragment, through isBack, whether to
 * close or to keep a RowsBean in tuanMessageByPerson. The StudyRecordContract.View callbacks have
 * empty bodies, so presenter results are not displayed here.
 */
package com.evletor.video.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evletor.video.R
import com.evletor.video.common.DataRespZhiji
import com.evletor.video.common.StudyRecord
import com.evletor.video.data.DataRespTuanRecord
import com.evletor.video.data.DataRespTuanRecord.RowsBean
import com.evletor.video.data.StaticsTuanData
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStudyRecordComponent
import com.evletor.video.di.module.StudyRecordModule
import com.evletor.video.presenter.StudyRecordPresenter
import com.evletor.video.presenter.contract.StudyRecordContract
import com.evletor.video.ui.fragment.StatisticsPanelPersonFragment
import com.evletor.video.ui.fragment.StatisticsPanelTuanFragment
import kotlinx.android.synthetic.main.activity_statistics_panel.*

class StatisticsPanelActivity : BaseActivity<StudyRecordPresenter?>(), StudyRecordContract.View {
    // Fragments in page order, where index 0 is the team fragment that the currentPosition == 0
    // checks depend on.
    private var mFragments: ArrayList<Fragment>? = null
    private var myTuanTeamFragment: StatisticsPanelTuanFragment? = null
    private var mTuanPersonFragment: StatisticsPanelPersonFragment? = null
    // Tab titles, matched by index to the fragments in mFragments.
    private val mTitlesArrays = arrayOf("团队", "个人")
    var currentPosition = 0
    // Holds the last RowsBean, either passed in through selectPerson or taken from the team
    // fragment's isBack map in getBack; it is only written, never read, in this class.
    private var tuanMessageByPerson: RowsBean? = null
    override fun showTrainRecord(studyRecordsBeans: StudyRecord?, isRUn: Boolean) {

    }

    override fun showExamRecord(studyRecordsBeans: StudyRecord?, isrun: Boolean) {

    }

    override fun showTuanData(studyRecordsBeans: DataRespTuanRecord?) {

    }

    override fun showDataPerson(staticsTuanPersonData: StaticsTuanData?) {

    }

    override fun showDataPersonTuan(staticsTuanPersonData: StaticsTuanData?) {

    }

    override fun showZhiJi(zhijiList: MutableList<DataRespZhiji>?, dictCode: String?) {

    }

    override fun setListener() {
        backListener(titleBar)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Saved so that both back handlers can tell which page is showing.
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The click handler ignores v and branches only on currentPosition.
        titleBar.setLeftLayoutClickListener { v ->
            if (currentPosition == 0) {
                getBack()
            } else {
                finish()
            }
        }
    }

    fun selectPerson(tuan: RowsBean) {
        tuanMessageByPerson = tuan
    }

    // Does nothing unless the pager is on page 0. Only the first key of the isBack map is read:
    // {true: x} closes the activity, {false: row} stores row and keeps the activity open, and a
    // null map closes it.
    private fun getBack() {
        if (vp.getCurrentItem() == 0) {
            var map: HashMap<Boolean, RowsBean>? =
                myTuanTeamFragment?.isBack()
            if (map == null || map.keys == null || map.keys.iterator() == null) {
                finish()
            } else {
                var keys = map.keys.iterator().next()
                if (keys) {
                    finish()
                } else {
                    // A false key with a null value stores nothing, and the activity stays open.
                    var data = map.get(false)
                    if (data != null) {
                        tuanMessageByPerson = data
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (currentPosition == 0) {
            getBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getExtras() {

    }

    override fun init(): Boolean {
        initView()
        return true
    }

    private fun initView() {
        mFragments = ArrayList()
        myTuanTeamFragment =
            StatisticsPanelTuanFragment()
        mTuanPersonFragment =
            StatisticsPanelPersonFragment()
        mFragments!!.add(myTuanTeamFragment!!)
        mFragments!!.add(mTuanPersonFragment!!)
        // Binds the pager to the tab strip; the titles and fragments line up by index.
        tab!!.setViewPager(vp, mTitlesArrays, this@StatisticsPanelActivity, mFragments)
    }

    override fun setLayout(): Int {
        return R.layout.activity_statistics_panel
    }

    // Builds the component with a StudyRecordModule bound to this view and injects this activity,
    // which supplies its presenter.
    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
        DaggerStudyRecordComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .studyRecordModule(StudyRecordModule(this))
            .build()
            .inject(this)
    }
}

/*
 * Shows the result screen for one exam and sends the user back into it when the paper is still
 * open. getExtras reads the exam and subject ids, initView sets up a four-column answer grid, and
 * initData asks StartExamPresenter for the exam detail. The presenter answers through
 * getExamDetail, which fills in the labels and grid and stores the bean that the click handlers
 * rely on. The retake button calls saveProress, whose answer in getExamSaveProcess opens
 * QuestionActivity. An unsubmitted, timed-out paper is saved with exameSavePager, and
 * examSavePager then reloads the detail.
 */
package com.evletor.video.ui.exam.activity

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.data.bean.ExamDetailBean
import com.evletor.video.data.bean.SavePagerResult
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStartExamComponent
import com.evletor.video.di.module.StartExamModule
import com.evletor.video.presenter.StartExamPresenter
import com.evletor.video.presenter.contract.StartExamContract
import com.evletor.video.ui.activity.BaseActivity
import com.evletor.video.ui.activity.GetTestPagerActivity
import com.evletor.video.ui.exam.adapter.GridItemDivider
import com.evletor.video.ui.exam.adapter.MyRecycleViewAdapter
import com.evletor.video.ui.exam.bean.JudgeType
import com.evletor.video.ui.widget.MyTitleBar

import kotlinx.android.synthetic.main.activity_isrunfor.*
import kotlinx.android.synthetic.main.activity_isrunfor.rl_click_let as rlClickLet
import kotlinx.android.synthetic.main.activity_isrunfor.rl_is_run_for as rlIsRunFor
import kotlinx.android.synthetic.main.activity_isrunfor.tv_a as tvA
import kotlinx.android.synthetic.main.activity_isrunfor.tv_isExamRun as tvIsExamRun
import kotlinx.android.synthetic.main.activity_isrunfor.tv_next as tvNext
import kotlinx.android.synthetic.main.activity_isrunfor.tv_pre as tvPre
import kotlinx.android.synthetic.main.activity_isrunfor.tv_score as tvScore
import kotlinx.android.synthetic.main.activity_isrunfor.tv_shengyu as tvShengyu

class IsRunForActivity : BaseActivity<StartExamPresenter>(), StartExamContract.View {
    /**
     * ButterKnife binds this from recycle_second_title; initView dereferences it with !!, so
     * binding must be done before init runs.
     */
    @JvmField
    @BindView(R.id.recycle_second_title)
    var mRecycleViewColor: RecyclerView? = null
    private var mManagerColor: LinearLayoutManager? = null
    private var mRecycleViewAdapter: MyRecycleViewAdapter? = null
    private var mData: MutableList<JudgeType>? = null
    /**
     * Stays null until the first getExamDetail callback; both click handlers and jumpExam check or
     * dereference it, so clicks made before the detail arrives are refused or will throw.
     */
    private var examDetailBean: ExamDetailBean? = null
    private var examId: String? = null
    private var subjectId: String? = null
    override fun setLayout(): Int {
        return R.layout.activity_isrunfor
    }

    override fun getExtras() {
        // The incoming keys are "id" and "SUBJECTID", the same keys jumpExam passes on to
        // QuestionActivity, while GetTestPagerActivity receives "examId" and "subjectId".
        examId = intent.getStringExtra("id")
        subjectId = intent.getStringExtra("SUBJECTID")
    }

    override fun init(): Boolean {
        initView()
        initData()
        return false
    }

    private fun initData() {
        // The result comes back asynchronously through getExamDetail.
        mPresenter!!.findExamDetail(examId)
    }

    private fun initView() {
        // The grid is four columns wide; the adapter starts with null data and gets real items
        // only when getExamDetail calls setNewData.
        mManagerColor = GridLayoutManager(this, 4)
        mRecycleViewColor!!.layoutManager = mManagerColor
        mRecycleViewColor!!.addItemDecoration(
            GridItemDivider(
                this
            )
        )
        mData = ArrayList()
        mRecycleViewAdapter =
            MyRecycleViewAdapter(R.layout.item_activity_info, null)
        mRecycleViewColor!!.adapter = mRecycleViewAdapter
    }

    override fun setListener() {
        backListener(titleBar)
        tvNext.setOnClickListener {
            // The paper can be viewed only once the detail is loaded and answerStatus is not 1;
            // otherwise a toast is shown.
            if (examDetailBean != null && examDetailBean!!.answerStatus != 1) {
                val intent = Intent(this, GetTestPagerActivity::class.java)
                intent.putExtra("examId", examId)
                intent.putExtra("subjectId", subjectId)
                intent.putExtra("testPaperId", examDetailBean?.testPaperId)
                startActivity(intent)
            } else {
                ToastUtils.shortShow("当前不允许查看")
            }
        }
        rlClickLet.setOnClickListener {
            // When isOpen is 0, the retake must fall inside the open window: openStartTime and
            // openEndTime are turned into millisecond timestamps and compared with the current
            // time. If either field is null, the !! throws.
            if (examDetailBean?.isOpen == 0) {
                //校验开放时间
                val openStartTime = examDetailBean?.openStartTime
                val openEndTime = examDetailBean?.openEndTime
                val l1 = System.currentTimeMillis()
                Log.e("TAG1", l1.toString())
                val transToTimeStamp1 = DataUtils.transToTimeStamp(openStartTime!!)!!
                Log.e("TAG2", transToTimeStamp1.toString())
                val transToTimeStamp2 = DataUtils.transToTimeStamp(openEndTime!!)!!
                Log.e("TAG3", transToTimeStamp2.toString())
                // A retake is refused when the current time is after the end timestamp or before
                // the start timestamp, so both bounds count as inside the window.
                if (System.currentTimeMillis() > DataUtils.transToTimeStamp(openEndTime)!!) {
                    ToastUtils.shortShow("当前时间段未开放")
                    return@setOnClickListener
                }
                if (System.currentTimeMillis() < DataUtils.transToTimeStamp(openStartTime)!!) {
                    ToastUtils.shortShow("当前时间段未开放")
                    return@setOnClickListener
                }
            }
            // An empty repairExamNum means unlimited retakes, matching the label set in
            // getExamDetail. Otherwise surplusRepairNum must be at least 1. A successful
            // saveProress comes back through getExamSaveProcess.
            if (DataUtils.isEmpty(examDetailBean?.repairExamNum)) {
                mPresenter!!.saveProress(examId, subjectId)
            } else {
                if (examDetailBean!!.surplusRepairNum <= 0) {
                    ToastUtils.shortShow("重考机会已用完")
                } else {
                    mPresenter!!.saveProress(examId, subjectId)
                }
            }
        }
    }

    /**
     * isRun selects resume or restart. A blank time gives duration 0, which falls back to the
     * bean's countdown: for example, "1800" sends 1800, while "" sends countdown. Non-numeric text
     * makes toInt throw.
     */
    private fun jumpExam(isRun: Boolean, time: String) {
        if (null == examDetailBean) return
        val duration = if (StringUtil.isNotNullString(time)) time.toInt() else 0
        val intent = Intent(this, QuestionActivity::class.java)
        intent.putExtra("id", examDetailBean!!.id)
        intent.putExtra(
            "duration",
            if (duration == 0) examDetailBean!!.countdown else duration
        )
        intent.putExtra("title", examDetailBean!!.examName)
        intent.putExtra("SUBJECTID", subjectId)
        // The resume position is added only when latestQuestionId exists. Resuming passes that id,
        // and a fresh start passes an empty string so QuestionActivity does not jump ahead.
        if (null != examDetailBean!!.latestQuestionId) {
            intent.putExtra(
                "LastPositionid",
                if (isRun) examDetailBean!!.latestQuestionId else ""
            )
        }
        startActivity(intent)
        finish()
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerStartExamComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .startExamModule(StartExamModule(this))
            .build()
            .inject(this)
    }

    /**
     * The button label follows the same rules as the retake click: empty repairExamNum means
     * unlimited, no attempts left changes the label and hides the count, and otherwise the
     * remaining count is shown.
     */
    override fun getExamDetail(examDetailBean: ExamDetailBean) {
        if (StringUtil.isNotNullString(examDetailBean.examName)) {
            titleBar.setTitle(examDetailBean.examName)
        }
        if (DataUtils.isEmpty(examDetailBean.repairExamNum)) {
            tvPre.text = "重考"
            tvShengyu.visibility = View.VISIBLE
            tvShengyu.text = "不限次"
        } else {
            if (examDetailBean.surplusRepairNum <= 0) {
                tvPre.text = "重考机会已用完"
                tvShengyu.visibility = View.GONE
            } else {
                tvPre.text = "重考"
                tvShengyu.visibility = View.VISIBLE
                tvShengyu.text = "(剩${examDetailBean.surplusRepairNum}次)"
            }
        }
        // Score and total time are set only when present, so missing fields leave the layout's
        // default text; examTotalTime is formatted by DataUtils.miaoToFen.
        if (!DataUtils.isEmpty(examDetailBean.userExamPoint)) {
            tvA.text = "考试成绩：${examDetailBean.userExamPoint}分"
        }
        if (!DataUtils.isEmpty(examDetailBean.examTotalTime)) {
            tvScore.text = DataUtils.miaoToFen(examDetailBean.examTotalTime)
        }

        // The bean must be stored before the jumpExam call below, because jumpExam returns at once
        // while examDetailBean is null.
        this.examDetailBean = examDetailBean
        val records = examDetailBean.answerRecords
        if (!DataUtils.isEmpty(records)) {
            if (records.size > 0) {
                // The records are reshaped by DataUtils.repairData and copied into a new list
                // before they replace the grid's contents.
                val repairData = DataUtils.repairData(records)
                mData = ArrayList(repairData)
                mRecycleViewAdapter!!.setNewData(mData)
            }
        }
        // Only 0 (failed) and 1 (passed) change the backgrounds and status text; any other value
        // leaves the layout as it is.
        when (examDetailBean.isPassExam) {
            0 -> {
                rlIsRunFor.setBackgroundResource(R.drawable.back_button_accent_coner22_stroke_left)
                tvNext.setBackgroundResource(R.drawable.back_button_accent_coner22_stroke_left)
                tvIsExamRun.text = "未通过"
            }
            1 -> {
                rlIsRunFor.setBackgroundResource(R.drawable.back_button_accent_coner22_stroke_left_normal)
                rlIsRunFor.setBackgroundResource(R.drawable.back_button_accent_coner22_stroke_left_normal)
                tvNext.setBackgroundResource(R.drawable.back_button_accent_coner22_stroke_left_normal)
                tvIsExamRun.text = "已通过"
            }
            else -> {

            }
        }
        // The automatic steps below run only for an unsubmitted paper (isHandPaper 0); a submitted
        // one stays on this screen.
        if (examDetailBean.isHandPaper != 0) {
            return
        }
        // Values 0 and 2 resume the exam at its last question. Value 1 saves the paper, and
        // examSavePager then calls findExamDetail, which runs this method again with fresh data.
        when (examDetailBean.isOutTime) {
            0, 2 -> {
                //继续考试
                jumpExam(true, "")
                finish()
            }
            1 -> {
                mPresenter?.exameSavePager(
                    examId,
                    subjectId,
                    examDetailBean.testPaperId
                )
            }
            else -> {

            }
        }
    }

    /**
     * This screen does not use course details, so the contract callback is left empty.
     */
    override fun getCourseDetailsSuces(coursePlayerBean: List<CoursePlayerBean>) {

    }

    override fun examSavePager(savePagerResult: SavePagerResult?) {
        mPresenter!!.findExamDetail(examId)
    }

    /**
     * The returned string is treated as the exam duration and handed to jumpExam as a fresh start,
     * with no resume position.
     */
    override fun getExamSaveProcess(save: String) {
        jumpExam(false, save)
    }

    companion object {
        /**
         * Holds the same key that jumpExam writes as a literal for the resume position.
         */
        const val LASTPOSITIONID = "LastPositionid"
    }
}

/*
 * Shows one exam's details and lets the user start it after checking remaining attempts and the
 * exam's open window. getExtras reads the exam and subject ids from the intent, and init asks the
 * presenter for the exam detail. That detail comes back through getExamDetail, which fills the
 * labels and stores the bean. The start button depends on that stored bean: after its checks and a
 * confirmation dialog it asks the presenter to save progress. getExamSaveProcess then hands the
 * returned value to jumpExam, which opens QuestionActivity and closes this screen.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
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
import com.evletor.video.ui.exam.activity.QuestionActivity
import com.evletor.video.ui.exam.view.StartExamDialog
import kotlinx.android.synthetic.main.activity_startexamination.*
import kotlinx.android.synthetic.main.activity_startexamination.tv_count as tvCount
import kotlinx.android.synthetic.main.activity_startexamination.tv_fen as tvFen
import kotlinx.android.synthetic.main.activity_startexamination.tv_num as tvNum
import kotlinx.android.synthetic.main.activity_startexamination.tv_numberS as tvNumberS
import kotlinx.android.synthetic.main.activity_startexamination.tv_startExam as tvStartExam
import kotlinx.android.synthetic.main.activity_startexamination.tv_time as tvTime

class StartExaminationActivity : BaseActivity<StartExamPresenter>(), StartExamContract.View {

    companion object {
        const val LASTPOSTIONID: String = "lastPOstionid"
    }

    /**
     * Stays null until getExamDetail runs; the start button and jumpExam both read it.
     */
    private var examDetailBean: ExamDetailBean? = null
    private var examid: String? = null
    var isLime: Boolean = false
    private var subjectId: String? = null

    override fun getExtras() {
        examid = intent.getStringExtra("id")
        subjectId = intent.getStringExtra("SUBJECTID")
    }

    override fun setLayout(): Int {
        return R.layout.activity_startexamination
    }

    override fun setListener() {
        backListener(titleBar)
        tvStartExam.setOnClickListener {
            val bean = examDetailBean
            // Tapping before the detail has loaded only shows a toast and does nothing else.
            if(bean == null) {
                ToastUtils.shortShow("未获取到考试相关信息"); return@setOnClickListener
            }
            // A non-empty repairExamNum means attempts are limited, so zero surplusRepairNum
            // blocks the start; when repairExamNum is empty, surplusRepairNum is ignored.
            if (!DataUtils.isEmpty(bean.repairExamNum) && bean.surplusRepairNum == 0) {
                ToastUtils.shortShow("当前没有考试机会"); return@setOnClickListener
            }
            // The exam can only be started inside its opening window
            if (bean.isOpen == 0) {
                // Both open times must be non-null and must convert to timestamps, because the
                // non-null assertions below throw otherwise.
                val starttime = bean.openStartTime
                val endttime = bean.openEndTime
                Log.e("TAG1", System.currentTimeMillis().toString())
                val start = DataUtils.transToTimeStamp(starttime!!)!!
                Log.e("TAG2", start.toString())
                val end = DataUtils.transToTimeStamp(endttime!!)!!
                Log.e("TAG3", end.toString())
                // Now after the end or before the start rejects the tap, while a time exactly
                // equal to either bound passes.
                if(System.currentTimeMillis() > DataUtils.transToTimeStamp(endttime)!!) {
                    ToastUtils.shortShow("当前时间段未开放")
                    return@setOnClickListener
                }
                if(System.currentTimeMillis() < DataUtils.transToTimeStamp(starttime)!!) {
                    ToastUtils.shortShow("当前时间段未开放")
                    return@setOnClickListener
                }
            }
            // An isLimitDuration of 0 means the exam has no time limit, and that overrides
            // whatever duration holds.
            val isEndlessDuration = bean.isLimitDuration == 0
            val durationMsg =
                if(isEndlessDuration) "不限时长," else "时长${bean.duration}分钟，"
            val repairNumMsg = if(DataUtils.isEmpty(bean.repairExamNum)) "无限次数" else
                "${bean.surplusRepairNum}次考试机会"
            // With limited attempts, duration 60 and surplusRepairNum 2 put both the 60-minute and
            // the 2-attempt wording into the dialog text.
            val dialog = StartExamDialog(true, "考试$durationMsg$repairNumMsg")
            dialog.setClickListener(object : StartExamDialog.CallBack {
                override fun onRightClick(dialog: StartExamDialog, v: View) {
                    dialog.dismiss()
                    // Only the right button goes on; the presenter's reply arrives in
                    // getExamSaveProcess, which opens the exam.
                    mPresenter.saveProress(examid, subjectId)
                }

                override fun onLeftClick(dialog: StartExamDialog, v: View) {
                    dialog.dismiss()
                }
            })
            dialog.showDialog(supportFragmentManager)
        }
    }

    override fun init(): Boolean {
        initView()
        initData()
        return false
    }

    private fun initView() {
    }
    private fun initData() {
        mPresenter.findExamDetail(examid)
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module bound to this view and injects this activity's
        // dependencies.
        DaggerStartExamComponent
            .builder()
            .appComponent(appComponent)
            .startExamModule(StartExamModule(this))
            .build()
            .inject(this)
    }

    /**
     * Empty fields leave their labels untouched, and the bean is stored last, so the start button
     * only accepts taps after the labels are filled.
     */
    override fun getExamDetail(examDetailBean: ExamDetailBean) {
        Log.e("TAG", examDetailBean.toString())
        titleBar.setTitle(examDetailBean.examName)
        tvName.text = examDetailBean.examName
        // An unlimited exam wins, and a limited exam with an empty duration leaves the time label
        // unchanged.
        when {
            examDetailBean.isLimitDuration == 0 -> tvTime.text = "不限时长"
            !DataUtils.isEmpty(examDetailBean.duration) -> tvTime.text = "${examDetailBean.duration}分钟"
        }
        if(!DataUtils.isEmpty(examDetailBean.passScore)) {
            tvFen.text = "${examDetailBean.passScore}分"
        }
        if(!DataUtils.isEmpty(examDetailBean.totalScore)) {
            tvCount.text = "${examDetailBean.totalScore}分"
        }
        if(StringUtil.isNotNullString(examDetailBean.totalNum)) {
                tvNum.text = examDetailBean.totalNum
        }
        // Same rule as the start button: an empty repairExamNum means unlimited attempts.
        if(DataUtils.isEmpty(examDetailBean.repairExamNum)) {
            tvNumberS.text = "用户考试次数不限"
        } else {
            tvNumberS.text = "用户剩余${examDetailBean.surplusRepairNum}次考试机会"
        }
        examDetailBean.isOutTime

        this.examDetailBean = examDetailBean
    }

    override fun getCourseDetailsSuces(coursePlayerBean: List<CoursePlayerBean>) {
        Log.e("TAG", coursePlayerBean.toString())
    }

    private fun jumpExam(duration: String?) {
        // When StringUtil rejects the string, time is 0; a non-numeric string makes parseInt
        // throw.
        var time = if(StringUtil.isNotNullString(duration)) Integer.parseInt(duration!!) else 0
        // Only reached after the start button has checked that the bean is non-null.
        val bean = examDetailBean!!
        val intent = Intent(this, QuestionActivity::class.java)
        intent.putExtra("id", bean.id)
        // A zero from the save step falls back to countdown: "45" sends 45, while null or "0"
        // sends bean.countdown.
        if(time == 0)
            time = bean.countdown
        intent.putExtra("duration", time)
        intent.putExtra("SUBJECTID", subjectId)
        intent.putExtra("title", bean.examName)
        // The last question id is passed only when present, so the question screen can resume
        // there.
        if(bean.latestQuestionId != null) {
            intent.putExtra("LastPositionid", bean.latestQuestionId)
        }
        startActivity(intent)
        // Finishing removes this screen, so going back from the questions skips it.
        finish()
    }

    override fun examSavePager(result: SavePagerResult?) {
    }

    /**
     * The string returned by the save step is used as the exam duration.
     */
    override fun getExamSaveProcess(save: String) {
        Log.e("TAG", save)
        jumpExam(save)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
    }
}

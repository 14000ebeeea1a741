/*
 * Runs a timed exam. It asks the presenter for a paper, turns each returned question into a
 * display bean plus an answer bean at the same index, and shows them in a ViewPager. Two
 * answer-card views, a horizontal RecyclerView strip and a grid, let the user jump to a question.
 * Navigation and answer changes arrive as EventBus MessageEvents, handled on the main thread in
 * Event, and each move first saves the page being left through exameSave. Submitting is a chain: a
 * final exameSave with isTiPager raised, then exameSavePager from getExamSave, then
 * IsRunForActivity from examSavePager.
 */
package com.evletor.video.ui.exam.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evletor.video.R
import com.evletor.video.common.bus.BindEventBus
import com.evletor.video.common.util.DensityUtil
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.ExamDetailPager
import com.evletor.video.data.bean.SavePagerResult
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerQuestionComponent
import com.evletor.video.di.module.QuestionModule
import com.evletor.video.presenter.QuestionPresenter
import com.evletor.video.presenter.contract.QuestionContract
import com.evletor.video.ui.activity.BaseActivity
import com.evletor.video.ui.exam.adapter.ExamCardAdapter
import com.evletor.video.ui.exam.adapter.ExamCardAdapter2
import com.evletor.video.ui.exam.adapter.QuestionPagerAdapter
import com.evletor.video.ui.exam.bean.HomeworkAnswerBean
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean
import com.evletor.video.ui.exam.bean.HomeworkQuestionTypeBean
import com.evletor.video.ui.exam.event.MessageEvent
import com.evletor.video.ui.exam.view.FixHeightGridView
import com.evletor.video.ui.exam.view.SureNoTitleDialog
import com.evletor.video.ui.exam.view.SureTitleDialog
import com.evletor.video.ui.widget.MyTitleBar
import com.evletor.video.ui.widget.SpaceItemDecoration
import com.evletor.video.ui.widget.exam.CountDownTool
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.android.synthetic.main.activity_question.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class QuestionActivity : BaseActivity<QuestionPresenter>(), QuestionContract.View {
    /**
     * Read from the "duration" extra, defaulting to -1. Only a positive value creates the
     * countdown, and the countdown receives it divided by 1000, so 5400000 becomes 5400.
     */
    private var duration: Int = 0
    private var examId: String? = null
    private var subjectId: String? = null
    /**
     * Question id from the intent. Once the paper loads, getExamPager opens the pager on the
     * question whose id matches this one.
     */
    private var lastPositionId: String? = null
    private var gridView: RecyclerView? = null
    private var gridView2: FixHeightGridView? = null
    private var rlCardSubmit: RelativeLayout? = null
    private var tvCardSubmit: TextView? = null
    private var title: String? = null
    /**
     * One answer bean per question, at the same index as its question in mQuestionList.
     * getExamPager fills it and changeAnswer updates it. Both card adapters get this same
     * instance, so changes made in place show up after notifyDataSetChanged.
     */
    @JvmField
    var answerList: ArrayList<HomeworkAnswerBean>? =
        null
    private var mAdapter: QuestionPagerAdapter? = null
    private var examDetailPagers: ExamDetailPager? = null
    /**
     * The pager adapter and both card adapters hold this exact instance. That is why getExamPager
     * clears and refills it in place rather than assigning a new list.
     */
    var mQuestionList: MutableList<HomeworkQuestionBean> =
        ArrayList()//数据源
    var mDoType: Int = 0

    private var classifyManage: LinearLayoutManager? = null

    /**
     * The names cross over: this ExamCardAdapter2 drives the RecyclerView strip (gridView), while
     * mExamCardAdapter2 below is an ExamCardAdapter for the FixHeightGridView (gridView2).
     */
    private var mExamCardAdapter: ExamCardAdapter2? = null
    private var mExamCardAdapter2: ExamCardAdapter? = null

    /**
     * Runs at construction, so answerList is non-null before any lifecycle callback; getExamPager
     * and showFinishDialog dereference it with !!.
     */
    init {
        answerList = ArrayList()
    }

    /**
     * Views are looked up before initData requests the paper, so the pager and card views exist
     * when the loaded data arrives. BaseActivity decides what the false return value means.
     */
    override fun init(): Boolean {
        initView()
        initData()

        return false
    }

    /**
     * Looks up the card views and wires the card toggle and the back button. The title is applied
     * only if getExtras has already stored it by the time this runs.
     */
    private fun initView() {
        gridView =
            findViewById<RecyclerView>(com.evletor.lib_im.R.id.grid_view)
        gridView2 = findViewById<FixHeightGridView>(R.id.grid_view2_quan)
        rlCardSubmit = findViewById(R.id.rl_card_submit)
        tvCardSubmit = findViewById(R.id.tv_card_submit)
        rlCardSubmit?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_qie).setOnClickListener {
            // Toggle between the two card views: after each click exactly one of gridView and
            // gridView2 is visible, and the label and arrow icon change to match.
            if (gridView?.visibility != View.VISIBLE) {
                gridView?.visibility = View.VISIBLE
                gridView2?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_qie).text =
                    "展开"
                findViewById<ImageView>(R.id.iv_mup).setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.down_j
                    )
                )
            } else {
                gridView?.visibility = View.GONE
                gridView2?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_qie).text =
                    "收缩"
                findViewById<ImageView>(R.id.iv_mup).setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.up_j
                    )
                )

            }
        }
        // The back arrow asks for confirmation first. The right-hand callback closes the dialog
        // and finishes without saving or submitting; the left-hand one only closes the dialog.
        findViewById<MyTitleBar>(R.id.titleBar).setLeftLayoutClickListener {
            SureTitleDialog()
                .setTitle("温馨提示")
                .setMessage("当前正在考试，确认离开吗？")
                .setAllBtnText("确定", "取消")
                .setClickListener(object : SureTitleDialog.CallBack {
                    override fun onRightClick(dialog: SureTitleDialog, v: View) {
                        dialog.dismissDialog(supportFragmentManager)
                        finish()
                    }

                    override fun onLeftClick(dialog: SureTitleDialog, v: View) {
                        dialog.dismissDialog(supportFragmentManager)
                    }
                })
                .showDialog(supportFragmentManager)
        }
        if (title != null) {
            findViewById<MyTitleBar>(R.id.titleBar).setTitle(title)
        }
    }

    /**
     * tvCardSubmit is found in initView and dereferenced with !! here. Tapping it does not submit
     * directly; it goes through the completeness check in showFinishDialog.
     */
    override fun setListener() {
        tvCardSubmit!!.setOnClickListener {
            showFinishDialog()
        }
    }

    /**
     * Stays null when duration is not positive, which is why every lifecycle callback null-checks
     * it.
     */
    private var countDownTool: CountDownTool? =
        null//正常计时器
    private var mTitleDialog // 提示对话框
            : SureTitleDialog? = null
    private var mSubmitDialog // 交卷提示对话框
            : SureNoTitleDialog? = null

    /**
     * The countdown is paused whenever the activity leaves the foreground, and goes on when it
     * comes back.
     */
    override fun onPause() {
        super.onPause()
        if (countDownTool != null) {
            countDownTool!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (countDownTool != null) {
            countDownTool!!.resume()
        }
    }

    /**
     * Stops the countdown whenever the activity is destroyed, whether through finish or by the
     * system.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTool != null) {
            countDownTool!!.stop()
        }
        Log.e("TAG", "当前被杀")
    }

    /**
     * Reads the launch extras and starts the countdown at once, before the paper has loaded.
     * onTick writes the remaining seconds, formatted by change, into tv_daojiS. When the time runs
     * out, finishE saves the current page and raises isTiPager; getExamSave reads that flag and
     * continues with the paper submission.
     */
    override fun getExtras() {
        examId = intent.getStringExtra("id")
        duration = intent.getIntExtra("duration", -1)
        subjectId = intent.getStringExtra("SUBJECTID")
        title = intent.getStringExtra("title")
        lastPositionId = intent.getStringExtra("LastPositionid")
        if (duration > 0) {
            countDownTool = object : CountDownTool((duration / 1000).toLong()) {
                override fun onTick(second: Long) {
                    findViewById<TextView>(R.id.tv_daojiS).text =
                        change(
                            second.toInt()
                        )
                }

                override fun finishE() {
                    ToastUtils.showTextToast("已到答题截止时间，正在自动交卷")
                    saveTiAndUpload(viewPager.currentItem)
                    isTiPager = true
                }
            }
            countDownTool!!.start()
        }
    }

    /**
     * Requests the paper. The question and answer lists stay empty until the presenter calls
     * getExamPager. The pager listener and the dialogs are set up now so they are ready when the
     * data arrives.
     */
    fun initData() {
        mPresenter!!.findExamPager(examId)
        initListener()
        initDialog()
    }

    /**
     * Binds both card views to the shared mQuestionList and answerList. Clicks in either view post
     * a MessageEvent of type 35 carrying the position, so card taps go through the same
     * save-then-jump path in Event as other navigation.
     */
    private fun initKaDate() {
        classifyManage = LinearLayoutManager(this)
        classifyManage!!.orientation = LinearLayoutManager.HORIZONTAL
        gridView!!.layoutManager = classifyManage

        mExamCardAdapter = ExamCardAdapter2(
            R.layout.item_question_card_gridview,
            mQuestionList,
            answerList,
            true,
            this
        )
        gridView!!.adapter = mExamCardAdapter
        gridView!!.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(this, 7f)))

        mExamCardAdapter?.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(MessageEvent(position, 35))
        }

        mExamCardAdapter2 = ExamCardAdapter(this, mQuestionList, answerList, true)
        gridView2!!.adapter = mExamCardAdapter2
        gridView2!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                EventBus.getDefault().post(MessageEvent(position, 35))
            }
    }

    private fun update(isR: Boolean) {
        if (isR) {
            findViewById<LinearLayout>(R.id.llTop).layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        } else {
            findViewById<LinearLayout>(R.id.llTop).layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
        }
    }


    /**
     * In mSubmitDialog the right-hand callback submits: it closes the dialog, saves the current
     * page and raises isTiPager, so the save's callback goes on to exameSavePager. The left-hand
     * callback only closes the dialog.
     */
    private fun initDialog() {
        mTitleDialog = SureTitleDialog()
            .setTitle("提交试卷")
            .setMessage("你当前还有题目未做完，确定交卷")
            .setAllBtnText("坚持考完", "交卷")
            .setClickListener(object : SureTitleDialog.CallBack {
                override fun onRightClick(dialog: SureTitleDialog, v: View) {
                    dialog.dismissDialog(supportFragmentManager)
                }

                override fun onLeftClick(dialog: SureTitleDialog, v: View) {
                    //提交试卷
                    dialog.dismissDialog(supportFragmentManager)

                    saveTiAndUpload(viewPager.currentItem)

                    isTiPager = true

                }
            })
        mSubmitDialog =
            SureNoTitleDialog()
                .setMessage("确认交卷")
                .setAllBtnText("确认交卷", "检查一下")
                .setClickListener(object : SureNoTitleDialog.CallBack {
                    override fun onRightClick(dialog: SureNoTitleDialog, v: View) {
                        dialog.dismissDialog(supportFragmentManager)
                        saveTiAndUpload(viewPager.currentItem)
                        isTiPager = true


                    }

                    override fun onLeftClick(dialog: SureNoTitleDialog, v: View) {
                        dialog.dismissDialog(supportFragmentManager)
                    }
                })

    }


    /**
     * A static shared by every instance and exposed as a plain Java field. onPageSelected keeps it
     * equal to the selected pager position, so other classes can read it.
     */
    companion object {
        @JvmField
        var mCurrentIndex: Int = 0
    }


    /**
     * The adapter receives mQuestionList itself (getExamPager passes it), so later in-place
     * changes to that list are what the pager shows.
     */
    private fun setStartExamData(results: List<HomeworkQuestionBean>) {
        Log.e("TAGG", answerList?.size.toString())
        //设置界面adapter 展示
        mAdapter = QuestionPagerAdapter(this, results)
        viewPager.adapter = mAdapter
    }

    /**
     * Tracks the pager position, wires the next and previous buttons, and warns when the user
     * tries to swipe past the last question.
     */
    private fun initListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mCurrentIndex = position
            }

            //记录上一次滑动状态
            private var flag = false

            // The states follow ViewPager's constants: 0 idle, 1 dragging, 2 settling. The toast
            // shows only when a drag (1) goes straight back to idle (0) on the last page. Settling
            // (2) sets flag and suppresses it, and reaching idle also sets flag, so a repeated
            // idle does not toast again.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    0 -> {
                        if (viewPager.currentItem == mAdapter!!.count - 1 && !flag) {
                            ToastUtils.show("已经是最后一题")
                        }
                        flag = true
                    }
                    1 -> {
                        flag = false
                    }
                    2 -> {
                        flag = true
                    }
                }
            }
        })

        // Keeps up to 50 pages on each side of the current one alive. Pages within that distance
        // keep their views, and whatever was typed into them, while the user swipes.
        viewPager.offscreenPageLimit = 50

        (findViewById<TextView>(R.id.tv_next)).setOnClickListener {
            EventBus.getDefault().post(MessageEvent<Any>(34))
        }
        (findViewById<TextView>(R.id.tv_pre)).setOnClickListener {
            EventBus.getDefault().post(MessageEvent<Any?>(36))
        }

    }

    /**
     * Checks the first mQuestionList.size entries of answerList and stops at the first unanswered
     * one with a toast. With an empty list the loop is skipped and the confirm dialog opens
     * straight away.
     */
    fun showFinishDialog() {
        for (i in 0 until mQuestionList.size) {
            if (!answerList!!.get(i).isAnswer) {
                ToastUtils.shortShow("当前有未完成题目，禁止交卷")
                return
            }
        }

        mSubmitDialog!!.showDialog(supportFragmentManager) //确认交卷

    }

    /**
     * Set to true only by the submit paths: the countdown's finishE and the submit dialog.
     * getExamSave resets it after each save result, so only the save that follows a submit request
     * goes on to exameSavePager.
     */
    var isTiPager = false

    /**
     * Runs on the main thread, so it can touch views directly. The navigation types (34, 36, 35)
     * all save the page being left before changing currentItem. After saving, both card adapters
     * are refreshed and the progress bar is recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent<*>) {
        when (messageEvent.type) {
            // The Bundle carries the question index (default 0), the answer strings and the
            // question type. Only the answer bean changes here; nothing is uploaded until the next
            // navigation or submit.
            33 -> {
                val messageBody = messageEvent.messageBody as Bundle
                changeAnswer(
                    messageBody.getInt("index", 0),
                    messageBody.getStringArrayList("data"),
                    messageBody.getSerializable("QuestionType") as HomeworkQuestionTypeBean?
                )
                mExamCardAdapter!!.notifyDataSetChanged()
                mExamCardAdapter2!!.notifyDataSetChanged()
                setProgressBar()

            }
            // Moves forward one page. On the last page it stays put and shows a toast.
            34 -> {
                saveTiAndUpload(viewPager.currentItem)
                mExamCardAdapter!!.notifyDataSetChanged()
                mExamCardAdapter2!!.notifyDataSetChanged()
                setProgressBar()
                if (viewPager.currentItem == mQuestionList.size - 1) {
                    ToastUtils.show("已经是最后一题")
                } else if (viewPager.currentItem < mQuestionList.size - 1) {
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
            // Moves back one page. On the first page it stays put and shows a toast.
            36 -> {
                saveTiAndUpload(viewPager.currentItem)
                mExamCardAdapter!!.notifyDataSetChanged()
                mExamCardAdapter2!!.notifyDataSetChanged()
                setProgressBar()
                if (viewPager.currentItem == 0) {
                    ToastUtils.show("已经是第一题")
                } else if (viewPager.currentItem > 0) {
                    viewPager.currentItem = viewPager.currentItem - 1
                }
            }
            // The body is the card position. Positions outside 0..size-1 are ignored after the
            // save, and a valid one is reached with a smooth scroll.
            35 -> {
                saveTiAndUpload(viewPager.currentItem)
                val position = messageEvent.messageBody as Int
                mExamCardAdapter!!.notifyDataSetChanged()
                mExamCardAdapter2!!.notifyDataSetChanged()
                setProgressBar()
                if (position < 0 || position > mQuestionList.size - 1) {
                } else {
                    viewPager.setCurrentItem(position, true)
                }
            }
        }
    }

    /**
     * Uploads the answer for one question. An index past the end returns early: with 3 questions,
     * currentItem 3 fails 3 < 4; with none, index 0 fails 0 < 1. The question type goes through
     * DataUtils.changeType and the answer strings through DataUtils.getData before the presenter
     * sends them; getExamSave receives the result.
     */
    private fun saveTiAndUpload(currentItem: Int) {
        if (mQuestionList!!.size < currentItem + 1) return
        mPresenter!!.exameSave(
            mQuestionList!![currentItem]!!.examId,
            "",
            DataUtils.changeType(
                mQuestionList!![currentItem]!!.type
            ),
            mQuestionList!![currentItem]!!.testPaperId, mQuestionList!![currentItem]!!.id, DataUtils.getData(
                mQuestionList!![currentItem]!!.type, answerList!![currentItem]!!.data
            )
        )
    }

    //当修改进度
    private fun setProgressBar() {
        // Counts answered beans and divides by the total. The ratio is rounded to two decimals as
        // text, parsed back and multiplied by 100: 2 of 3 gives 0.6667, then "0.67", then 67.
        // Locale.US keeps '.' as the decimal separator so that toFloat can parse the text.
        var answerNum = 0
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        answerList?.apply {
            for (homeworkAnswerBean in this) {
                if (homeworkAnswerBean.isAnswer) {
                    answerNum++
                }
            }
        }
        Log.e("TAG", answerList?.size.toString())
        var percent = df.format(
            (answerNum.toFloat().div
                (answerList!!.size)).toDouble()
        ).toFloat() * 100

        findViewById<ProgressBar>(R.id.pb_bar).progress = percent.toInt()
        // Scrolls the card strip so the card of the current question stays in view.
        findViewById<RecyclerView>(R.id.grid_view)?.scrollToPosition(viewPager.currentItem)

    }

    /**
     * Returns true only if every entry passes StringUtil.isNotNullString. For ["a", ""] it returns
     * false, so a fill question with one blank left empty does not count as answered. An empty
     * list returns true, but changeAnswer handles empty data before calling this.
     */
    fun changeJuedeRun(md: ArrayList<String>): Boolean {
        for (i in 0 until md.size) {
            if (!StringUtil.isNotNullString(md[i])) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the stored answer strings for one question and recomputes whether that question
     * counts as answered.
     */
    private fun changeAnswer(
        index: Int,
        data: ArrayList<String>?,
        qType: HomeworkQuestionTypeBean?
    ) {
        // The index comes from the event Bundle, and answerList must already hold an entry at that
        // index.
        if (answerList == null) return
        val answer = answerList!![index]
        answer.data = data
        //根据答案领域长度进行个性处理
        if (data == null || data.isEmpty()) {
            answer.isAnswer = false
        } else {
            answer.isAnswer = changeJuedeRun(data)
        }
        if (qType === HomeworkQuestionTypeBean.single_choice ||
            qType === HomeworkQuestionTypeBean.determine
        ) {
            viewPager.postDelayed({ }, 500)

        } else if (qType === HomeworkQuestionTypeBean.material && (mQuestionList!![index]
                .type ===
                    HomeworkQuestionTypeBean.single_choice || mQuestionList!![index]
                .type ===
                    HomeworkQuestionTypeBean.determine)
        ) {
            viewPager.postDelayed({ }, 500)
        }
    }

    /**
     * This injection creates mPresenter, which initData and the save methods dereference with !!.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerQuestionComponent.builder().appComponent(appComponent)
            .questionModule(QuestionModule(this)).build().inject(this)
    }

    /**
     * Rebuilds both lists in place and in server order, because the adapters hold these same
     * instances. Each recognised stemType adds one question bean and one answer bean.
     * answerList.add(i, …) inserts at position i, which equals the current size only while every
     * earlier result matched a branch. The saved userAnswer decides each bean's initial answered
     * state through DataUtils.isAnswer.
     */
    override fun getExamPager(examDetailPagers: ExamDetailPager) {
        mQuestionList.clear()
        answerList!!.clear()
        this.examDetailPagers = examDetailPagers
        Log.e("TAG", examDetailPagers.toString())
        val questionsResults = examDetailPagers.questionsResults
        for (i in 0 until questionsResults.size) {
            val questionsResult = questionsResults[i]

            //数据格式转行
            when (questionsResult.stemType) {
                "SINGLE" -> {
                    Log.e("TAG", answerList?.size.toString())
                    // Options A and B are always added. C to F are added only when isNotNullString
                    // passes, so a question with four filled options gets four metas.
                    val meats = ArrayList<String?>()
                    meats.add(questionsResult.optionA)
                    meats.add(questionsResult.optionB)
                    if (StringUtil.isNotNullString(questionsResult.optionC)) {
                        meats.add(questionsResult.optionC)
                    }
                    if (StringUtil.isNotNullString(questionsResult.optionD)) {
                        meats.add(questionsResult.optionD)
                    }
                    if (StringUtil.isNotNullString(questionsResult.optionE)) {
                        meats.add(questionsResult.optionE)
                    }
                    if (StringUtil.isNotNullString(questionsResult.optionF)) {
                        meats.add(questionsResult.optionF)
                    }

                    val questionBean = HomeworkQuestionBean()
                    questionBean.type = HomeworkQuestionTypeBean.single_choice
                    questionBean.setMetas(meats)
                    questionBean.testPaperId = questionsResult.testPaperId
                    questionBean.stem = questionsResult.stem
                    questionBean.stemScore = questionsResult.stemScore
                    questionBean.id = questionsResult.id
                    questionBean.examId = questionsResult.examId
                    questionBean.userAnswer = questionsResult.userAnswer
                    questionBean.stemImage = questionsResult.stemImage

                    mQuestionList!!.add(questionBean)

                    //预置答案
                    val datas1 = ArrayList<String?>()
                    // The stored answer is passed through DataUtils.switchA, stringified, and kept
                    // as the single entry of the answer bean.
                    datas1.add(
                        (DataUtils.switchA(questionsResult.userAnswer)).toString()
                    )
                    answerList!!.add(
                        i, HomeworkAnswerBean(
                            DataUtils.isAnswer(questionsResult.userAnswer), i, datas1
                        )
                    )

                }
                "QA" -> {
                    // An essay question has no options. The whole stored answer, possibly null,
                    // becomes the one answer entry.
                    val meats1 = ArrayList<String?>()
                    val questionBean1 = HomeworkQuestionBean()
                    questionBean1.type = HomeworkQuestionTypeBean.essay
                    questionBean1.setMetas(meats1)
                    questionBean1.stem = questionsResult.stem
                    questionBean1.testPaperId = questionsResult.testPaperId
                    questionBean1.examId = questionsResult.examId
                    questionBean1.id = questionsResult.id
                    questionBean1.stemScore = questionsResult.stemScore
                    questionBean1.userAnswer = questionsResult.userAnswer
                    questionBean1.stemImage = questionsResult.stemImage
                    mQuestionList!!.add(questionBean1)
                    //预置答案

                    val datas = ArrayList<String?>()
                    datas.add(questionsResult.userAnswer)
                    answerList!!.add(
                        i, HomeworkAnswerBean(
                            DataUtils.isAnswer(questionsResult.userAnswer), i, datas
                        )
                    )
                }
                "FILL" -> {
                    // A fill question has no options. Its stored answer is split into one entry
                    // per blank below.
                    val meats12 = ArrayList<String?>()
                    val questionBean12 = HomeworkQuestionBean()
                    questionBean12.type = HomeworkQuestionTypeBean.fill
                    questionBean12.setMetas(meats12)
                    questionBean12.stem = questionsResult.stem
                    questionBean12.testPaperId = questionsResult.testPaperId
                    questionBean12.examId = questionsResult.examId
                    questionBean12.id = questionsResult.id
                    questionBean12.stemScore = questionsResult.stemScore
                    questionBean12.userAnswer = questionsResult.userAnswer
                    questionBean12.stemImage = questionsResult.stemImage
                    mQuestionList!!.add(questionBean12)
                    //预置答案

                    val datas2 = ArrayList<String?>()
                    // Blanks are saved joined with "、" (DataUtils.getData), one entry a blank.
                    datas2.addAll(questionsResult.userAnswer.orEmpty().split("、"))

                    // orEmpty turns a null answer into "", which splits into one empty entry.
                    // "a、b" becomes ["a", "b"].
                    answerList!!.add(
                        i, HomeworkAnswerBean(
                            DataUtils.isAnswer(questionsResult.userAnswer), i, datas2
                        )
                    )

                    Log.e("TAG", answerList?.size.toString())

                }

                "JUDGE" -> {
                    // All four options are added without the emptiness check used for SINGLE, so
                    // metas always has four entries, even when some are null or empty.
                    val meats4 = ArrayList<String?>()
                    meats4.add(questionsResult.optionA)
                    meats4.add(questionsResult.optionB)
                    meats4.add(questionsResult.optionC)
                    meats4.add(questionsResult.optionD)
                    val questionBean4 = HomeworkQuestionBean()
                    questionBean4.type = HomeworkQuestionTypeBean.determine
                    questionBean4.setMetas(meats4)
                    questionBean4.stem = questionsResult.stem
                    questionBean4.testPaperId = questionsResult.testPaperId
                    questionBean4.examId = questionsResult.examId
                    questionBean4.id = questionsResult.id
                    questionBean4.stemScore = questionsResult.stemScore
                    questionBean4.userAnswer = questionsResult.userAnswer
                    questionBean4.stemImage = questionsResult.stemImage
                    mQuestionList!!.add(questionBean4)
                    //预置答案

                    val datas4 = ArrayList<String?>()
                    datas4.add((DataUtils.switchA(questionsResult.userAnswer)).toString())
                    answerList!!.add(
                        i, HomeworkAnswerBean(

                            DataUtils.isAnswer(questionsResult.userAnswer), i, datas4
                        )
                    )
                    Log.e("TAG", answerList?.size.toString())
                }
                "MULTI" -> {
                    // Uses the same option rule as SINGLE, with the multi-choice type.
                    val meats5 = ArrayList<String?>()
                    meats5.add(questionsResult.optionA)
                    meats5.add(questionsResult.optionB)
                    if (StringUtil.isNotNullString(questionsResult.optionC)) {
                        meats5.add(questionsResult.optionC)
                    }
                    if (StringUtil.isNotNullString(questionsResult.optionD)) {
                        meats5.add(questionsResult.optionD)
                    }
                    if (StringUtil.isNotNullString(questionsResult.optionE)) {
                        meats5.add(questionsResult.optionE)
                    }
                    if (StringUtil.isNotNullString(questionsResult.optionF)) {
                        meats5.add(questionsResult.optionF)
                    }
                    val questionBean5 = HomeworkQuestionBean()
                    questionBean5.type = HomeworkQuestionTypeBean.choice
                    questionBean5.setMetas(meats5)
                    questionBean5.stem = questionsResult.stem
                    questionBean5.testPaperId = questionsResult.testPaperId
                    questionBean5.examId = questionsResult.examId
                    questionBean5.id = questionsResult.id
                    questionBean5.stemScore = questionsResult.stemScore
                    questionBean5.userAnswer = questionsResult.userAnswer
                    questionBean5.stemImage = questionsResult.stemImage
                    mQuestionList!!.add(questionBean5)
                    //预置答案
                    val datas5 = ArrayList<String?>()

                    // The stored answer is split on commas and each part goes through switchA, so
                    // "A,C" gives two entries. A null or empty answer leaves datas5 empty.
                    val child = questionsResult.userAnswer
                    if (StringUtil.isNotNullString(child)) {
                        val wArray = child.split(",").toTypedArray()
                        for (x in wArray.indices) {
                            datas5.add(
                                (DataUtils.switchA(
                                    wArray[x]
                                )).toString()
                            )
                        }
                    }
                    answerList!!.add(
                        i, HomeworkAnswerBean(
                            DataUtils.isAnswer(questionsResult.userAnswer), i, datas5
                        )
                    )
                    Log.e("TAG", answerList?.size.toString())
                }
            }
        }
        // The adapters are created only after both lists are complete, because they read the lists
        // as they stand.
        setStartExamData(mQuestionList)
        initKaDate()
        // Restores the last position. Index i in questionsResults matches a pager position only
        // because the lists were built in the same order. The first matching id wins.
        if (StringUtil.isNotNullString(lastPositionId)) {
            //有历史阅读记录
            for (i in 0 until questionsResults.size) {
                if (questionsResults[i].id == lastPositionId) {
                    viewPager.currentItem = i
                    break
                }
            }
        }

    }

    /**
     * Called after each exameSave. Only when a submit requested it does this go on to
     * exameSavePager, using the testPaperId of the first question. The flag is cleared in both
     * branches.
     */
    override fun getExamSave(exam: String) {
        if (isTiPager) {
            mPresenter!!.exameSavePager(
                examId,
                subjectId,
                examDetailPagers!!.questionsResults[0].testPaperId
            )
            isTiPager = false
        } else {
            isTiPager = false
        }

    }

    /**
     * Called once the whole paper has been submitted.
     */
    override fun examSavePager(result: SavePagerResult) {
        jumpFinishActivity()
    }


    /**
     * Opens IsRunForActivity with the exam id and finishes this activity, so the back button
     * cannot return to the exam.
     */
    private fun jumpFinishActivity() {
        val intent = Intent(this, IsRunForActivity::class.java)
        intent.putExtra("id", examId)
        startActivity(intent)
        finish()
    }

    override fun setLayout(): Int {
        return R.layout.activity_question

    }
}

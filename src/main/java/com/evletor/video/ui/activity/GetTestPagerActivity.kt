/*
 * Shows a graded exam paper: a vertical list of questions, the user's total score against the
 * maximum, and a question card that jumps the list to a chosen question. Dagger injects the
 * presenter, and initData asks it for the paper using the exam, paper and subject ids that
 * getExtras reads from the intent. The presenter answers through getTestQuestionPager, which
 * totals the scores, fills the list adapter and datas, then calls initKaDate to build a horizontal
 * card strip and an expanded card grid over datas. A toggle swaps which card view is visible, and
 * tapping either one scrolls the list and records the index in mCurrentIndex.
 */
package com.evletor.video.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.video.R
import com.evletor.video.common.util.DensityUtil
import com.evletor.video.data.bean.GetPagerResultBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerGetTestPagerComponent
import com.evletor.video.di.module.GetTestPagerModule
import com.evletor.video.presenter.GetTestPagerPresenter
import com.evletor.video.presenter.contract.GetTestPagerContract
import com.evletor.video.ui.adapter.GetTextPagerAdapter
import com.evletor.video.ui.exam.adapter.ExamTestPagerCardAdapter
import com.evletor.video.ui.exam.adapter.ExamTestPagerCardAdapter2
import com.evletor.video.ui.exam.view.FixHeightGridView
import com.evletor.video.ui.widget.SpaceItemDecoration

class GetTestPagerActivity : BaseActivity<GetTestPagerPresenter>(), GetTestPagerContract.View {
    companion object {
        /**
         * Intent extra keys read in getExtras.
         */
        const val EXAMID = "examId"
        const val TESTPAPERID = "testPaperId"
        const val SUBJECTID = "subjectId"
        @JvmField
        var mCurrentIndex = 0
    }

    /**
     * Backing list for both card adapters; its contents are replaced in getTestQuestionPager.
     */
    private var datas = arrayListOf<GetPagerResultBean>()
    private var examId: String? = null
    private var testPaperId: String? = null
    private var subjectId: String? = null
    /**
     * Running sums of userStemScore and stemScore over the loaded questions.
     */
    private var score = 0
    private var maxScore = 0
    private var classifyManage: LinearLayoutManager? = null

    // 顶部试题卡
    private var gridView: RecyclerView? = null

    // 展开试题卡
    private var gridView2: FixHeightGridView? = null

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }
    /**
     * Created lazily on its first use in initView, over datas.
     */
    private val getTextPagerAdapter: GetTextPagerAdapter by lazy {
        GetTextPagerAdapter(this, datas!!)
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the contract view, so the injected
        // presenter can call back into getTestQuestionPager.
        DaggerGetTestPagerComponent
            .builder()
            .appComponent(appComponent)
            .getTestPagerModule(GetTestPagerModule(this))
            .build().inject(this)
    }

    override fun setLayout(): Int {
        return R.layout.activity_gettestpager
    }

    override fun init(): Boolean {
        initView()
        initData()

        return true
    }

    override fun setListener() {
    }

    /**
     * Ignores -1, which RecyclerView uses to mean no position.
     */
    fun scrollerToPisiton(pos: Int) {
        if (pos != -1) {
            findViewById<RecyclerView>(R.id.tv_my_authen).scrollToPosition(pos)
            // The offset call aligns the item's top with the list's top, e.g. tapping card 4 puts
            // question 4 at the top edge, rather than only scrolling until it is visible.
            linearLayoutManager.scrollToPositionWithOffset(pos, 0)
        }
    }

    private fun initView() {

        gridView = findViewById(com.evletor.lib_im.R.id.grid_view)
        gridView2 = findViewById(R.id.grid_view2_quan)

        val tvMyAuthen = findViewById<RecyclerView>(R.id.tv_my_authen)
        tvMyAuthen.layoutManager = linearLayoutManager
        tvMyAuthen.adapter = getTextPagerAdapter
        tvMyAuthen.itemAnimator = DefaultItemAnimator()
        findViewById<TextView>(R.id.tv_qie).setOnClickListener {
            // Toggles between the compact strip and the expanded grid; the label and the arrow
            // icon are swapped to match the view now shown.
            if (gridView?.visibility == View.VISIBLE) {
                gridView?.visibility = View.GONE
                gridView2?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_qie).text = "收缩"
                findViewById<ImageView>(R.id.iv_mup).setImageDrawable(ContextCompat.getDrawable(this.applicationContext, R.drawable.up_j))
            } else {
                gridView?.visibility = View.VISIBLE
                gridView2?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_qie).text = "展开"
                findViewById<ImageView>(R.id.iv_mup).setImageDrawable(ContextCompat.getDrawable(this.applicationContext, R.drawable.down_j))
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    private fun initData() {
        // The three ids are still null unless getExtras has already run; the paper comes back
        // through getTestQuestionPager.
        mPresenter?.getTestQuestionPager(examId, testPaperId, subjectId)

    }

    override fun getTestQuestionPager(value: MutableList<GetPagerResultBean>) {
        (value as List<GetPagerResultBean>).forEach {
            score += it.userStemScore
            maxScore += it.stemScore
        }
        findViewById<TextView>(R.id.tv_score).text = score.toString()
        findViewById<TextView>(R.id.tv_fen).text = "/" + maxScore


        getTextPagerAdapter.setNewData(value)
        // datas receives the same questions, so the card adapters that initKaDate builds over
        // datas match the list.
        datas!!.clear()
        datas!!.addAll(value)
        initKaDate()
    }

    /**
     * 底部和展开试题卡数据处理
     */
    private fun initKaDate() {
        classifyManage = LinearLayoutManager(this)
        // Horizontal, so the top card scrolls sideways as a single row.
        classifyManage?.orientation = LinearLayoutManager.HORIZONTAL
        gridView?.layoutManager = (classifyManage)
        mExamCardAdapter = ExamTestPagerCardAdapter2(
            R.layout.item_question_card_gridview,
            datas
        )
        gridView?.adapter = (mExamCardAdapter)
        // 7dp converted to pixels for the current screen density.
        gridView?.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(this, 7f)))
        // Tapping a card scrolls the question list to it, stores the index and redraws the card
        // strip so it can reflect the new selection.
        mExamCardAdapter?.setOnItemClickListener { _, _, position ->
            scrollerToPisiton(position)
            mCurrentIndex = position
            if (mExamCardAdapter != null) {
                mExamCardAdapter!!.notifyDataSetChanged()
            }
        }

        mExamCardAdapter2 = ExamTestPagerCardAdapter(
            this,
            datas
        )
        gridView2?.adapter = (mExamCardAdapter2)
        // Same handling for the expanded grid, which uses the four-argument click listener of
        // AdapterView.
        gridView2?.setOnItemClickListener { _, _, position, _ ->

            scrollerToPisiton(position)
            mCurrentIndex = position
            if (mExamCardAdapter2 != null) {
                mExamCardAdapter2!!.notifyDataSetChanged()
            }

        }

    }

    private var mExamCardAdapter: ExamTestPagerCardAdapter2? = null
    private var mExamCardAdapter2: ExamTestPagerCardAdapter? = null

    /**
     * Reads the ids that initData passes to the presenter; a missing extra leaves its id null.
     */
    override fun getExtras() {
        examId = intent.getStringExtra(EXAMID)
        testPaperId = intent.getStringExtra(TESTPAPERID)
        subjectId = intent.getStringExtra(SUBJECTID)
    }

}

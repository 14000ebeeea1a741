/*
 * Shows a course or training detail screen with two tabs, a catalogue fragment and an intro
 * fragment, plus a bottom button that resumes study or starts an exam. Course details are
 * requested from the presenter by id and type on resume, on pull-to-refresh and after any returned
 * activity result. The reply comes back in getCourseDetailsSuces, which fills the catalogue
 * fragment's adapter, stores the list and lets refreshButtonStatus choose the item the button will
 * open. A button click passes that item to the catalogue fragment's jumpNeiROng. getExtras must
 * run before init, because the intro fragment is built with desp and initData reads title.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.evletor.common.base.view.BaseMvpActivity
import com.evletor.common.extentions.getDp
import com.evletor.common.interfaces.InjectPresenter
import com.evletor.common.utils.statusbarutil.StatusBarUtil
import com.evletor.video.common.DataResultResponse
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.databinding.ActivityTraindetailBinding
import com.evletor.video.presenter.TrainDetailsPresenter
import com.evletor.video.presenter.contract.TrainDetailsContract
import com.evletor.video.ui.fragment.CourseDetailsInteractionFragment
import com.evletor.video.ui.fragment.mainhome.TrainDetailFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class TrainDetailActivity : BaseMvpActivity<ActivityTraindetailBinding>(), TrainDetailsContract.View {

    @InjectPresenter()
    lateinit var mPresenter: TrainDetailsPresenter
    /**
     * Catalogue tab. instantiateItem swaps this for the instance the pager actually attaches, so
     * calls reach the fragment on screen even when FragmentPagerAdapter reuses one from the
     * FragmentManager.
     */
    private var mainHomeWisdomSupermarketDetailFragment: TrainDetailFragment? = null
    private var courseDetailsInteractionFragment: CourseDetailsInteractionFragment? = null
    /**
     * Last non-empty course list, stored only once the catalogue adapter exists.
     */
    private var coursePlayerBean: List<CoursePlayerBean>? = null
    /**
     * Item the bottom button opens; stays null until refreshButtonStatus runs.
     */
    private var currentCoursePlayerBean: CoursePlayerBean? = null
    private var desp: String? = null
    private var type: String? = null
    private var title: String? = null
    private var mFragmentList: ArrayList<Fragment>? = null

    companion object {
        const val DESPRIATION: String = "despriation"
        const val ISTRAIN_OR_XILIE: String = "istrain_or_xilie"
        private const val TAG = "TrainDetailActivity"

    }

    /**
     * Course id from the "id" extra; no detail request is sent unless StringUtil accepts it as a
     * non-null string.
     */
    private var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this).transparent().light(false).applyStatusBar()
        var isSetStatusBarMargin = StatusBarUtil.isNeedSetStatusBarMargin()
        if (isSetStatusBarMargin) {
            // Pushes the back button below the status bar: top margin is the status bar height
            // plus 5 dp converted with getDp.
            var markParams: RelativeLayout.LayoutParams = binding!!.ivMainLeft.layoutParams as RelativeLayout.LayoutParams

            markParams.topMargin = (BarUtils.getStatusBarHeight() + 5.getDp())
            binding!!.ivMainLeft.layoutParams = markParams
        }

        // Extras are read first because init passes desp and title on to the tabs and the header.
        getExtras()
        init()
    }

    /**
     * An empty reply only stops the refresh spinner; the previous list, count text and button stay
     * as they were.
     */
    override fun getCourseDetailsSuces(coursePlayerBean: List<CoursePlayerBean>) {
        LogUtils.dTag(TAG, "getCourseDetailsSuces ${coursePlayerBean.size}")
        binding.swipeRefreshLayout.isRefreshing =false
        if (coursePlayerBean.isNotEmpty()) {
            mainHomeWisdomSupermarketDetailFragment?.let {
                // The list is stored and the button refreshed only once the catalogue fragment's
                // adapter exists; a reply that comes before it is taken again after the next frame.
                if (it.classifyAdapter != null) {

                    // The adapter gets its own ArrayList copy, so changes it makes do not touch
                    // the presenter's list.
                    it.classifyAdapter?.setNewInstance(java.util.ArrayList(coursePlayerBean))
                    this.coursePlayerBean = coursePlayerBean
                    refreshButtonStatus()
                } else binding.root.post { getCourseDetailsSuces(coursePlayerBean) }
            }
            // For example, 3 items show "共3门课程". This is set even while the adapter retry is still
            // pending.
            binding.tvCurrentStatus.text = "共${coursePlayerBean.size}门课程"
        }

    }

    /**
     * Walks the list in order. A type 1–4 item that is not done (type 4 checks isFinish, the
     * others check isFileFinish) becomes the target. The loop keeps going, so the last unfinished
     * one wins. A type 5 item with isPassExam 0 or 1 takes over at once and returns, which also
     * skips the fallback below. For example, [unfinished video, exam with 0] shows "(未通过)开始考试" on
     * the exam. Other types, isPassExam 2 and an empty isPassExam are passed over.
     */
    private fun refreshButtonStatus() {
        //是否显示继续学习
        var isShowContinueLearn = false

        coursePlayerBean?.let {
            for (item in it) {
                when (item.fileType) {
                    1, 2, 3, 4 -> {
                        if (item.fileType == 4) {
                            if (!item.isFinish) {
                                currentCoursePlayerBean = item
                                isShowContinueLearn = true
                                binding.tvStartExam.text = "继续学习"
                            } else {
                                continue
                            }
                        } else {
                            if (!item.isFileFinish) {
                                currentCoursePlayerBean = item
                                isShowContinueLearn = true
                                binding.tvStartExam.text = "继续学习"
                            } else {
                                continue
                            }
                        }

                    }

                    5 -> {
                        if (!DataUtils.isEmpty(item.isPassExam)) {
                            if (item.isPassExam != 2) {
                                if (item.isPassExam == 0){
                                    binding.tvStartExam.text = "(未通过)开始考试"

                                    currentCoursePlayerBean = item
                                    return
                                }else if (item.isPassExam == 1) {
                                    binding.tvStartExam.text = "(已通过)重新考试"

                                    currentCoursePlayerBean = item

                                    return
                                }


                            }
                        }
                    }
                }

            }
        }

        if (!isShowContinueLearn) {
            // Nothing left unfinished and no exam hit, so the button starts from the first item
            // (null for no list).
            currentCoursePlayerBean = coursePlayerBean?.firstOrNull()
            binding.tvStartExam.text = "开始学习"
        }
    }

    override fun dismissLoading() {

    }

    /**
     * Only rebinds the listeners and the title; the course list is not fetched again here.
     */
    override fun setAllStudyProgress(data: DataResultResponse) {

        initData()
    }

    /**
     * Missing extras leave the fields null, which disables fetching (id) or keeps the layout's
     * title (jump_title).
     */
    fun getExtras() {
        intent.run {
            id = getStringExtra("id")
            this@TrainDetailActivity.type = getStringExtra(ISTRAIN_OR_XILIE) // not Intent.type
            desp = getStringExtra(DESPRIATION)
            title = getStringExtra("jump_title")
        }

    }

    /**
     * Fetching on every resume lets progress made in opened content show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (StringUtil.isNotNullString(id)) {
            mPresenter.getCourseDetail(id, type)
        }
    }

    /**
     * Passes all four values to the presenter unchanged.
     */
    fun uploadResult(processType: String?, id: String?, isFinish: Boolean?, subjectId: String) {
        mPresenter.setAllStudyProgress(processType, id, isFinish, subjectId)
    }

    /**
     * Tabs are built before initData so the button handler can find the catalogue fragment.
     */
    fun init(): Boolean {
        initTabLayout()
        initData()
        return false
    }

    /**
     * Errors only stop the spinner; no message is shown and the current data stays.
     */
    override fun showError(msg: String?) {
        binding.swipeRefreshLayout.isRefreshing =false
    }

    private fun initData() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (StringUtil.isNotNullString(id)) {
                mPresenter.getCourseDetail(id, type)
            }
        }
        binding.ivMainLeft.setOnClickListener {

            finish()
        }
        // The click does nothing until the first non-empty reply has chosen an item.
        binding.tvStartExam.setOnClickListener {
            this.currentCoursePlayerBean?.let {
                mainHomeWisdomSupermarketDetailFragment?.jumpNeiROng(it)
            }


        }

        // The title is applied only when the jump_title extra was given.
        title?.let {
            binding.tvTitle.text = title
        }
    }

    /**
     * Refetches for any request or result code, including cancellation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (StringUtil.isNotNullString(id)) {
            mPresenter.getCourseDetail(id, type)
        }
    }

    private fun initTabLayout() {

        // Indices match mFragmentList: 0 is the catalogue, 1 is the intro.
        val mTabTitle = arrayOf("目录", "简介")
        mFragmentList = ArrayList()
        mainHomeWisdomSupermarketDetailFragment = TrainDetailFragment()
        mFragmentList!!.add(mainHomeWisdomSupermarketDetailFragment!!)
        // The description is fixed at construction, so a later change to desp does not reach this
        // tab.
        courseDetailsInteractionFragment = CourseDetailsInteractionFragment(desp)
        mFragmentList!!.add(courseDetailsInteractionFragment!!)
        binding.viewPager.setAdapter(object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragmentList!![position]
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The base class may return an existing fragment instead of the one from getItem.
                val fragment = super.instantiateItem(container, position)
                if (fragment is TrainDetailFragment) {
                    mainHomeWisdomSupermarketDetailFragment = fragment
                }
                return fragment
            }

            override fun getCount(): Int {
                return mFragmentList!!.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTabTitle[position]
            }
        })
        binding.viewPager.setCurrentItem(0)
        // Tab labels come from getPageTitle.
        binding.tablayout.setupWithViewPager(binding.viewPager)



    }
}

/*
 * Shows a course catalogue with top-level categories as tabs and their subcategories in a
 * horizontal row above a paged, pull-to-refresh course list. The presenter delivers the category
 * tree to getHomeTopSuces, which builds the tabs and the subcategory row. Selecting a tab or a
 * subcategory, refreshing or loading more then calls findAllCourse, whose results arrive in
 * findAllCourseSuces and whose failures arrive in showError. The shared fields page, serialNumber,
 * position and isRefresh decide which ids are queried and whether results replace or extend the
 * list.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.evletor.video.R
import com.evletor.video.common.Constant
import com.evletor.video.common.MainHomeRecords
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.data.bean.MainHomeTopBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerAllCourseComponent
import com.evletor.video.di.module.AllCourseModule
import com.evletor.video.presenter.AllCoursePresenter
import com.evletor.video.presenter.contract.AllCourseContract
import com.evletor.video.ui.adapter.AllCourseChildAdapter
import com.evletor.video.ui.adapter.AllCourseClassifyAdapter
import com.evletor.video.ui.widget.MyTitleBar
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 专业分类
 */
class AllCourseActivity : BaseActivity<AllCoursePresenter>(), AllCourseContract.View, View.OnClickListener {

    /**
     * Starts true so the tab listener ignores exactly one selection, then stays false for every
     * later one.
     */
    private var isRun = true
    /**
     * True means the next result replaces the course list; false means it is appended as a further
     * page.
     */
    private var isRefresh = true

    /**
     * 1-based page number sent to findAllCourse; a load-more increments it before the request.
     */
    var page=1
    /**
     * Index of the selected top-level tab in mainHomeTopBean, first read from the "position"
     * extra.
     */
    private var serialNumber = 0

    /**
     * When non-empty, init loads page 1 with this id before any category is chosen.
     */
    private var albumId: String? = null

    /**
     * Subcategory index to highlight once the categories arrive; it is -1 when the extra is
     * absent.
     */
    private var majorClassPosition = 0

    /**
     * Never assigned, so init always passes null as the category argument.
     */
    private val homeCategoryId: String? = null
    /**
     * Must run before init, because init reads albumId.
     */
    override fun getExtras() {
        serialNumber = intent.getIntExtra("position", 0)
        albumId = intent.getStringExtra("id")
        majorClassPosition = intent.getIntExtra(Constant.majorClassId, -1)
    }

    @JvmField
    @BindView(R.id.iv_advertising)
    var ivAdvertising: ImageView? = null

    @JvmField
    @BindView(R.id.recycle_second_title)
    var recycleSecondTitle: RecyclerView? = null

    @JvmField
    @BindView(R.id.recycle_course)
    var recycleCourse: RecyclerView? = null

    @JvmField
    @BindView(R.id.tablayout)
    var tablayout: TabLayout? = null

    @JvmField
    @BindView(com.dds.skywebrtc.R.id.titleBar)
    var titleBar: MyTitleBar? = null

    private var allCourseChildAdapter: AllCourseChildAdapter? = null

    /**
     * Category tree from the presenter; stays null until getHomeTopSuces runs, and getData returns
     * early until then.
     */
    private var mainHomeTopBean: List<MainHomeTopBean>? = null
    private var classifyAdapter: AllCourseClassifyAdapter? = null

    private lateinit var tabTips: Array<String>

    /**
     * Selected subcategory index; 0 is the inserted "全部" entry, which stands for the whole top
     * category.
     */
    private var position = 0

    /**
     * Shared fall-down animation, replayed on both lists whenever their contents change.
     */
    lateinit var animation: LayoutAnimationController

    /**
     * The category request in initView and the optional album request here run independently, and
     * their results arrive through separate callbacks.
     */
    override fun init(): Boolean {
        initView()
        initRecycler()
        if (!TextUtils.isEmpty(albumId)) mPresenter!!.findAllCourse(
            albumId,
            homeCategoryId,
            1,
            10
        )
        return false
    }

    private fun initView() {


        animation = AnimationUtils.loadLayoutAnimation(
            this,
            R.anim.fall_down_layout
        )
//获取顶部分类
        mPresenter!!.getHomeTopData()

    }

    private fun initRecycler() {
        //课程头部标题
        run {
            recycleSecondTitle!!.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Starts with no data; getHomeTopSuces fills it.
            classifyAdapter =
                AllCourseClassifyAdapter(R.layout.item_all_course_classify, null)
            recycleSecondTitle!!.adapter = classifyAdapter
        }


        //课程内容
        run {
            recycleCourse!!.layoutManager = LinearLayoutManager(this)
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(
                resources
                    .getDrawable(R.drawable.item_line_decoration)
            )
            recycleCourse?.addItemDecoration(dividerItemDecoration)
            allCourseChildAdapter = AllCourseChildAdapter(R.layout.item_home_course_child_list, ArrayList())
            recycleCourse!!.adapter = allCourseChildAdapter
        }
    }

    override fun setListener() {
        backListener(titleBar)
        titleBar!!.setRightLayoutClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        tablayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // the first selection comes from getHomeTopSuces and is skipped
                if (!isRun) {
                    // Switching tabs resets the subcategory to "全部" and restarts paging at 1.
                    serialNumber=tab.position
                    position = 0
                    page = 1
                    val mainHomeTopBeen = mainHomeTopBean
                    // The children list is changed in place, so the inserted "全部" stays in
                    // mainHomeTopBean, and the firstOrNull check stops it being added twice when a
                    // tab is revisited.
                    val list: MutableList<MainHomeTopBean.ChildrenBean> =  mainHomeTopBeen!![tab.position].children
                    val any1 = list.firstOrNull { it.categoryName=="全部" }
                    if (any1 == null) {
                        val any = MainHomeTopBean.ChildrenBean()
                        any.categoryName="全部"
                        list.add(0,any)
                    }
                    classifyAdapter!!.setList(list)
                    recycleSecondTitle?.layoutAnimation = animation
                    recycleSecondTitle?.scheduleLayoutAnimation()
                    isRefresh=true
                    // The first tab load queries only by category id; getData repeats the same
                    // query for refresh and load-more while position is 0.
                    mPresenter!!.findAllCourse(
                        "",
                        mainHomeTopBeen[tab.position].id,
                        1,
                        10
                    )
                    classifyAdapter!!.setPosition(0)
                }
                isRun = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // A subcategory tap restarts paging at page 1 and replaces the list.
        classifyAdapter!!.setOnItemClickListener { adapter, view, pos ->
            position = pos
            page = 1
            isRefresh=true
            getData(1)
            classifyAdapter!!.setPosition(position)
        }

        allCourseChildAdapter!!.setOnItemClickListener { adapter, view, i ->
            val mainHomeBean: MainHomeBean = allCourseChildAdapter!!.data[i] as MainHomeBean
            DataUtils.jumpTonyi(mainHomeBean, this, -1)
            SharePreferencesUtils.saveStudyHistory(mainHomeBean)
        }
        // Pull-to-refresh reloads page 1 for the current tab and subcategory.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page=1
            getData(page)
            isRefresh = true
        }
        // Load-more asks for the next page; showError undoes the increment if that request fails.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            page += 1
            getData(page)
            isRefresh = false
        }
    }

    /**
     * Chooses the query from the current selection: with position 0 it sends the tab's id as the
     * second argument, otherwise it sends the subcategory's id as the first. The bounds checks
     * skip the request instead of throwing, e.g. with 3 tabs and serialNumber 3, 3 < 4 returns.
     */
    private fun getData(pages: Int) {
        val top = mainHomeTopBean ?: return

        if (position == 0) {
            if (top.size < serialNumber + 1) {
                return
            }
            mPresenter?.findAllCourse(
                "",
                top[serialNumber].id, pages, 10
            )
        } else {
            if (top.size < serialNumber + 1) {
                return
            }
            // Because "全部" sits at index 0, position 2 maps to the second real subcategory.
            if (top[serialNumber].children.size < position + 1) {
                return
            }
            mPresenter?.findAllCourse(
                top[serialNumber].children[position].id,
                "", pages, 10
            )
        }

    }


    override fun setLayout(): Int {
        return R.layout.activity_all_course2
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this activity.
        DaggerAllCourseComponent
            .builder()
            .appComponent(appComponent)
            .allCourseModule(AllCourseModule(this))
            .build()
            .inject(this)
    }

    /**
     * Both refresh indicators are stopped whether the request was a refresh or a load-more. An
     * empty page shows rl_content and a toast, even when it is a load-more page.
     */
    override fun findAllCourseSuces(allCourseBean: MainHomeRecords) {
        if (isRefresh) {
                allCourseChildAdapter!!.setList(allCourseBean.records)

        } else {
            allCourseChildAdapter!!.addData(allCourseBean.records)
        }
        if (allCourseBean.records.isEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_content).visibility = View.VISIBLE
            ToastUtils.shortShow("当前没有数据")
        } else {
            findViewById<RelativeLayout>(R.id.rl_content).visibility = View.GONE
        }
        recycleCourse?.layoutAnimation = animation
        recycleCourse?.scheduleLayoutAnimation()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    /**
     * Rolling back page keeps a failed load-more retrying the same page, e.g. page 3 fails and
     * page returns to 2, so the next load-more asks for 3 again.
     */
    override fun showError(msg: String?) {
        super.showError(msg)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        if (!isRefresh && page > 1) {
            page--
        }
    }

    /**
     * Builds one tab per category name, selects the tab given by the intent, and fills the
     * subcategory row for that tab.
     */
    override fun getHomeTopSuces(mainHomeTopBean: List<MainHomeTopBean>) {
        this.mainHomeTopBean = mainHomeTopBean
        tablayout!!.setTabRippleColor(
            ColorStateList.valueOf(
                resources.getColor(R.color.colorWhite)
            )
        )
        tabTips = mainHomeTopBean.map { it.categoryName }.toTypedArray()
        for (tabTip in tabTips) {
            tablayout!!.addTab(tablayout!!.newTab().setText(tabTip))
        }
        // Throws if serialNumber is not a valid tab index, for example when the list is empty.
        tablayout!!.getTabAt(serialNumber) !!.select()
        Log.e("TAG",serialNumber.toString())
        val mainHomeTopBeen = mainHomeTopBean

        // Inserts the "全部" entry here the same way the tab listener does, so index 0 means the
        // whole category for the initially selected tab as well.
        val list: MutableList<MainHomeTopBean.ChildrenBean> =  mainHomeTopBeen[serialNumber].children
        val any1 = list.firstOrNull { it.categoryName=="全部" }
        if (any1 == null) {
            val any = MainHomeTopBean.ChildrenBean()
            any.categoryName="全部"
            list.add(0,any)
        }
        classifyAdapter!!.setNewInstance(list)
        // Highlights the subcategory given by the intent, but the first request still follows
        // position, which is 0 at this point.
        classifyAdapter!!.setPosition(majorClassPosition)
        recycleSecondTitle?.layoutAnimation = animation
        recycleSecondTitle?.scheduleLayoutAnimation()
        // Only the first tab loads its courses directly here; for any other index no request is
        // made in this method.
        if (serialNumber ==0) {
            getData(1)
        }
    }

    /**
     * Finishes the activity when the back view is clicked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }
}

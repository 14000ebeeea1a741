/*
 * Shows one home-page category as a vertical list of course groups, plus a horizontal tab strip
 * that mirrors those groups and appears once the list header scrolls away. Data is requested only
 * after init has built the views and the fragment is visible. getHomeDataSuces splits the returned
 * records into the rows of each childrenBean entry and gives that same list to both adapters, so
 * group i sits at list position i + 1 and at tab i. Pull-to-refresh and load-more do not reload;
 * they ask the parent MainHomeFragment to switch to a neighbouring fragment.
 */
package com.evletor.video.ui.fragment.mainhome

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.evletor.video.R
import com.evletor.video.common.Constant
import com.evletor.video.common.DataResultResponse
import com.evletor.video.common.MainHomeRecords
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.data.bean.MainHomeTopBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerMainHomeComponent
import com.evletor.video.di.module.MainHomeModule
import com.evletor.video.presenter.MainHomePresenter
import com.evletor.video.presenter.contract.MainHomeContract
import com.evletor.video.ui.activity.AllCourseActivity
import com.evletor.video.ui.adapter.HomeClassifyAdapter
import com.evletor.video.ui.adapter.HomeTabAdapter
import com.evletor.video.ui.fragment.BaseFragment
import com.evletor.video.ui.fragment.MainHomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MainHomeWisdomSupermarketFragment: BaseFragment<MainHomePresenter>, MainHomeContract.View,
    View.OnClickListener{

    @JvmField
    @BindView(R.id.recycle_classify)
    var recycleClassify: RecyclerView? = null

    @JvmField
    @BindView(R.id.refreshLayout)
    var refreshLayout: SmartRefreshLayout? = null

    private var classifyAdapter: HomeClassifyAdapter? = null
    private var tabAdapter: HomeTabAdapter? = null
    private var classifyManage: LinearLayoutManager? = null
    private var mHasLoadedOnce = false
    private var isInit = false
    private var footerView: View? = null
    private var footText: TextView? = null
    private var headerView: View? = null
    private var mainHomeBean: List<MainHomeBean>? = null
    private var firstVisibleItemPosition = 0
    /**
     * Stored by reference from the constructor, so the "全部" entry and the rows written in
     * getHomeDataSuces also change the caller's list. Its order sets both the tab order and the
     * group order.
     */
    private var childrenBean: MutableList<MainHomeTopBean.ChildrenBean> = mutableListOf()
    private var serialNumber = 0
    private var topUseid: String? = null
    private var despri: String? = null
    private var nextDesperation:String?= null

    constructor() : super()

    /**
     * Values live only in fields, so an instance built through the empty constructor has a null
     * topUseid, and loadData then requests nothing.
     */
    constructor (index:Int,  topUseid: String?, childrenBean:MutableList<MainHomeTopBean.ChildrenBean> ,despri:String?,nextDesperation:String) : super() {
        this.serialNumber = index
        this.topUseid = topUseid
        this.childrenBean =childrenBean
        this.despri = despri
        this.nextDesperation = nextDesperation
    }
    /**
     * Order matters: the header must exist before initRecycle attaches it, and isInit is set only
     * after the adapters exist, because isCanLoadData starts no request until then.
     */
    override fun init() {
        initHeader()
        initView()
        initRecycle()
        showLoading()
        isInit = true
        isCanLoadData()
    }
    private fun initHeader() {
        headerView = layoutInflater.inflate(R.layout.item_home_wisdom_supermarket_header, null)
        footerView = layoutInflater.inflate(R.layout.item_home_wisdom_supermarket_footer, null)
        footText = footerView?.findViewById(R.id.tvTextView)

    }

    override fun getExtras() {

    }

    /**
     * Visibility changes that arrive before init are ignored by isCanLoadData; init then calls it
     * again itself.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isCanLoadData()
    }

    /**
     * Loads only when the views are initialized, the fragment is visible and mHasLoadedOnce is
     * false.
     */
    private fun isCanLoadData() {
        if (!isInit) return
        if (userVisibleHint ) {
            if (!mHasLoadedOnce) {
                loadData()
            }
        }
    }

    /**
     * Requests page 1 with 5 items for the topUseid category; a null or empty topUseid sends no
     * request.
     */
    private fun loadData() {
        if (StringUtil.isNotNullString(topUseid)){
            mPresenter!!.getHomeData("",topUseid,1,5)
        }
    }


    private fun initView() {
    }

    private fun initRecycle() {
        classifyManage = LinearLayoutManager(activity)
        classifyManage!!.orientation = LinearLayoutManager.VERTICAL
        recycleClassify!!.layoutManager = classifyManage
        // mainHomeBean is still null here; the groups arrive later through setNewInstance. Because
        // of the header, every group sits one position after its index in childrenBean.
        classifyAdapter = HomeClassifyAdapter(R.layout.item_home_course_list, null,mainHomeBean,true)
        headerView?.let { classifyAdapter!!.addHeaderView(it) }
        recycleClassify!!.adapter = classifyAdapter
        classifyAdapter!!.addChildClickViewIds(R.id.tv_view_more)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        tabAdapter = HomeTabAdapter(R.layout.item_home_tab, null)
        view?.findViewById<RecyclerView>(R.id.recycler_tab)?.layoutManager = linearLayoutManager
        view?.findViewById<RecyclerView>(R.id.recycler_tab)?.adapter = tabAdapter

    }

    override fun setListener() {
        // Both indicators close at once after handing over to the parent, which must be a
        // MainHomeFragment or the cast throws.
        refreshLayout!!.setOnRefreshListener {
            (parentFragment as MainHomeFragment).jumpToUpFragment()
            refreshLayout!!.finishRefresh()
        }
        refreshLayout!!.setOnLoadMoreListener {
            (parentFragment as MainHomeFragment).jumToNextFragment()
            refreshLayout!!.finishLoadMore()
        }
        // parentPosition counts the header, hence the - 1: parentPosition 3 reads childrenBean[2].
        // The course is opened, then saved to study history.
        classifyAdapter!!.setClick { parentPosition, childPosition ->
            val bean = childrenBean[parentPosition - 1].rows[childPosition] as MainHomeBean
            DataUtils.jumpTonyi(bean, requireActivity(), -1);
            SharePreferencesUtils.saveStudyHistory(bean)
        }

        classifyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent(activity, AllCourseActivity::class.java)
            intent.putExtra("position", serialNumber)
            intent.putExtra(Constant.majorClassId,position)
            intent.putExtra(
                "id",
                if (StringUtil.isNotNullString(classifyAdapter!!.data[position].id)) (classifyAdapter!!.data[position] as MainHomeTopBean.ChildrenBean).id else "")
            startActivity(intent)
        }
        // Position 0 is the header. Once a group is first visible, the strip shows and follows it:
        // first visible position 4 selects tab 3 and scrolls the strip there. The selector is
        // reassigned only when it changes.
        recycleClassify!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                firstVisibleItemPosition = classifyManage!!.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition > 0) {
                    view?.findViewById<RecyclerView>(R.id.recycler_tab)?.visibility = View.VISIBLE
                    if (tabAdapter!!.selector != firstVisibleItemPosition - 1) {
                        tabAdapter!!.selector = firstVisibleItemPosition - 1
                        view?.findViewById<RecyclerView>(R.id.recycler_tab)?.scrollToPosition(firstVisibleItemPosition - 1)

                    }
                } else {
                    view?.findViewById<RecyclerView>(R.id.recycler_tab)?.visibility = View.GONE
                }
            }

        })

        // Inverse of the scroll mapping: tab 3 brings position 4, group 3, to the top.
        tabAdapter!!.setOnItemClickListener { _, _, position ->
            classifyManage!!.scrollToPositionWithOffset(position + 1, 0)
        }
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerMainHomeComponent
            .builder()
            .appComponent(appComponent)
            .mainHomeModule(MainHomeModule(this))
            .build()
            .inject(this)
    }

    override fun getCourseDetailsSuces(coursePlayerBean: List<CoursePlayerBean>) {

    }

    /**
     * A non-empty page hides rl_content, drops old footers and, when nextDesperation is set, adds
     * one footer naming the next section. An empty page shows rl_content. In both cases the groups
     * are rebuilt below.
     */
    override fun getHomeDataSuces(mainHomeBeans: MainHomeRecords) {
        if (mainHomeBeans.records.isNotEmpty()){
            requireView().findViewById<RelativeLayout>(R.id.rl_content).visibility=View.GONE
            recycleClassify!!.removeAllViews()
            //移除所有footView
            classifyAdapter!!.removeAllFooterView()
            if (StringUtil.isNotNullString(nextDesperation)) {
                footText?.text = "上拉继续浏览${nextDesperation}"
                footerView?.apply {
                    classifyAdapter!!.addFooterView(this)
                }
            }
        }else{
            requireView().findViewById<RelativeLayout>(R.id.rl_content).visibility=View.VISIBLE
        }
        refreshLayout?.finishRefresh();
        mainHomeBean = mainHomeBeans.records
        var data: Any? = null
        // "全部" is added at the front only when no entry already has that name, so repeated results
        // do not duplicate it.
        for (childrenBean2 in  this.childrenBean) {
            if (childrenBean2.categoryName == "全部") {
                data = childrenBean2
                break
            }
        }
        if (data == null) {
            childrenBean.add(0, MainHomeTopBean.ChildrenBean().apply { this.categoryName = "全部" })
        }
        // Slot 0 gets every record whose homeCategoryId equals topUseid, and each other slot gets
        // the records whose categoryId equals its id. Example: ids [A, B] and records A, B, A, all
        // under topUseid, give rows of 3, 2 and 1 after the insert.
        for (i in  0 until  childrenBean.size) {
            val list3: MutableList<MainHomeBean> = mutableListOf()
            val list: MutableList<MainHomeBean> = mutableListOf()

            for (index in  0 until mainHomeBean!!.size){
                if (childrenBean[i].id == mainHomeBean!![index].categoryId) {
                    list3.add(mainHomeBean!![index])
                }
                if (topUseid == mainHomeBean!![index].homeCategoryId) {
                    list.add(mainHomeBean!![index])
                }
            }

            if (i == 0) {
                childrenBean[0].rows = list
            } else {
                childrenBean[i].rows = list3
            }
        }
        // Both adapters share one list object, which keeps tab and group indices aligned.
        classifyAdapter!!.setNewInstance(childrenBean)
        tabAdapter!!.setNewInstance(childrenBean)

        val controller = AnimationUtils.loadLayoutAnimation(activity,R.anim.fall_down_layout)
        view?.findViewById<RecyclerView>(R.id.recycler_tab)?.layoutAnimation = controller
        view?.findViewById<RecyclerView>(R.id.recycler_tab)?.scheduleLayoutAnimation()
        recycleClassify?.layoutAnimation = controller
        recycleClassify?.scheduleLayoutAnimation()

        dismissLoading()
    }

    override fun getHomeTopSuces(mainHomeTopBean: List<MainHomeTopBean>) {

    }

    /**
     * Rebinds each adapter to childrenBean and replays its animation, but only when that adapter's
     * data is not empty.
     */
    fun scheduleLayoutAnimation(){
        if (tabAdapter?.data?.isNotEmpty() == true){
            tabAdapter!!.setNewInstance(childrenBean)
            view?.findViewById<RecyclerView>(R.id.recycler_tab)?.scheduleLayoutAnimation()
        }
        if (classifyAdapter?.data?.isNotEmpty() == true){
            classifyAdapter!!.setNewInstance(childrenBean)
            recycleClassify?.scheduleLayoutAnimation()
        }
    }

    /**
     * Only tv_free_trial is handled; it opens the free-course route with data 0.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_free_trial -> {
                ARouter.getInstance().build("/android/freeCourse").withInt("data",0).navigation()

            }
        }
    }

    override fun setAllStudyProgress(dataResultResponse: DataResultResponse) {

    }

    /**
     * Stops the refresh indicator and shows rl_content unless an earlier load left a non-empty
     * mainHomeBean, so a failed reload keeps existing content visible.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        refreshLayout?.finishRefresh();
        if (mainHomeBean != null){
            if (mainHomeBean?.isNotEmpty() == true){
                view?.findViewById<RelativeLayout>(R.id.rl_content)?.visibility=View.GONE
            }else{
                view?.findViewById<RelativeLayout>(R.id.rl_content)?.visibility=View.VISIBLE
            }
        }else{
            view?.findViewById<RelativeLayout>(R.id.rl_content)?.visibility=View.VISIBLE
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_main_home_wisdom_supermarket
    }
}

/*
 * Shows a home screen whose pages are the categories the presenter loads: init wires the views and
 * asks MainHomePresenter for the top data, and getHomeTopSuces answers by building one
 * MainHomeWisdomSupermarketFragment per category inside viewPager, linked to the vertical
 * tablayout. The shortened category titles are shared by the tabs, the pager's page titles and the
 * ranking popup, so a popup index is also a page index. Dagger injection in setupAcitivtyComponent
 * has to supply mPresenter before init calls it, and @BindEventBus marks the class for event bus
 * registration.
 */
package com.evletor.video.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.evletor.video.R
import com.evletor.video.common.DataResultResponse
import com.evletor.video.common.MainHomeRecords
import com.evletor.video.common.bus.BindEventBus
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.data.bean.MainHomeTopBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerMainHomeComponent
import com.evletor.video.di.module.MainHomeModule
import com.evletor.video.presenter.MainHomePresenter
import com.evletor.video.presenter.contract.MainHomeContract
import com.evletor.video.ui.activity.StudyRecordsActivity
import com.evletor.video.ui.fragment.mainhome.MainHomeWisdomSupermarketFragment
import com.evletor.video.ui.widget.RankingPopupWindow

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_main_home.*
import kotlinx.android.synthetic.main.fragment_main_home.im_show_popuP as imShowPopuP
import kotlinx.android.synthetic.main.fragment_main_home.iv_message as ivMessage
import kotlinx.android.synthetic.main.fragment_main_home.ll_title_search as llTitleSearch
import kotlinx.android.synthetic.main.fragment_main_home.tv_growth as tvGrowth

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

@BindEventBus
class MainHomeFragment : BaseFragment<MainHomePresenter>(), View.OnClickListener,
    MainHomeContract.View {

    /**
     * 最后一个tab的位置
     */
    private var lastTabPosition = 0
    /**
     * Stays null until getHomeTopSuces fills it, and every entry is a
     * MainHomeWisdomSupermarketFragment, which the cast in onTabSelected depends on.
     */
    private var mFragmentList: ArrayList<Fragment>? = null
    /**
     * Holds the same shortened titles as the tabs; while it is null or empty, tapping the popup
     * button does nothing.
     */
    private var mData: List<String>? = null
    override fun setLayout(): Int {
        return R.layout.fragment_main_home
    }

    override fun init() {
        initView()
        // The answer comes back asynchronously through getHomeTopSuces, which is where the pages
        // and titles are built.
        mPresenter!!.getHomeTopData()
    }

    /**
     * 创建全部展开层
     */
    private var rankingPopupWindow: RankingPopupWindow? = null

    private fun initView() {
        imShowPopuP.setOnClickListener {
            if (mData != null) {
                if (mData!!.isNotEmpty()) {
                    // The popup gets the full title list and its first entry, and a picked
                    // position is applied straight to viewPager because titles and pages share
                    // their order.
                    rankingPopupWindow = RankingPopupWindow(
                        activity as Activity, mData!!, mData!!.get(0),
                        object : RankingPopupWindow.Listener {
                            override fun onItemClickListener(position: Int) {
                                viewPager?.currentItem = position
                            }

                            override fun onPopupWindowDismissListener() {
                            }

                        }, imShowPopuP
                    )
                }
            }
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(date: EventBusEvent<*>?) {
        // Only events carrying this code start the 100 ms timer that is delivered on the main
        // thread; every other code is ignored.
        if (date?.code == 1118528) {
            Observable.timer(100, TimeUnit.MILLISECONDS) //0.1秒钟后执行
                .observeOn(AndroidSchedulers.mainThread()) //期望在主线程拿到
                .subscribe {
                }
        }

    }


    override fun setListener() {
        llTitleSearch.setOnClickListener(this)
        ivMessage.setOnClickListener(this)
        tvGrowth.setOnClickListener(this)
        tablayout.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView, position: Int) {
                // The newly selected tab's title takes colorAccent, and the page at the same
                // position then replays its layout animation.
                tab.titleView.setTextColor(resources.getColor(R.color.colorAccent))
                (mFragmentList!![position] as MainHomeWisdomSupermarketFragment).scheduleLayoutAnimation()
            }

            override fun onTabReselected(tab: TabView, position: Int) {
            }
        })
        viewPager?.setCurrentItem(0)
        tvStartRecord.setOnClickListener {
            startActivity(Intent(activity, StudyRecordsActivity::class.java))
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

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_title_search -> {
                // The search row opens its screen by ARouter path rather than by class, so the
                // route string has to match a registered destination.
                ARouter.getInstance().build("/app/ui/activity/search").navigation()
            }
        }
    }


    override fun getExtras() {

    }

    companion object {
        private const val TAG = "MainHomeFragment"
    }

    fun jumToNextFragment() {
        // ViewPager clamps an out-of-range item, so calling this on the last page leaves it on the
        // last page.
        viewPager?.currentItem = viewPager!!.currentItem + 1
    }

    /**
     * 跳转上一个fragment
     */
    fun jumpToUpFragment() {
        // On the first page the result is -1, which ViewPager clamps to page 0.
        viewPager?.currentItem = viewPager!!.currentItem - 1
    }

    /**
     * Titles are cut to their first four characters, and each page also gets the next category's
     * name cut the same way, or an empty string for the last one. For example, categories
     * "Mathematics" and "Art" give titles "Math" and "Art", the first page receives "Art" as its
     * next title and the second page receives "".
     */
    override fun getHomeTopSuces(mainHomeTopBean: List<MainHomeTopBean>) {
        val titles = ArrayList<String>()
        mFragmentList = ArrayList<Fragment>()
        mainHomeTopBean.forEachIndexed { index, bean ->
            var next = index + 1
            titles.add(
                if (bean.categoryName.length > 4) {
                    bean.categoryName.substring(0, 4)
                } else {
                    bean.categoryName
                }
            )
            val nexttitle = if (index < mainHomeTopBean.size - 1) {
                mainHomeTopBean.get(next).categoryName
            } else {
                ""
            }
            mFragmentList!!.add(
                MainHomeWisdomSupermarketFragment(
                    index, bean.id, bean.children,
                    bean.description, if (nexttitle.length > 4) {
                        nexttitle.substring(0, 4)
                    } else {
                        nexttitle
                    }
                )
            )
        }
        // The adapter reads mFragmentList and titles on every call, so both lists must stay the
        // same length and order.
        viewPager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragmentList!![position]
            }

            override fun getCount(): Int {
                return mFragmentList!!.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles.toTypedArray()[position]
            }
        }
        viewPager?.currentItem = 0
        // This runs after the adapter is set so that the tabs are built from getPageTitle.
        tablayout.setupWithViewPager(viewPager)
        mData = titles
        // The limit is one more than the page count, so every page stays alive. With 5 categories,
        // for example, the limit is 6, and swiping never destroys a page or loses its state.
        viewPager?.offscreenPageLimit = 1 + mFragmentList!!.size
    }

    override fun getCourseDetailsSuces(coursePlayerBean: List<CoursePlayerBean>) {

    }


    override fun getHomeDataSuces(mainHomeBean: MainHomeRecords) {

    }

    override fun setAllStudyProgress(dataResultResponse: DataResultResponse) {

    }

}

/*
 * Builds a four-tab screen: a fixed indicator strip drives a ViewPager holding one "all" fragment
 * and three platform fragments created with indices 0, 1 and 2. onCreate sets a white,
 * light-content status bar first and then builds the tabs. The titles in names and the fragments
 * list go to BaseIndicatorPagerAdapter together, so the title and the fragment at the same index
 * make up one tab. The right-hand action opens BuildShopRejectActivity.
 */
package com.evletor.video.buildshop.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evletor.common.base.adapter.BaseIndicatorPagerAdapter
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getDp
import com.evletor.common.extentions.getSp
import com.evletor.video.R
import com.evletor.video.databinding.ActivityBuildShopNewBinding
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class BuildShopNewActivity :BaseActivity<ActivityBuildShopNewBinding>() {
    lateinit var allFragment:BuildShopAllFragment
    lateinit var meiTuanFragment:BuildShopPlatformFragment
    lateinit var kouBeiFragment:BuildShopPlatformFragment
    lateinit var takeawayFragment:BuildShopPlatformFragment

    /**
     * The titles are paired with fragments by position, so this order must match the order in
     * which fragments are added; the padding spaces inside some titles are part of the shown text.
     */
    private var names = arrayOf("全部","美团团购 "," 支付宝口碑 "," 外卖 ")
    private val fragments = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar()
        initViews()
    }

    private fun initViews() {
        binding.fixedIndicatorView.setSplitMethod(0)
        binding.fixedIndicatorView.setScrollBar(object : ColorBar(
            this,
            color(R.color.colorAccent),
            3.getDp()
        ) {
            // The underline ignores tabWidth: every tab gets the same bar, 28 converted through
            // getSp, so short and long titles have an equal-width bar.
            override fun getWidth(tabWidth: Int): Int {
                return 28.getSp()
            }
        })
        // The selected tab's text uses the accent colour and the other tabs use a grey; the text
        // fades between the two while a swipe is in progress.
        binding.fixedIndicatorView.onTransitionListener = OnTransitionTextListener().setColor(
            color(R.color.colorAccent),
            Color.parseColor("#9E9E9E")
        )
        // One page on each side of the current page is kept alive, so the fragment next to the
        // visible one is already built before the user swipes to it.
        binding.viewPager.offscreenPageLimit = 1


        val indicatorViewPager = IndicatorViewPager(binding.fixedIndicatorView, binding.viewPager)
        allFragment= BuildShopAllFragment.newInstance()
        meiTuanFragment= BuildShopPlatformFragment.newInstance(0)
         kouBeiFragment= BuildShopPlatformFragment.newInstance(1)
       takeawayFragment= BuildShopPlatformFragment.newInstance(2)
        // The insertion order here sets each fragment's tab index: 0 is all, then 1, 2 and 3 for
        // the platforms.
        fragments.add(allFragment)
        fragments.add(meiTuanFragment)
        fragments.add(kouBeiFragment)
        fragments.add(takeawayFragment)
        indicatorViewPager.adapter = BaseIndicatorPagerAdapter(supportFragmentManager,this ,names,fragments)
    }

    override fun onRightClick(v: View) {
        startActivity(Intent(this, BuildShopRejectActivity::class.java))

    }
}

/*
 * Shows the share-transfer approval screen: a six-step progress bar above four tabbed
 * SharesTurnApprovalFragment pages. onCreate styles the status bar, then initViews builds one
 * fragment per tab and gives them, with the tab titles, to a pager adapter, and initData fills the
 * step view. Titles in names and fragments in fragments are paired by index, so both lists must
 * keep the same order and length.
 */
package com.evletor.video.ui.turn.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evletor.common.base.adapter.BaseIndicatorPagerAdapter
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getDp
import com.evletor.video.R
import com.evletor.video.databinding.ActivitySharesTurnApprovalBinding
import com.evletor.video.ui.turn.fragment.SharesTurnApprovalFragment
import com.baoyachi.stepview.bean.StepBean
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class SharesTurnApprovalActivity : BaseActivity<ActivitySharesTurnApprovalBinding>() {
    companion object {
        const val JUMP_TYPE = "jump_type"
    }

    /**
     * Tab titles, matched by position to fragments; the titles at index 2 and 3 keep their
     * surrounding spaces in the shown tab text.
     */
    private var names = arrayOf<String>("全部", "待审核", " 通过 ", " 驳回 ")
    /**
     * Filled only in initViews; a second call would append four more fragments and break the index
     * pairing with names.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // White status bar with light mode on, so the status icons stay readable on the white
        // background.
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        initViews()
        initData()
    }

    /**
     * The steps and their state numbers are hard-coded here, not taken from any loaded record, so
     * every opening of the screen shows the same progress.
     */
    private fun initData() {
        val stepsBeanList = ArrayList<StepBean>()
        val stepBean0 = StepBean("流程发起", 1)
        val stepBean1 = StepBean("受让方\n审核", 1)
        val stepBean2 = StepBean("督导\n审核", 1)
        val stepBean3 = StepBean("财务\n审核", 0)
        val stepBean4 = StepBean("总部\n审核", -1)
        val stepBean5 = StepBean("城市经理\n审核", -1)
        stepsBeanList.add(stepBean0)
        stepsBeanList.add(stepBean1)
        stepsBeanList.add(stepBean2)
        stepsBeanList.add(stepBean3)
        stepsBeanList.add(stepBean4)
        stepsBeanList.add(stepBean5)

        // Every line, text and icon setter gets the same yellow colour or the same drawable, so
        // the steps look alike whatever state value they carry.
        binding.stepView.setStepViewTexts(stepsBeanList)
            .setTextSize(12)
            .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.yellow))
            .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.yellow))
            .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.yellow))
            .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.yellow))
            .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.attention))
            .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.attention))
            .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention))
    }

    /**
     * All four are assigned in initViews; reading any of them before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allFragmentAll: SharesTurnApprovalFragment
    lateinit var allFragmentReviewed: SharesTurnApprovalFragment
    lateinit var allFragmentAdopt: SharesTurnApprovalFragment
    lateinit var allFragmentReject: SharesTurnApprovalFragment

    private fun initViews() {
        binding.fixedIndicatorView.setSplitMethod(0)
        binding.fixedIndicatorView.setScrollBar(ColorBar(this, color(R.color.colorAccent), getDp(3)))
        // The selected tab's text uses the accent colour, and the other tabs' text is grey.
        binding.fixedIndicatorView.onTransitionListener =
            OnTransitionTextListener().setColor(color(R.color.colorAccent), Color.parseColor("#9E9E9E"))
        // Keeps one page on each side of the current page alive, so opening on tab 1 also keeps
        // tabs 0 and 2 created.
        binding.viewPager.offscreenPageLimit = 1

        val indicatorViewPager = IndicatorViewPager(binding.fixedIndicatorView, binding.viewPager)
        // The newInstance argument is the tab index, 0 to 3, in the same order as the titles in
        // names.
        allFragmentAll = SharesTurnApprovalFragment.newInstance(0)
        allFragmentReviewed = SharesTurnApprovalFragment.newInstance(1)
        allFragmentAdopt = SharesTurnApprovalFragment.newInstance(2)
        allFragmentReject = SharesTurnApprovalFragment.newInstance(3)

        fragments.add(allFragmentAll)
        fragments.add(allFragmentReviewed)
        fragments.add(allFragmentAdopt)
        fragments.add(allFragmentReject)

        indicatorViewPager.adapter = BaseIndicatorPagerAdapter(supportFragmentManager, this, names, fragments)
        // Opens on the second tab, names[1], without a scroll animation.
        indicatorViewPager.setCurrentItem(1, false)
    }

    override fun onRightClick(v: View?) {

    }
}

/*
 * Hosts four BankCardChangeApprovalFragment tabs (all, pending, passed, rejected) under a fixed
 * indicator bound to a ViewPager, and refreshes them when an EventBus MsgEvent with code 7
 * arrives. onCreate registers for events and then calls initViews, which creates the fragments;
 * onDestroy unregisters. The fragment fields are lateinit and assigned only in initViews, so
 * onEvent depends on initViews having run.
 */
package com.evletor.video.ui.cardchange.ui

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evletor.common.base.MsgEvent
import com.evletor.common.base.adapter.BaseIndicatorPagerAdapter
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getDp
import com.evletor.video.R
import com.evletor.video.databinding.ActivityBankCardChangeApprovalBinding
import com.evletor.video.ui.cardchange.fragment.BankCardChangeApprovalFragment
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BankCardApprovalActivity() : BaseActivity<ActivityBankCardChangeApprovalBinding>() {
    /**
     * Reading any of these four before initViews assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allFragment: BankCardChangeApprovalFragment
    lateinit var reviewingFragment: BankCardChangeApprovalFragment
    lateinit var passedFragment: BankCardChangeApprovalFragment
    lateinit var rejectFragment: BankCardChangeApprovalFragment

    companion object {
        const val JUMP_TYPE = "jump_type"
    }

    /**
     * Tab labels are matched to fragments by position, so this order must follow the order in
     * which fragments are added.
     */
    private val names = arrayOf(
        "全部"
        , "待审核"
        , " 通过 "
        , " 驳回 "
    )
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar()
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initViews()
    }

    private fun initViews() {
        binding.fixedIndicatorView.setSplitMethod(0)
        binding.fixedIndicatorView
            .setScrollBar(ColorBar(this, color(R.color.colorAccent), getDp(3)))

        binding.fixedIndicatorView
            .setOnTransitionListener(
                OnTransitionTextListener()
                    .setColor(color(R.color.colorAccent), Color.parseColor("#9E9E9E"))
            )
        // Overwritten by the later assignment of 2, which is the value in effect.
        binding.viewPager.offscreenPageLimit = 1
        val indicatorViewPager = IndicatorViewPager(binding.fixedIndicatorView, binding.viewPager)

        // Each fragment receives its tab index 0 to 3, matching its position in names.
        allFragment = BankCardChangeApprovalFragment.newInstance(0)
        reviewingFragment = BankCardChangeApprovalFragment.newInstance(1)
        passedFragment = BankCardChangeApprovalFragment.newInstance(2)
        rejectFragment = BankCardChangeApprovalFragment.newInstance(3)

        fragments.add(allFragment)
        fragments.add(reviewingFragment)
        fragments.add(passedFragment)
        fragments.add(rejectFragment)

        indicatorViewPager.adapter = BaseIndicatorPagerAdapter(
            supportFragmentManager,
            this,
            names,
            fragments
        )

        // With four pages and the current item at 1, a limit of 2 keeps pages 0 through 3 all
        // alive, so every tab fragment stays attached.
        binding.viewPager.offscreenPageLimit = 2
        // The screen opens on the pending tab.
        binding.viewPager.currentItem = 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgEvent: MsgEvent<Int>) {
        // The all tab is always reloaded, and the pending tab only while the all tab is showing. A
        // data value of 2 also reloads the rejected tab and 3 the passed tab; any other value
        // reloads neither.
        if (msgEvent.code == 7) {
            //审核结束通知刷新
            allFragment.initData(false)
            if (binding.viewPager.currentItem == 0) {
                reviewingFragment.initData(false)
            }
            when (msgEvent.data) {
                2 ->
                    rejectFragment.initData(false)
                3 ->
                    passedFragment.initData(false)
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

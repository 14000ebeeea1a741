/*
 * Hosts two StudyRecordSubFragment tabs, not passed first and passed second, for either training
 * or exam records, and shows each tab's record count in its label. It registers on EventBus in
 * onCreate and unregisters in onDestroy. onViewCreated builds the indicator and pager, then keeps
 * the two tab TextViews so onEvent can rewrite the labels when a child posts its total.
 */
package com.evletor.video.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evletor.common.base.MsgEvent
import com.evletor.common.base.adapter.BaseIndicatorPagerAdapter
import com.evletor.common.base.view.BaseFragment
import com.evletor.common.extentions.color
import com.evletor.common.extentions.dp
import com.evletor.video.R
import com.evletor.video.databinding.FragmentStudyRecordsBinding
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.DrawableBar
import com.shizhefei.view.indicator.slidebar.ScrollBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StudyRecordsFragment : BaseFragment<FragmentStudyRecordsBinding>() {
    private var isTrain: Boolean = false
    lateinit var notPassFragment: StudyRecordSubFragment
    lateinit var passedFragment: StudyRecordSubFragment
    lateinit var tvNotPass: TextView
    lateinit var tvPassed: TextView

    /**
     * Starting labels with a zero count, shown until a child posts its total.
     */
    private var names = arrayOf("未通过(0)", "已通过(0)")
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        arguments?.let {
            isTrain = it.getBoolean(ARG_IS_TRAIN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        binding.fixedIndicatorView.setSplitMethod(0)
        // The selected-tab drawable is drawn centred behind the tab, 98dp wide and 12dp shorter
        // than the tab. For a 48dp tab that gives a 36dp bar.
        binding.fixedIndicatorView
            .setScrollBar(object : DrawableBar(
                requireContext(), R.drawable.bg_secondary_tab_selected, ScrollBar.Gravity.CENTENT_BACKGROUND
            ) {
                override fun getWidth(tabWidth: Int): Int {
                    return 98.dp
                }

                override fun getHeight(tabHeight: Int): Int {
                    return tabHeight - 12.dp
                }
            })
        binding.fixedIndicatorView
            .setOnTransitionListener(
                OnTransitionTextListener()
                    .setColor(color(R.color.white), Color.parseColor("#9E9E9E"))
            )
        // With only two pages, a limit of 3 creates both children at once, so each one fetches and
        // posts its count without the user swiping.
        binding.viewPager.setOffscreenPageLimit(3)
        val indicatorViewPager = IndicatorViewPager(binding.fixedIndicatorView, binding.viewPager)
        notPassFragment =
            StudyRecordSubFragment.newInstance(isTrain, false)
        passedFragment =
            StudyRecordSubFragment.newInstance(isTrain, true)
        // The order here sets the tab order: index 0 is not passed and index 1 is passed.
        fragments.add(notPassFragment)
        fragments.add(passedFragment)
        
        indicatorViewPager.setAdapter(
            BaseIndicatorPagerAdapter(childFragmentManager,requireContext(), names, fragments)
        )
        // The casts expect each tab item to be a LinearLayout whose first child is the label
        // TextView.
        val linearLayout = binding.fixedIndicatorView.getChildAt(0) as LinearLayout
        tvNotPass = linearLayout.getChildAt(0) as TextView
        val linearLayout1 = binding.fixedIndicatorView.getChildAt(1) as LinearLayout
        tvPassed = linearLayout1.getChildAt(0) as TextView
    }

    /**
     * Delivered on the main thread because it writes to TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgEvent: MsgEvent<String>) {
        val code = msgEvent.code
        val data = msgEvent.data

        // Children post training counts as 8/9 and exam counts as 10/11. The isTrain check lets a
        // training host and an exam host both stay registered without overwriting each other's
        // labels.
        when (code) {
            8 -> if (isTrain)
                tvNotPass.setText("未通过($data)")
            9 -> if (isTrain)
                tvPassed.setText("已通过($data)")
            10 -> if (!isTrain)
                tvNotPass.setText("未通过($data)")
            11 -> if (!isTrain)
                tvPassed.setText("已通过($data)")
        }
    }

    /**
     * Unregisters before super so this object stops receiving events once it is being destroyed.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    companion object {
        private const val ARG_IS_TRAIN = "arg_is_train"

        /**
         * 我的--学习记录
         * @param isTrain  true（培训） OR  false（考试）
         */
        @JvmStatic
        fun newInstance(isTrain: Boolean) =
            StudyRecordsFragment().apply {
                // isTrain is stored in the arguments so onCreate reads it back, including after
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_TRAIN, isTrain)
                }
            }
    }
}

/*
 * Shows a four-tab pager of shop-building statuses for one platform type. The type is read from
 * the arguments in onCreate, before onViewCreated uses it. onViewCreated styles the tab indicator
 * and creates one BuildShopStatusFragment for each status index 0 to 3, all with that same type.
 * It then hands the titles and pages to BaseIndicatorPagerAdapter in matching order.
 */
package com.evletor.video.buildshop.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evletor.common.base.adapter.BaseIndicatorPagerAdapter
import com.evletor.common.base.view.BaseFragment
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getDp
import com.evletor.video.R
import com.evletor.video.databinding.FragmentBuildShopPlatformBinding
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.DrawableBar
import com.shizhefei.view.indicator.slidebar.ScrollBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener

/**
 * @描述：美团，口碑，外卖
 */
class BuildShopPlatformFragment : BaseFragment<FragmentBuildShopPlatformBinding>() {

    /**
     * Stays 0 when the fragment has no arguments, because onCreate only overwrites it from a
     * Bundle that is present.
     */
    private var platformType = 0
    /**
     * Tab titles: the title at index i labels the page at index i of fragments, and that page was
     * created with status index i.
     */
    private val names = arrayOf("未建店", "待审核", "被驳回", "已建店")
    lateinit var notBuildFragment: BuildShopStatusFragment
    lateinit var buildingFragment: BuildShopStatusFragment
    lateinit var rejectedFragment: BuildShopStatusFragment
    lateinit var successFragment: BuildShopStatusFragment
    /**
     * Cleared before it is refilled, so running onViewCreated again still gives exactly four
     * pages, not eight.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent.
            platformType = it.getInt(ARG_PLATFORM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fixedIndicatorView.setSplitMethod(0)
        binding.fixedIndicatorView.setScrollBar(object : DrawableBar(
            requireContext(), R.drawable.bg_secondary_tab_selected, ScrollBar.Gravity.CENTENT_BACKGROUND
        ) {
            // Makes the selected-tab background smaller than the tab by getDp(12); if that gives
            // 24, a 100-wide tab gets a 76-wide bar, and the height is reduced the same way.
            override fun getWidth(tabWidth: Int): Int {
                return tabWidth - getDp(12)
            }

            override fun getHeight(tabHeight: Int): Int {
                return tabHeight - getDp(12)
            }
        })
        // The selected tab's text is white and the other tabs are grey.
        binding.fixedIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setColor(
                color(R.color.white), Color.parseColor("#9E9E9E")
            )
        )
        // The ViewPager keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        val indicatorViewPager = IndicatorViewPager(binding.fixedIndicatorView, binding.viewPager)
        // The second argument is the status index, in the same order as names.
        notBuildFragment = BuildShopStatusFragment.newInstance(platformType, 0)
        buildingFragment = BuildShopStatusFragment.newInstance(platformType, 1)
        rejectedFragment = BuildShopStatusFragment.newInstance(platformType, 2)
        successFragment = BuildShopStatusFragment.newInstance(platformType, 3)
        fragments.clear()
        fragments.add(notBuildFragment)
        fragments.add(buildingFragment)
        fragments.add(rejectedFragment)
        fragments.add(successFragment)
        // Uses childFragmentManager, so the pages are tied to this fragment's lifecycle.
        indicatorViewPager.adapter = BaseIndicatorPagerAdapter(
            childFragmentManager, requireContext(), names, fragments
        )
    }

    companion object {
        private const val ARG_PLATFORM = "arg_platform"
        const val PLATFORM_MEITUAN = 0
        const val PLATFORM_KOUBEI = 1
        const val PLATFORM_TAKEAWAY = 2

        @JvmStatic
        fun newInstance(platformType: Int): BuildShopPlatformFragment {
            val fragment = BuildShopPlatformFragment()
            val args = Bundle()
            // Stored in the arguments so the type survives the fragment being recreated and is
            // read back in onCreate.
            args.putInt(ARG_PLATFORM, platformType)
            fragment.arguments = args
            return fragment
        }
    }
}

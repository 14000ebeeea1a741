/*
 * Supplies tab views and fragment pages for an IndicatorViewPager, taking tab titles from names
 * and pages from fragments by the same index.
 */
package com.evletor.video.buildshop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.evletor.common.extentions.getDp
import com.evletor.video.R
import com.shizhefei.view.indicator.IndicatorViewPager
import java.util.ArrayList

class SecondaryIndicatorPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    val fragments: ArrayList<Fragment>,
    val layoutResId: Int = -1,
    val padding: Int = 5.getDp()
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * The page count follows names, so fragments needs at least names.size entries or
     * getFragmentForPage throws.
     */
    override fun getCount() = names.size

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {

        // A recycled convertView is reused as it is; a new tab is inflated from layoutResId, or
        // from tab_top when that is -1, and its root view must be a TextView for the cast below.
        val tab = if (convertView == null) LayoutInflater.from(context)
            .inflate(if (layoutResId == -1) R.layout.tab_top else layoutResId, container, false) else convertView
        (tab as TextView).text = names[position % names.size]
        tab.setPadding(padding, 0, padding, 0)
        return tab
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemPosition(`object`: Any?): Int {
        // POSITION_NONE makes the ViewPager treat every page as changed, so notifyDataSetChanged
        // rebuilds all pages.
        return PagerAdapter.POSITION_NONE
    }
}

/*
 * Tab adapter for an indicator view pager: each tab is a TextView labelled from names, and each
 * page is the fragment at the same index. The page count follows names, so fragments must hold at
 * least as many entries.
 */
package com.evletor.common.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evletor.common.R
import com.evletor.common.extentions.getDp
import com.shizhefei.view.indicator.IndicatorViewPager
import java.util.ArrayList

class BaseIndicatorPagerAdapter(
        fragmentManager: FragmentManager,
        val context: Context,
        val names: Array<String>,
        val fragments: ArrayList<Fragment>,
        val layoutResId: Int = -1,
        val padding: Int = getDp(5)) :
        IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return names.size
    }

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            // A layoutResId of -1 selects the default tab_top layout; the root of whichever layout
            // is inflated must be a TextView for the cast below.
            convertView = LayoutInflater.from(context).inflate(if (layoutResId == -1) R.layout.tab_top else layoutResId, container, false)
        }
        val textView = convertView as TextView
        textView.text = names[position % names.size]
        textView.setPadding(padding, 0, padding, 0)
        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE：刷新时重新创建页面
        return -2
    }

}

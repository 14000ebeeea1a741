/*
 * Fragment pager adapter over a fixed list: the page count is the list size, and each position
 * returns the stored fragment; a null manager throws on construction.
 */
package com.evletor.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

/**
 * viewpager各个tab的adapter
 */

class ShowPagerAdapter(
    fm: FragmentManager?,
    behavior: Int,
    private val fragments: ArrayList<Fragment>,
) : FragmentPagerAdapter(fm!!, behavior) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

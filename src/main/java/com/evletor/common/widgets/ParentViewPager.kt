package com.evletor.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The outer pager of pages that hold their own ViewPager. A swipe that starts on a nested pager
 * always stays with it, even at its first or last page; this pager changes page by swipes
 * elsewhere on the page, or from code and its tabs.
 */
class ParentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (v !== this && v is ViewPager && v.isShown) return true
        return super.canScroll(v, checkV, dx, x, y)
    }
}

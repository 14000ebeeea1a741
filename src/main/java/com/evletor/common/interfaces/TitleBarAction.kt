package com.evletor.common.interfaces

import android.view.ViewGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** A screen with a TitleBar: finds the bar and takes its clicks. */
interface TitleBarAction : OnTitleBarListener {

    fun getTitleBar(): TitleBar?

    /** The first TitleBar inside [group], searched depth first, or null. */
    fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        if (group == null) return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TitleBar) return child
            if (child is ViewGroup) {
                obtainTitleBar(child)?.let { return it }
            }
        }
        return null
    }
}

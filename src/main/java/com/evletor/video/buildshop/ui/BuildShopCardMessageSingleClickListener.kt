/*
 * Throttles clicks on the target view; an accepted click tells the host BuildShopActivity to show
 * page 0 if the fragment's jumpType is 1, and page 1 otherwise.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.evletor.common.extentions.lastClickTime

class BuildShopCardMessageSingleClickListener(
    private val target:View,
    private val time:Long,
    private val fragment: BuildShopCardMessageFragment,
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A click passes only if more than `time` milliseconds have gone by since the stored
        // lastClickTime, but a Checkable target always passes.
        if (currentTimeMillis - target.lastClickTime> time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            val bt = target as TextView
            if (fragment.jumpType==1  ) {
                (fragment.getActivity() as BuildShopActivity).jumpFragment(0)
            } else {
                (fragment.getActivity() as BuildShopActivity).jumpFragment(1)
            }
        }
    }
}

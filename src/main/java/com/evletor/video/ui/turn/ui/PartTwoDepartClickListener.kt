/*
 * Opens an XPopup input dialog for sbPartTwoDepart after a debounced tap and hands the confirmed
 * text to PartTwoDepartConfirmListener.
 */
package com.evletor.video.ui.turn.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.lxj.xpopup.XPopup

class PartTwoDepartClickListener constructor(
        private val clickedView: View,
        private val time: Long,
        private val activity: SharesTurnApplyActivity
        ) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            // Throws ClassCastException unless the clicked view is a SettingBar.
            val settingBar = clickedView as SettingBar
            XPopup.Builder(activity).apply {
                autoOpenSoftInput(true)
                // The third argument prefills the input with the bar's current right text, so
                // editing starts from the shown value; no content line or hint is passed.
                asInputConfirm(
                    "请输入部门",
                    null,
                    activity.binding.sbPartTwoDepart.rightText,
                    null,
                    PartTwoDepartConfirmListener(activity)
                ).show()
            }
        }
    }
}

/*
 * Opens an ID-number input popup when the target view is clicked, and ignores repeat clicks by
 * checking a per-view last-click timestamp. The popup is prefilled with sbPartTwoIdNumber's
 * current text, sends the confirmed text to PartTwoIdNumberConfirmListener, and a posted runnable
 * then switches its field to numeric input.
 */
package com.evletor.video.ui.turn.ui

import android.content.Context
import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.lxj.xpopup.XPopup

class PartTwoIdNumberClickListener(
    private val target: View,
    private val time: Long, private val activity: SharesTurnApplyActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Swallow repeated clicks within `time` ms; checkable views always respond
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            // The timestamp is stored before the popup opens; with time = 500 and a stamp of 1000,
            // a click at 1300 (difference 300) is ignored.
            target.lastClickTime = currentTimeMillis
            // Throws ClassCastException if target is not a SettingBar.
            val sb = target as SettingBar
            val id_part_two =
                XPopup.Builder(activity as Context)
                    .autoOpenSoftInput(true)
                    .asInputConfirm(
                        "请输入身份证号",
                        null,
                        activity.binding.sbPartTwoIdNumber.rightText,
                        null,
                        PartTwoIdNumberConfirmListener(activity),
                    )
            id_part_two.show()
            // post queues the input-type change as a later message on the popup's thread, so it
            // runs after show() has been called.
            id_part_two.post(PartTwoIdNumberRawInputRunnable(id_part_two))
        }
    }
}

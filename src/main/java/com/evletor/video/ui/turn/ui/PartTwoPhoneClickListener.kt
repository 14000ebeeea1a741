/*
 * Opens an input dialog for sbPartTwoPhoneNumber after a debounced tap, then queues
 * PartTwoPhonePostRunnable against the shown popup; confirmed input goes to
 * PartTwoPhoneConfirmListener.
 */
package com.evletor.video.ui.turn.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView

class PartTwoPhoneClickListener constructor(
        private val clickedView: View,
        private val time: Long,
        private val activity: SharesTurnApplyActivity
        ) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            val settingBar = clickedView as SettingBar
            // Here run is used where the sibling listeners use apply, because run returns the
            // built popup, and that popup is needed to post work to it after show.
            var popup: InputConfirmPopupView = XPopup.Builder(activity).run {
                autoOpenSoftInput(true)
                asInputConfirm(
                    "请输入电话",
                    null,
                    activity.binding.sbPartTwoPhoneNumber.rightText,
                    null,
                    PartTwoPhoneConfirmListener(activity)
                )
            }
            popup.show()
            // View.post defers the runnable to the UI thread, so it runs after show() has begun
            // attaching the popup.
            popup.post(PartTwoPhonePostRunnable(popup))
        }
    }
}

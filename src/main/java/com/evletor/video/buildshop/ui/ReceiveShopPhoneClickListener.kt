/*
 * Prompts for the receiving shop's phone number in an input-confirm popup when its setting bar is
 * clicked, with the shared debounce. The field starts with the current text of
 * sb_d_receive_shop_phone, and the result goes to ReceiveShopPhoneInputConfirmListener. After
 * showing, a ReceiveShopPhoneDialogRunnable is queued on the popup view.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView

/**
 * 接收门店电话的点击事件
 */
class ReceiveShopPhoneClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: BuildShopBaseMessageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        //防止重复点击
        val current = System.currentTimeMillis()
        // Passes when more than time ms have gone by since the last accepted click, and always for
        // Checkable targets.
        if (current - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = current
            val sb = target as SettingBar
            // The title is empty, so only the hint line appears; the cast relies on asInputConfirm
            // returning an InputConfirmPopupView.
            val popup = XPopup.Builder(fragment.requireContext())
                .asInputConfirm(
                    "",
                    "请输入接收门店电话",
                    fragment.view?.findViewById<SettingBar>(R.id.sb_d_receive_shop_phone)!!.rightText, "",
                    ReceiveShopPhoneInputConfirmListener(fragment)
                )
                .show() as InputConfirmPopupView
            // post defers the runnable to the popup's message queue, so it runs after show() has
            // returned rather than inside this click.
            popup.post(ReceiveShopPhoneDialogRunnable(popup))
        }
    }
}

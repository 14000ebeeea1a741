/*
 * Prompts for the shop manager's mobile number in an input-confirm popup when its setting bar is
 * clicked, after the shared debounce. The popup is prefilled from sb_d_shop_manager_phone, and
 * confirmed input goes to ShopManagerPhoneInputConfirmListener. A ShopManagerPhoneDialogRunnable
 * is then posted to the shown popup.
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
 * 店长手机号的点击事件
 */
class ShopManagerPhoneClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: BuildShopBaseMessageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        //防止重复点击
        val current = System.currentTimeMillis()
        // Non-Checkable targets need more than time ms since the last accepted click.
        if (current - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = current
            val sb = target as SettingBar
            // The cast to InputConfirmPopupView lets the runnable receive the concrete popup type.
            val popup = XPopup.Builder(fragment.requireContext())
                .asInputConfirm(
                    "",
                    "请输入店长手机号",
                    fragment.view?.findViewById<SettingBar>(R.id.sb_d_shop_manager_phone)!!.rightText, "",
                    ShopManagerPhoneInputConfirmListener(fragment)
                )
                .show() as InputConfirmPopupView
            // Posting runs the runnable later on the popup's queue, after the current click
            // handling ends.
            popup.post(ShopManagerPhoneDialogRunnable(popup))
        }
    }
}

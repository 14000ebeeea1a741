/*
 * Runs once the popup is shown; setting inputType on the dialog's editText brings up the phone
 * keypad.
 */
package com.evletor.video.buildshop.ui

import android.text.InputType
import com.lxj.xpopup.impl.InputConfirmPopupView

/**
 * 店长手机号弹窗显示后，把输入框设为电话键盘
 */
class ShopManagerPhoneDialogRunnable(private val dialog: InputConfirmPopupView) : Runnable {
    override fun run() {
        dialog.editText.inputType = InputType.TYPE_CLASS_PHONE
    }
}

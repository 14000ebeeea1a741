/*
 * When run, sets the popup's text field to phone input for the receiving phone.
 */
package com.evletor.video.buildshop.ui

import android.text.InputType
import com.lxj.xpopup.impl.InputConfirmPopupView

class ReceivePhoneInputTypeRunnable(private val dialog: InputConfirmPopupView) :
    Runnable {
    override fun run() {
        // 设置为电话类型
        dialog.editText.inputType = InputType.TYPE_CLASS_PHONE
    }

}

/*
 * Run after the popup's show(), this sets its input field to phone entry for party two's number,
 * which also limits typing to dialer characters.
 */
package com.evletor.video.ui.turn.ui

import android.text.InputType
import com.lxj.xpopup.impl.InputConfirmPopupView

internal class PartTwoPhonePostRunnable(private val dialog: InputConfirmPopupView) : Runnable {
    override fun run() {
        dialog.editText.inputType = InputType.TYPE_CLASS_PHONE
    }
}

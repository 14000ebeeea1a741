package com.evletor.video.ui.turn.ui

import android.text.InputType
import com.lxj.xpopup.impl.InputConfirmPopupView

/**
 * Posted after show(): asks for the number keyboard for party one's ID number, without a
 * digit-only filter, so a final "X" can still be typed.
 */
internal class PartOneIdNumberPostRunnable(private val dialog: InputConfirmPopupView) : Runnable {
    override fun run() {
        dialog.editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }
}

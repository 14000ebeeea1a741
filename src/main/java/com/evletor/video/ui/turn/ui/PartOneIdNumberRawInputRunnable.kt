/*
 * Sets the popup's edit text to numeric raw input for ID entry, which changes the keyboard without
 * changing how the text is shown.
 */
package com.evletor.video.ui.turn.ui

import android.text.InputType
import com.lxj.xpopup.impl.InputConfirmPopupView

internal class PartOneIdNumberRawInputRunnable(private val dialog: InputConfirmPopupView) :
    Runnable {
    override fun run() {
        dialog.editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }

}

/*
 * Writes the text confirmed in an XPopup input dialog into the right-hand text of sbPartTwoDepart.
 */
package com.evletor.video.ui.turn.ui

import com.lxj.xpopup.interfaces.OnInputConfirmListener

internal class PartTwoDepartConfirmListener(private val activity: SharesTurnApplyActivity) :
    OnInputConfirmListener {
    override fun onConfirm(text: String) {
        activity.binding.sbPartTwoDepart.rightText = text
    }
}

/*
 * Writes the text confirmed in an XPopup input dialog into the right-hand text of sbPartOneDepart.
 */
package com.evletor.video.ui.turn.ui

import com.lxj.xpopup.interfaces.OnInputConfirmListener

internal class PartOneDepartConfirmListener(private val activity: SharesTurnApplyActivity) :
    OnInputConfirmListener {
    override fun onConfirm(text: String) {
        activity.binding.sbPartOneDepart.rightText = text
    }
}

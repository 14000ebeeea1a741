/*
 * Stores a confirmed first-party name, clears related data when the name changes, and then starts
 * a search for it.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.common.extentions.isValid
import com.lxj.xpopup.interfaces.OnInputConfirmListener

internal class PartOneNameConfirmListener(private val activity: SharesTurnApplyActivity) :
    OnInputConfirmListener {
    override fun onConfirm(text: String) {
        activity.binding.sbPartOneName.rightText = text
        // Clears only when a new valid name replaces a different valid previous one, so the first
        // entry never clears anything.
        if (isValid(text) && isValid(activity.lastOneName) && text != activity.lastOneName)
            activity.clearZrAndSrData(true)

        // searchData runs on every confirm; lastOneName is updated afterwards so that the next
        // confirm compares against this value.
        activity.searchData(text, activity.binding.sbPartOneName, true)
        activity.lastOneName = text
    }
}

/*
 * Stores a confirmed second-party name, clears related data when the name changes, and then starts
 * a search for it.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.common.extentions.isValid
import com.lxj.xpopup.interfaces.OnInputConfirmListener

internal class PartTwoNameConfirmListener(private val activity: SharesTurnApplyActivity) :
    OnInputConfirmListener {
    override fun onConfirm(text: String) {
        activity.binding.sbPartTwoName.rightText = text
        // Clears only when a new valid name replaces a different valid previous one, so the first
        // entry never clears anything.
        if (isValid(text) && isValid(activity.lastTwoName) && text != activity.lastTwoName)
            activity.clearZrAndSrData(false)

        // searchData runs on every confirm; lastTwoName is updated afterwards so that the next
        // confirm compares against this value.
        activity.searchData(text, activity.binding.sbPartTwoName, false)
        activity.lastTwoName = text
    }
}

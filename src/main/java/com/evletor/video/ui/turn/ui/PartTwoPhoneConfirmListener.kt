/*
 * Stores a confirmed phone number in sbPartTwoPhoneNumber unless it duplicates the number already
 * shown in sbPartOnePhoneNumber.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.common.extentions.isValid
import com.evletor.video.common.util.ToastUtils
import com.lxj.xpopup.interfaces.OnInputConfirmListener

internal class PartTwoPhoneConfirmListener(private val activity: SharesTurnApplyActivity) :
    OnInputConfirmListener {
    override fun onConfirm(text: String) {
        val oldPhoneTwo = activity.binding.sbPartOnePhoneNumber.rightText.toString()
        // Both values must pass isValid before they are compared, so an unset opposite field never
        // blocks the entry, and a duplicate leaves this bar unchanged.
        if (isValid(oldPhoneTwo) && isValid(text) && oldPhoneTwo == text) {
            ToastUtils.shortShow("转让方和受让方手机号不能相同")
            return
        }
        activity.binding.sbPartTwoPhoneNumber.rightText = text
    }
}

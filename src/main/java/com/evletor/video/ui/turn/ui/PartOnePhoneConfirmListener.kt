/*
 * Stores a confirmed phone number in sbPartOnePhoneNumber unless it duplicates the number already
 * shown in sbPartTwoPhoneNumber.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.common.extentions.isValid
import com.evletor.video.common.util.ToastUtils
import com.lxj.xpopup.interfaces.OnInputConfirmListener

internal class PartOnePhoneConfirmListener(private val activity: SharesTurnApplyActivity) :
    OnInputConfirmListener {
    override fun onConfirm(text: String) {
        val phoneOne = activity.binding.sbPartTwoPhoneNumber.rightText.toString()
        // Both values must pass isValid before they are compared, so an unset opposite field never
        // blocks the entry, and a duplicate leaves this bar unchanged.
        if (isValid(text) && isValid(phoneOne) && text == phoneOne) {
            ToastUtils.shortShow("转让方和受让方手机号不能相同")
            return
        }
        activity.binding.sbPartOnePhoneNumber.rightText = text
    }
}

/*
 * Checks an ID-card number confirmed in an input dialog and stores it in sbPartTwoIdNumber only if
 * it passes both checks.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.common.extentions.isValid
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.ValidateIdCardUtil
import com.lxj.xpopup.interfaces.OnInputConfirmListener

internal class PartTwoIdNumberConfirmListener(private val activity: SharesTurnApplyActivity) :
    OnInputConfirmListener {
    override fun onConfirm(text: String) {
        // A malformed number shows a toast and returns early, so the bar keeps its previous value.
        if (!ValidateIdCardUtil.isIDCard(text)) {
            ToastUtils.shortShow("身份证号码格式不正确")
            return
        }
        val oldIdNumber = activity.binding.sbPartOneIdNumber.rightText.toString()
        // Rejects a number equal to the one in sbPartOneIdNumber; the duplicate check applies only
        // when both values pass isValid.
        if (isValid(oldIdNumber) && isValid(text) && oldIdNumber == text) {
            ToastUtils.shortShow("转让方和受让方身份证号不能相同")
            return
        }
        activity.binding.sbPartTwoIdNumber.rightText = text
    }
}

/*
 * Called by the XPopup input dialog on confirm; accepted text goes, trimmed, to the fragment's
 * sb_detail_address row.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * 详细地址输入确认：空输入保留原地址（格式在提交时检查）
 */
class DetailAddressInputConfirmListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        if (text.isValid()) {
            // Nothing happens once the fragment's view is gone.
            fragment.view?.findViewById<SettingBar>(R.id.sb_detail_address)?.setRightText(text!!.trim())
        }
    }
}

/*
 * Writes the confirmed store name into the fragment's sb_shop_name row.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * 门店名称输入确认：空输入保留原名称
 */
class ShopNameInputConfirmListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        // Accepted text is trimmed before display. A fragment without a view ignores the input.
        if (text.isValid()) {
            fragment.view?.findViewById<SettingBar>(R.id.sb_shop_name)?.setRightText(text!!.trim())
        }
    }
}

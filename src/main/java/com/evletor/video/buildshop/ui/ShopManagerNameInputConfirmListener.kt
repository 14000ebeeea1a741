/*
 * Writes the confirmed store manager name, trimmed, into sb_d_shop_manager_name with no check
 * here. Null input is written as an empty string, clearing the row.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * 店长姓名输入确认（必填在提交时检查）
 */
class ShopManagerNameInputConfirmListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        fragment.view?.findViewById<SettingBar>(R.id.sb_d_shop_manager_name)
            ?.setRightText(text?.trim() ?: "")
    }
}

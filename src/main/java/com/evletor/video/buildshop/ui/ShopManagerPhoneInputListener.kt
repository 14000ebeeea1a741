/*
 * Puts the confirmed manager phone on its bar exactly as entered; there is no isValid check, so
 * any confirmed text is passed through.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * 门店负责人电话
 */
class ShopManagerPhoneInputListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        fragment.view?.findViewById<SettingBar>(R.id.sbDShopManagerPhone)!!
            .setRightText(text)
    }

}

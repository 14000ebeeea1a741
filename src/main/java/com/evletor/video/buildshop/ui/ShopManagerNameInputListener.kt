/*
 * Puts the confirmed manager name on its bar exactly as entered; there is no isValid check, so any
 * confirmed text is passed through.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * 门店负责人姓名
 */
class ShopManagerNameInputListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        fragment.view?.findViewById<SettingBar>(R.id.sbDShopManagerName)!!
            .setRightText(text)
    }

}

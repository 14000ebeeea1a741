/*
 * Puts a confirmed shop name on the shop-name bar only when isValid accepts it, so rejected input
 * leaves the earlier name in place.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

//输入店铺名称
class ShopNameInputListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        if (text.isValid()) fragment.view?.findViewById<SettingBar>(R.id.sbShopName)!!
            .setRightText(text)
    }
}

/*
 * Copies the detail address confirmed in an input popup onto the detail-address bar, but only when
 * isValid accepts it, so rejected text leaves the earlier value.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

//输入详细地址
class DetailAddressInputListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        if (text.isValid()) {
            fragment.view?.findViewById<SettingBar>(R.id.sbDetailAddress)!!.setRightText(text)
        }
    }
}

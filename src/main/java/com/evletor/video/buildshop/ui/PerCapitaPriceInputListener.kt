/*
 * Writes the confirmed per-capita spending text to its bar without an isValid check, unlike the
 * shop-name listener.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

//人均消费
class PerCapitaPriceInputListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        fragment.view?.findViewById<SettingBar>(R.id.sbPerCapitaPrice)!!.setRightText(text)
    }

}

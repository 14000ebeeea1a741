/*
 * Checks the confirmed per-person price and writes it, trimmed, into the fragment's
 * sb_per_capita_price row.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.common.util.ToastUtils
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * 人均价格输入确认：只接受数字，空输入清空
 */
class PerCapitaPriceInputConfirmListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        val price = text?.trim() ?: ""
        // Text that isValid accepts must parse as a BigDecimal: "12.5" passes, "12元" shows a toast
        // and leaves the row as it was. Text isValid rejects falls through and clears the row.
        if (price.isValid() && price.toBigDecimalOrNull() == null) {
            ToastUtils.shortShow("请输入正确的人均价格")
            return
        }
        fragment.view?.findViewById<SettingBar>(R.id.sb_per_capita_price)?.setRightText(price)
    }
}

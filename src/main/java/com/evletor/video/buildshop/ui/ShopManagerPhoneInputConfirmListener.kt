/*
 * Checks the confirmed manager phone and writes the trimmed value into the fragment's
 * sb_d_shop_manager_phone row.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.common.util.MobileUtils
import com.evletor.video.common.util.ToastUtils
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * 店长手机号输入确认：非空时须为手机号，否则保留原值
 */
class ShopManagerPhoneInputConfirmListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        val phone = text?.trim() ?: ""
        // Only MobileUtils.isCellPhone counts here, unlike the store phone, so a landline is
        // refused with a toast. Text that isValid rejects skips the check and clears the row.
        if (phone.isValid() && !MobileUtils.isCellPhone(phone)) {
            ToastUtils.shortShow("店长手机号输入格式不正确")
            return
        }
        fragment.view?.findViewById<SettingBar>(R.id.sb_d_shop_manager_phone)?.setRightText(phone)
    }
}

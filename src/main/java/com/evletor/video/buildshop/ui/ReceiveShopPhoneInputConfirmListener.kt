/*
 * Checks the confirmed receiving-store phone with MobileUtils and writes the trimmed number into
 * the fragment's sb_d_receive_shop_phone row.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.common.util.MobileUtils
import com.evletor.video.common.util.ToastUtils
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * 接收门店电话输入确认：非空时须为手机号或带区号的固话，否则保留原值
 */
class ReceiveShopPhoneInputConfirmListener(private val fragment: BuildShopBaseMessageFragment) :
    OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        val phone = text?.trim() ?: ""
        // Text that isValid accepts must pass either the mobile or the landline check. Text that
        // fails both shows a toast, and the method returns before the row is touched. Text that
        // isValid rejects clears the row.
        if (phone.isValid() && !MobileUtils.isCellPhone(phone) && !MobileUtils.isFixedPhone(phone)) {
            ToastUtils.shortShow("接收门店电话格式不正确")
            return
        }
        fragment.view?.findViewById<SettingBar>(R.id.sb_d_receive_shop_phone)?.setRightText(phone)
    }
}

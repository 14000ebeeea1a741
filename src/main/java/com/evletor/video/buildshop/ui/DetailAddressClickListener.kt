/*
 * Shows an input-confirm popup for the detailed address when its setting bar is clicked, debounced
 * the same way as the other build-shop listeners. The field is prefilled with the current
 * right-hand text of sb_detail_address. The confirmed input goes to
 * DetailAddressInputConfirmListener for the fragment.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.XPopup

/**
 * 详细地址点击事件
 */
class DetailAddressClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: BuildShopBaseMessageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        //防止重复点击
        val current = System.currentTimeMillis()
        // Checkable targets bypass the interval check; other targets need more than time ms since
        // the last accepted click.
        if (current - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = current
            val sb = target as SettingBar
            // The arguments are title, content hint, prefilled text, input placeholder and confirm
            // listener; the fragment's view must already be created.
            XPopup.Builder(fragment.requireContext())
                .asInputConfirm(
                    "请输入详细地址",
                    "注：需要包含省、市、区（县）街道名称及号",
                    fragment.view?.findViewById<SettingBar>(R.id.sb_detail_address)!!.rightText, "例：江南省海川市新城区和平路88号",
                    DetailAddressInputConfirmListener(fragment)
                ).show()
        }
    }
}

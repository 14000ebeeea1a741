/*
 * Asks for the shop manager's name in an input-confirm popup when its setting bar is clicked,
 * behind the shared time-based debounce. The input starts with the current text of
 * sb_d_shop_manager_name. Confirming passes the entered value to
 * ShopManagerNameInputConfirmListener along with the fragment.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.XPopup

/**
 * 店长姓名的点击事件
 */
class ShopManagerNameClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: BuildShopBaseMessageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        //防止重复点击
        val current = System.currentTimeMillis()
        // For example, with time 1000 and a second tap 400 ms later, 400 is not above 1000, so no
        // second popup opens.
        if (current - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = current
            val sb = target as SettingBar
            // The fragment's view must be created and hold sb_d_shop_manager_name, or the !!
            // lookup throws.
            XPopup.Builder(fragment.requireContext())
                .asInputConfirm(
                    "",
                    "请输入店长姓名",
                    fragment.view?.findViewById<SettingBar>(R.id.sb_d_shop_manager_name)!!.rightText, "",
                    ShopManagerNameInputConfirmListener(fragment)
                ).show()
        }
    }
}

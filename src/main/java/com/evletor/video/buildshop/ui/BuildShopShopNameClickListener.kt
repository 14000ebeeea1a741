/*
 * Shows an input-confirm popup for the shop name when its SettingBar is clicked. It uses the same
 * throttle: the click must come more than time milliseconds after the view's lastClickTime, or the
 * view must be Checkable. The popup is prefilled from the sb_shop_name bar's right text. The
 * confirmed name is passed to ShopNameInputConfirmListener together with the fragment.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.lxj.xpopup.XPopup

/**
 * 这是门店名字
 */
class BuildShopShopNameClickListener : View.OnClickListener {
    private val clickedView: View
    private val time: Long
    private val fragment: BuildShopBaseMessageFragment

    /**
     * @param time 单位 ms
     */
    constructor(clickedView: View, time: Long, fragment: BuildShopBaseMessageFragment) {
        this.clickedView = clickedView
        this.time = time
        this.fragment = fragment
    }

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With time = 800, taps at 0 and 500 ms open one popup. A tap at 900 ms opens another.
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            val settingBar = clickedView as SettingBar
            // Title, explanatory note, current name and an example hint fill the popup in that
            // order. The fragment must be attached with its view present.
            XPopup.Builder(fragment.requireContext())
                .asInputConfirm(
                    "请输入门店名称",
                    "注：网上建店用，要简洁明确，可以与之前系统店名不一样",
                    (fragment.view?.findViewById<View>(R.id.sb_shop_name) as SettingBar).rightText,
                    "例：青岛城阳家佳源店",
                    ShopNameInputConfirmListener(fragment)
                )
                .show()
        }
    }
}

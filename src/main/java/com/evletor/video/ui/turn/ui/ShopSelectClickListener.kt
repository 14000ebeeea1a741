/*
 * On a debounced tap, shows TurnSelectShopDialog listing the activity's mdList, with
 * ShopSelectedListener receiving the pick; when there is no shop data, only a toast appears.
 */
package com.evletor.video.ui.turn.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.widget.dialog.TurnSelectShopDialog
import com.lxj.xpopup.XPopup

class ShopSelectClickListener constructor(
        private val clickedView: View,
        private val time: Long,
        private val activity: SharesTurnApplyActivity
        ) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            // The stamp is set before the empty-list check, so a repeat tap within time after the
            // toast is also dropped.
            clickedView.lastClickTime = currentTimeMillis
            val settingBar = clickedView as SettingBar
            if (activity.mdList.isNullOrEmpty()) {
                ToastUtils.shortShow("未获取到门店数据")
                return
            }
            XPopup.Builder(activity).run {
                // asCustom wraps the dialog, and run returns the resulting popup so show is called
                // on it.
                asCustom(TurnSelectShopDialog(activity, activity.mdList, ShopSelectedListener(activity)))
            }.show()
        }
    }
}

/*
 * Opens the parking-space dialog when its SettingBar is clicked and throttles repeat clicks. The
 * lastClickTime extension on the clicked view holds the time of the last accepted click. The
 * dialog is seeded from the fragment's isTingChe value and the current right text of the
 * sb_parking_space bar. Its selection is handed to ParkingSpaceSelectFunction along with the
 * fragment.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.widget.dialog.BuildShopParkingSpaceDialog
import com.lxj.xpopup.XPopup

/**
 * 这是停车位
 */
class BuildShopParkingSpaceClickListener : View.OnClickListener {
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
        // With time = 500, a click 300 ms after the last accepted one is ignored and one 600 ms
        // after passes. A Checkable view skips the throttle.
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            // Stamped before the dialog is built, so a second tap inside the window is rejected.
            clickedView.lastClickTime = currentTimeMillis
            val settingBar = clickedView as SettingBar
            // Needs the fragment attached with its view created, because requireContext throws
            // otherwise and the sb_parking_space lookup is cast to SettingBar.
            XPopup.Builder(fragment.requireContext())
                .asCustom(
                    BuildShopParkingSpaceDialog(
                        fragment.requireContext(),
                        fragment.isTingChe,
                        (fragment.view?.findViewById<View>(R.id.sb_parking_space) as SettingBar)
                            .rightText.toString(),
                        ParkingSpaceSelectFunction(fragment)
                    )
                )
                .show()
        }
    }
}

/*
 * The parking popup's (Boolean, String) callback, passed as a plain function object: it updates
 * the fragment's isTingChe flag and the sb_parking_space row's text.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R

/**
 * 停车位弹窗的回调：记下有无停车位，并显示停车费
 */
class ParkingSpaceSelectFunction(private val fragment: BuildShopBaseMessageFragment) :
    (Boolean, String) -> Unit {
    override fun invoke(isHaveParkingSpace: Boolean, price: String) {
        fragment.isTingChe = isHaveParkingSpace
        fragment.view?.findViewById<SettingBar>(R.id.sb_parking_space)?.setRightText(price)
    }
}

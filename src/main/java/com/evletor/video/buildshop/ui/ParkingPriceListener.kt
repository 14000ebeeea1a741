/*
 * Stores the parking flag on the fragment and puts the given price text on the parking bar,
 * whatever the flag is.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R

//停车费
class ParkingPriceListener(private val fragment: BuildShopBaseMessageFragment) : (Boolean, String) -> Unit {
    override fun invoke(hasParking:Boolean, price: String) {
        fragment.isTingChe = hasParking
        fragment.view?.findViewById<SettingBar>(R.id.sbParkingSpace)!!
            .setRightText( price)
    }
}

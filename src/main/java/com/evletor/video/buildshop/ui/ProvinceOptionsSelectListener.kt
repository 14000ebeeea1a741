/*
 * Runs when the user confirms the three-column province/city/district picker. The three indices
 * look up the fragment's nested option lists, and the chosen names are joined into one label.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * 省市区选择：记下所选省、市、区，并显示在 sbProvinceCityAndDistrict 上
 */
class ProvinceOptionsSelectListener(private val fragment: BuildShopBaseMessageFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        fragment.mdEventSheng = fragment.options1ItemsALl.getOrNull(options1)
        // Cities are indexed by province first, so options2 only has meaning within options1.
        // getOrNull turns any out-of-range index into null instead of throwing.
        fragment.mdEventShi = fragment.options2ItemsAll.getOrNull(options1)?.getOrNull(options2)
        fragment.mdEventQu =
            fragment.options3ItemsAll.getOrNull(options1)?.getOrNull(options2)?.getOrNull(options3)
        // Only a named province updates the label; a null city or district adds nothing, e.g. 广东省
        // + 广州市 + null gives 广东省广州市.
        if (fragment.mdEventSheng?.name.isValid()) {
            fragment.view?.findViewById<SettingBar>(R.id.sb_province_city_and_district)?.setRightText(
                "${fragment.mdEventSheng?.name}${fragment.mdEventShi?.name ?: ""}${fragment.mdEventQu?.name ?: ""}"
            )
        }
    }
}

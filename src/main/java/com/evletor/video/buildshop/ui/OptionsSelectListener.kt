/*
 * Turns three picker indices into province, city and district entries from the fragment's nested
 * lists and stores them on the fragment before showing them.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

//省市区选择器
class OptionsSelectListener(private val fragment: BuildShopBaseMessageFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        fragment.mdEventSheng = fragment.options1ItemsALl[options1]
        // Cities are indexed by province first, and districts by province and then city, so the
        // indices must agree with each other.
        fragment.mdEventShi = fragment.options2ItemsAll[options1][options2]
        fragment.mdEventQu = fragment.options3ItemsAll[options1][options2][options3]
        // Only the province name is checked; the bar shows the three names joined with no
        // separator.
        if (fragment.mdEventSheng?.name.isValid()) {
            fragment.view?.findViewById<SettingBar>(R.id.sbProvinceCityAndDistrict)!!
                .setRightText("${fragment.mdEventSheng?.name}${fragment.mdEventShi?.name}${fragment.mdEventQu?.name}")
        }
    }
}

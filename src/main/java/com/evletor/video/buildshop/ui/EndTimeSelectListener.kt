/*
 * Formats the time chosen in a time picker and writes it to the end-time bar of the fragment's
 * view.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 *  时间选择监听
 */
class EndTimeSelectListener(private val fragment: BuildShopBaseMessageFragment) :
    OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        //时间格式
        val formatter = SimpleDateFormat("HH:mm")
        //把时间设置给SettingBar
        val formattedDate = formatter.format(date)
        // HH is 24-hour time, so 2:05 pm shows as 14:05, in the device's default time zone.
        fragment.view?.findViewById<SettingBar>(R.id.sb_end_time)!!.setRightText(formattedDate)
    }

}

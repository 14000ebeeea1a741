/*
 * Opens an hour-and-minute time picker for the start time when its setting bar is clicked, guarded
 * by the shared debounce. The picker starts at the current time and delivers the chosen date to
 * StartTimeSelectListener for the fragment.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

/**
 * 选择开始时间弹窗
 */
class StartTimeClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: BuildShopBaseMessageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // Checkable targets skip the interval check.
        if (current - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = current
            val sb = target as SettingBar
            // The flags follow the order year, month, day, hour, minute, second, so only the hour
            // and minute columns appear; labels are still given for all six.
            TimePickerBuilder(fragment.activity, StartTimeSelectListener(fragment))
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(Calendar.getInstance())
                .build().show()
        }
    }
}

/*
 * Opens an hour-and-minute picker when the target is clicked. The last click time is stored on the
 * target, so throttling applies to each view separately. The chosen time goes through
 * EndTimeSelectListener and lands on the end-time bar.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.getLastClickTime
import com.evletor.common.extentions.setLastClickTime
import com.evletor.common.widgets.SettingBar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

//结束时间选择器
class TimePickerClickListener(
    private val target: View,
    private val minInterval: Long,
    private val fragment: BuildShopBaseMessageFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable targets skip the throttle; for others, with minInterval 500, a click 300 ms
        // after the last one is ignored.
        if (currentTime - target.getLastClickTime() > minInterval ||
            target is Checkable
        ) {
            // Stored before the picker is built, so a quick repeat click is throttled.
            target.setLastClickTime(currentTime)
            // The six picker flags run from year to second, and only hour and minute are shown,
            // starting at the current time.
            val textView = target as SettingBar
            //时间选择
            val pvTime = TimePickerBuilder(
                fragment.activity,
                EndTimeSelectListener(fragment)
            ).setType(booleanArrayOf(false, false, false, true, true, false))// 只显示时、分
                .setLabel(
                    "年",
                    "月",
                    "日",
                    "时",
                    "分",
                    "秒"
                )
                .setDate(Calendar.getInstance()).build()
            pvTime.show()
        }

    }
}

/*
 * Opens a three-level province, city and district options picker when its setting bar is clicked,
 * subject to the shared click debounce. The fragment's three option lists are loaded into the
 * picker through DateUtil.saveData before it is shown. The chosen indices are delivered to
 * ProvinceOptionsSelectListener.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.evletor.video.common.util.DateUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * 选择省市县弹窗
 */
class ProvinceCityDistrictClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: BuildShopBaseMessageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = current
            val sb = target as SettingBar
            // Uses fragment.activity rather than requireContext. The picker starts on the first
            // entry of every level, and isRestoreItem(true) resets the lower levels when a higher
            // one changes.
            val tvOptions = OptionsPickerBuilder(fragment.activity, ProvinceOptionsSelectListener(fragment))
                .isRestoreItem(true)
                .setSelectOptions(0, 0, 0).build<Any>()
            //三级联动需要三个选项列表分别设置进去
            DateUtil.saveData(tvOptions, fragment.options1Items, fragment.options2Items, fragment.options3Items)
            // Shown only after the lists are set, so the picker opens populated.
            tvOptions.show()
        }
    }
}

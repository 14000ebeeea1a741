/*
 * Opens a phone-selection dialog when the contact phone setting bar is clicked, after a time-based
 * debounce. The dialog gets the fragment's current selection index and the bar's displayed text.
 * The user's choice goes to ContactPhoneSelectListener, which is given the same fragment.
 */
package com.evletor.video.buildshop.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.widgets.SettingBar
import com.evletor.video.R
import com.evletor.video.widget.dialog.BuildShopSelectPhoneDialog
import com.lxj.xpopup.XPopup

/**
 * 联系电话的点击事件
 */
class ContactPhoneClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: BuildShopBaseMessageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        //防止重复点击
        val current = System.currentTimeMillis()
        // A click passes when more than time ms have gone by since the last accepted one. For
        // example, with time 500, last 1000 and now 1300, the gap is 300, so the click is dropped;
        // Checkable targets always pass.
        if (current - target.lastClickTime > time || target is Checkable) {
            // The time is recorded only for accepted clicks, so dropped clicks do not extend the
            // wait.
            target.lastClickTime = current
            val sb = target as SettingBar
            // Requires the fragment's view to exist and contain sb_contact_phone, since the !!
            // throws otherwise.
            XPopup.Builder(fragment.requireContext())
                .asCustom(BuildShopSelectPhoneDialog(fragment.requireContext(), fragment.selectPhonePosition, fragment.view?.findViewById<SettingBar>(R.id.sb_contact_phone)!!.rightText.toString(), ContactPhoneSelectListener(fragment)))
                .show()
        }
    }
}

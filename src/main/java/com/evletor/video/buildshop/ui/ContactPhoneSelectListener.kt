/*
 * Records the chosen phone type on the fragment, relabels the contact-phone bar as landline or
 * mobile, and shows the number on its right side; the fragment's view must exist, since `!!`
 * throws otherwise.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.widgets.SettingBar
import com.evletor.video.R

/**
 * 联系电话选择
 */
class ContactPhoneSelectListener(private val fragment: BuildShopBaseMessageFragment) :
    (Int, String) -> Unit {
    override fun invoke(position: Int, phoneNumber: String) {
        fragment.selectPhonePosition = position;
        // Index 0 gets the landline label; any other index, such as 1, gets the mobile label.
        if (fragment.selectPhonePosition == 0) {
            fragment.view?.findViewById<SettingBar>(R.id.sb_contact_phone)!!
                .setLeftText("联系电话（固话）")
        } else {
            fragment.view?.findViewById<SettingBar>(R.id.sb_contact_phone)!!
                .setLeftText("联系电话（手机）")
        }
        // Runs each time, after the label has been rewritten.
        fragment.addStarOnStart(fragment.view?.findViewById<SettingBar>(R.id.sb_contact_phone)!!)
        fragment.view?.findViewById<SettingBar>(R.id.sb_contact_phone)!!
            .setRightText(phoneNumber)
    }
}

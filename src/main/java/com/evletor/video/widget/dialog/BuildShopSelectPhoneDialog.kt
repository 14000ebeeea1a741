/*
 * Center popup for choosing a fixed-line number (phoneType 0) or a mobile number (phoneType 1) and
 * typing it in, then passing both to callback. The radio listeners keep the buttons exclusive,
 * store phoneType and enable only the input that matches. They are registered before the preset
 * phoneType is applied, so the initial selection goes through them too. Confirm checks the
 * selected field with MobileUtils; it either shows a toast or calls callback and dismisses.
 */
package com.evletor.video.widget.dialog

import android.content.Context
import android.text.InputType

import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.singleClick
import com.evletor.video.R
import com.evletor.video.common.util.MobileUtils
import com.evletor.video.databinding.DialogBuildShopSelectPhoneBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class BuildShopSelectPhoneDialog(
    context: Context,
    var phoneType: Int = 0,
    var phoneNumber: String = "",
    val callback: (phoneType: Int, phoneNumber: String) -> Unit
) : CenterPopupView(context) {

    private var _binding: DialogBuildShopSelectPhoneBinding? = null
    val binding get() = _binding!!

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_build_shop_select_phone
    }

    override fun onCreate() {
        _binding = DialogBuildShopSelectPhoneBinding.bind(popupImplView)

        // Both fields use the phone input class, so the keyboard shows a phone keypad.
        binding.edtFixedPhone.inputType =
            InputType.TYPE_CLASS_PHONE
        binding.edtMobilePhone.inputType =
            InputType.TYPE_CLASS_PHONE

        binding.rbFixedPhone.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                phoneType = 0
                // If the mobile button was checked, this fires its listener, and the else branch
                // disables edtMobilePhone.
                binding.rbMobilePhone.isChecked = false
                binding.edtFixedPhone.isEnabled = true
                binding.edtFixedPhone.isFocusable = true
                binding.edtFixedPhone.isFocusableInTouchMode = true
            } else {
                binding.edtFixedPhone.isEnabled = false
                binding.edtFixedPhone.isFocusable = false
                binding.edtFixedPhone.isFocusableInTouchMode = false
            }
        }

        binding.rbMobilePhone.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                phoneType = 1
                // If the fixed button was checked, this fires its listener, and the else branch
                // disables edtFixedPhone.
                binding.rbFixedPhone.isChecked = false
                binding.edtMobilePhone.isEnabled = true
                binding.edtMobilePhone.isFocusable = true
                binding.edtMobilePhone.isFocusableInTouchMode = true
            } else {
                binding.edtMobilePhone.isEnabled = false
                binding.edtMobilePhone.isFocusable = false
                binding.edtMobilePhone.isFocusableInTouchMode = false
            }
        }

        // Any value other than 0 falls to the mobile branch. For example, phoneType=5 checks
        // rbMobilePhone, whose listener rewrites phoneType to 1 and enables edtMobilePhone before
        // phoneNumber is filled in.
        if (phoneType == 0) {
            binding.rbFixedPhone.isChecked = true
            binding.edtFixedPhone.setText(phoneNumber)
        } else {
            binding.rbMobilePhone.isChecked = true
            binding.edtMobilePhone.setText(phoneNumber)
        }
        binding.tvConfirm.singleClick {
            // Only the field for the selected type is checked: it must be non-empty and pass the
            // matching MobileUtils test. Text in the other field is ignored.
            if (phoneType == 0 && (binding.edtFixedPhone.text.toString()
                    .isNotValid() || !MobileUtils.isFixedPhone(binding.edtFixedPhone.text.toString()))
            ) {
                ToastUtils.showLong("请输入正确的固话")
            } else if (phoneType == 1 && (binding.edtMobilePhone.text.toString()
                    .isNotValid() || !MobileUtils.isCellPhone(
                    binding.edtMobilePhone.text.toString()
                ))
            ) {
                ToastUtils.showLong("请输入正确的手机号")
            } else {
                // The number comes from whichever field matches phoneType, and the dialog closes
                // only on this path.
                callback.invoke(
                    phoneType,
                    if (phoneType == 0) binding.edtFixedPhone.text.toString() else binding.edtMobilePhone.text.toString()
                )
                dismiss()
            }
        }
        binding.tvCancel.singleClick {
            dismiss()
        }
    }

}

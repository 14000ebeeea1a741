/*
 * Center popup where the user says whether there is a parking space and, if there is one, enters a
 * price; the result is returned through callback. The two buttons' listeners keep the buttons
 * exclusive, update isHaveParkingSpace and switch the price field on or off. The listeners are
 * attached before the preset state is applied, so the initial check runs through the same code.
 * Confirm validates the input, invokes callback and dismisses.
 */
package com.evletor.video.widget.dialog

import android.content.Context

import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.singleClick
import com.evletor.video.R
import com.evletor.video.databinding.DialogBuildShopParkingSpaceBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class BuildShopParkingSpaceDialog(
    context: Context,
    var isHaveParkingSpace: Boolean = false,
    var price: String = "",
    val callback: (isHaveParkingSpace: Boolean, price: String) -> Unit
) : CenterPopupView(context) {

    private var _binding: DialogBuildShopParkingSpaceBinding? = null
    val binding get() = _binding!!

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_build_shop_parking_space
    }

    override fun onCreate() {
        _binding = DialogBuildShopParkingSpaceBinding.bind(popupImplView)
        binding.rvNone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // If rbHave was checked, unchecking it here fires its listener, and that
                // listener's else branch disables the price field.
                binding.rbHave.isChecked = false
                isHaveParkingSpace = false
            }
        }
        binding.rbHave.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isHaveParkingSpace = true
                binding.rvNone.isChecked = false
                binding.edtPrice.isEnabled = true
                binding.edtPrice.isFocusable = true
                binding.edtPrice.isFocusableInTouchMode = true
            } else {
                binding.edtPrice.isEnabled = false
                binding.edtPrice.isFocusable = false
                binding.edtPrice.isFocusableInTouchMode = false
            }
        }
        // Runs after the listeners are registered so the preset goes through them. For example,
        // isHaveParkingSpace=true with price "12" checks rbHave, enables edtPrice and fills in
        // "12".
        if (isHaveParkingSpace) {
            binding.rbHave.isChecked = true
            binding.edtPrice.setText(price)
        } else {
            binding.rvNone.isChecked = true
        }
        binding.tvConfirm.singleClick {
            // A price is required only when a space is chosen. With no space, callback gets an
            // empty price whatever the field holds.
            if (isHaveParkingSpace && binding.edtPrice.text.toString().isNotValid()) {
                ToastUtils.showLong("请输入价格")
            } else {
                callback.invoke(
                    isHaveParkingSpace,
                    if (isHaveParkingSpace) binding.edtPrice.text.toString() else ""
                )
                // Reached only after validation passes, so a missing price leaves the dialog open
                // with just the toast.
                dismiss()

            }
        }
        binding.tvCancel.singleClick {
            dismiss()
        }
    }
}

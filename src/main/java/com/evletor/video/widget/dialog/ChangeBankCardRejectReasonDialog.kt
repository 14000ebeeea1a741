/*
 * A bottom popup for marking which bank card change items are rejected: name, phone, card usage
 * and statement, each with a checkbox and a reason field. Ticking a checkbox shows its field and
 * unticking hides it. Submit checks that every ticked box has text, shows a long toast on the
 * first one that fails, and otherwise dismisses. onCreate must bind the view before the listeners
 * are set, because every listener reaches its views through binding.
 */
package com.evletor.video.widget.dialog

import android.content.Context
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.singleClick
import com.evletor.common.extentions.visible
import com.evletor.video.R
import com.evletor.video.databinding.DialogChangeBankCardRejectReasonBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView

class ChangeBankCardRejectReasonDialog(context: Context) : BottomPopupView(context) {
    companion object {
        private const val TAG = "ChangeBankCardRejectRea"
    }

    private var _binding: DialogChangeBankCardRejectReasonBinding? = null
    /**
     * Throws if read before onCreate has set _binding.
     */
    private val binding get() = _binding!!
    override fun onCreate() {
        // popupImplView holds the layout named by getImplLayoutId.
        _binding = DialogChangeBankCardRejectReasonBinding.bind(popupImplView)
        initListener()
    }


    private fun initListener() {
        binding.ivClose.singleClick { dismiss() }
        // Hiding a field does not clear its text.
        binding.cbName.setOnCheckedChangeListener { _, checked -> if (checked) binding.edtName.visible() else binding.edtName.gone() }
        binding.cbPhone.setOnCheckedChangeListener { _, checked -> if (checked) binding.edtPhone.visible() else binding.edtPhone.gone() }
        binding.cbCardUsage.setOnCheckedChangeListener { _, checked -> if (checked) binding.edtCardUsage.visible() else binding.edtCardUsage.gone() }
        binding.cbStatement.setOnCheckedChangeListener { _, checked -> if (checked) binding.edtStatement.visible() else binding.edtStatement.gone() }
        binding.btnSubmit.singleClick {
            // The checks run in the order name, phone, card usage, statement. The first ticked box
            // with an empty field returns early, so each tap shows at most one toast.
            if (binding.cbName.isChecked && binding.edtName.text.isEmpty()) return@singleClick ToastUtils.showLong("请取消姓名勾选，或输入姓名拒绝原因")
            if (binding.cbPhone.isChecked && binding.edtPhone.text.isEmpty()) return@singleClick ToastUtils.showLong("请取消电话勾选，或输入电话拒绝原因")
            if (binding.cbCardUsage.isChecked && binding.edtCardUsage.text.isEmpty()) return@singleClick ToastUtils.showLong(
                "请取消银行卡用途勾选，或输入银行卡用途拒绝原因"
            )
            if (binding.cbStatement.isChecked && binding.edtStatement.text.isEmpty()) return@singleClick ToastUtils.showLong("请取消银行卡变更声明照片号勾选，或输入银行卡变更声明照片拒绝原因")
            // Reached only when no ticked box has an empty field. Unticked boxes pass whatever
            // their fields hold.
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_change_bank_card_reject_reason
}

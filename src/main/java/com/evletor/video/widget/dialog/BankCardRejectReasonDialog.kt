/*
 * Shows a rejection reason in a popup attached to an anchor view: onCreate binds the inflated
 * layout and writes the constructor's reason into it.
 */
package com.evletor.video.widget.dialog

import android.content.Context

import com.evletor.video.R
import com.evletor.video.databinding.DialogBankCardChangeRejectReasonBinding
import com.lxj.xpopup.core.AttachPopupView

class BankCardRejectReasonDialog(context: Context, val reason: String) : AttachPopupView(context) {

    private var _binding: DialogBankCardChangeRejectReasonBinding? = null
    /**
     * Throws if it is read before onCreate has set _binding.
     */
    private val binding get() = _binding!!

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bank_card_change_reject_reason
    }

    override fun onCreate() {
        _binding = DialogBankCardChangeRejectReasonBinding.bind(popupImplView)
        binding.tvRejectReason.text=reason
    }

}

/*
 * Shows a bottom popup in which the user ticks rejection reasons: name, department, duty, ID card
 * number and phone for each of two parties, plus a transfer store and an agreement photo. Each
 * checkbox shows or hides its own edit box for a reason. onCreate binds the layout that
 * getImplLayoutId names and only then wires the listeners, because every listener reads binding.
 * On submit, each ticked box must have non-empty text. The first ticked box whose text is empty
 * shows a long toast and keeps the popup open; otherwise the popup dismisses.
 */
package com.evletor.video.widget.dialog

import android.content.Context
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.singleClick
import com.evletor.common.extentions.visible
import com.evletor.video.R
import com.evletor.video.databinding.DialogTurnRejectReasonBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * Works as a BottomPopupView, so the popup library inflates the content and calls onCreate once
 * that content exists.
 */
class TurnRejectReasonDialog(context: Context) : BottomPopupView(context){
    override fun onCreate() {
        // Must run before initListener, since every listener and check below reads binding and
        // binding throws while _binding is still null.
        _binding = DialogTurnRejectReasonBinding.bind(popupImplView)
        initListener()
    }

    private var _binding : DialogTurnRejectReasonBinding? = null
    /**
     * Throws NullPointerException when read before onCreate has assigned _binding.
     */
    internal val binding get() = _binding!!

    /**
     * The popup library inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_turn_reject_reason
    }

    private fun initListener(){
        // Closes without any validation, so whatever was ticked or typed is simply left behind.
        binding.ivClose.singleClick {
            dismiss()
        }


        // gone() hides the edit box but keeps its text. Submit only reads the text while the box
        // is checked, so text typed in a box that was later unchecked never blocks submission.
        binding.cbNamePartOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.edtNamePartOne.visible()
            }else{
                binding.edtNamePartOne.gone()
            }
        }

        binding.cbDepartPartOne.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtDepartPartOne.visible()
            }else{
                binding.edtDepartPartOne.gone()
            }
        }

        binding.cbDutyPartOne.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtDutyPartOne.visible()
            }else{
                binding.edtDutyPartOne.gone()
            }
        }

        binding.cbIdCardNumPartOne.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtIdCardNumPartOne.visible()
            }else{
                binding.edtIdCardNumPartOne.gone()
            }
        }

        binding.cbPhonePartOne.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtPhonePartOne.visible()
            }else{
                binding.edtPhonePartOne.gone()
            }
        }

        // The second-party listeners follow the same show-on-check, hide-on-uncheck pattern as the
        // first-party ones above.
        binding.cbNamePartTwo.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtNamePartTwo.visible()
            }else{
                binding.edtNamePartTwo.gone()
            }
        }

        binding.cbDepartPartTwo.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtDepartPartTwo.visible()
            }else{
                binding.edtDepartPartTwo.gone()
            }
        }

        binding.cbDutyPartTwo.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtDutyPartTwo.visible()
            }else{
                binding.edtDutyPartTwo.gone()
            }
        }

        binding.cbIdCardNumPartTwo.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtIdCardNumPartTwo.visible()
            }else{
                binding.edtIdCardNumPartTwo.gone()
            }
        }

        binding.cbPhonePartTwo.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtPhonePartTwo.visible()
            }else{
                binding.edtPhonePartTwo.gone()
            }
        }

        // The transfer store reason gets its edit box the same way as the party fields.
        binding.cbTransferStore.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtTransferStore.visible()
            }else{
                binding.edtTransferStore.gone()
            }
        }

        // The agreement photo checkbox controls its edit box in the same way.
        binding.cbAgreement.setOnCheckedChangeListener{buttonView, isChecked ->
            if(isChecked){
                binding.edtAgreement.visible()
            }else{
                binding.edtAgreement.gone()
            }
        }

        // Checks run in a fixed order and stop at the first failure. For example, if first-party
        // name and second-party phone are both ticked and both empty, only the first-party name
        // toast appears.
        binding.btnSubmit.singleClick{
            //验证数据
            if(binding.cbNamePartOne.isChecked && binding.edtNamePartOne.text.isEmpty()){
                // isEmpty is true only for zero length, so a reason made only of spaces passes
                // this check.
                ToastUtils.showLong("请取消甲方姓名勾选，或输入甲方姓名拒绝原因")
                return@singleClick
            }
            if(binding.cbDepartPartOne.isChecked && binding.edtDepartPartOne.text.isEmpty()){
                ToastUtils.showLong("请取消甲方部门勾选，或输入甲方部门拒绝原因")
                return@singleClick
            }
            if(binding.cbDutyPartOne.isChecked && binding.edtDutyPartOne.text.isEmpty()){
                ToastUtils.showLong("请取消甲方职位勾选，或输入甲方职位拒绝原因")
                return@singleClick
            }
            if(binding.cbIdCardNumPartOne.isChecked && binding.edtIdCardNumPartOne.text.isEmpty()){
                ToastUtils.showLong("请取消甲方身份证号勾选，或输入甲方身份证号拒绝原因")
                return@singleClick
            }
            if(binding.cbPhonePartOne.isChecked && binding.edtPhonePartOne.text.isEmpty()){
                ToastUtils.showLong("请取消甲方电话勾选，或输入甲方电话拒绝原因")
                return@singleClick
            }

            // The same check repeats for the second party's five fields after all five first-party
            // fields.
            if(binding.cbNamePartTwo.isChecked && binding.edtNamePartTwo.text.isEmpty()){
                ToastUtils.showLong("请取消乙方姓名勾选，或输入乙方姓名拒绝原因")
                return@singleClick
            }
            if(binding.cbDepartPartTwo.isChecked && binding.edtDepartPartTwo.text.isEmpty()){
                ToastUtils.showLong("请取消乙方部门勾选，或输入乙方部门拒绝原因")
                return@singleClick
            }
            if(binding.cbDutyPartTwo.isChecked && binding.edtDutyPartTwo.text.isEmpty()){
                ToastUtils.showLong("请取消乙方职位勾选，或输入乙方职位拒绝原因")
                return@singleClick
            }
            if(binding.cbIdCardNumPartTwo.isChecked && binding.edtIdCardNumPartTwo.text.isEmpty()){
                ToastUtils.showLong("请取消乙方身份证号勾选，或输入乙方身份证号拒绝原因")
                return@singleClick
            }
            if(binding.cbPhonePartTwo.isChecked && binding.edtPhonePartTwo.text.isEmpty()){
                ToastUtils.showLong("请取消乙方电话勾选，或输入乙方电话拒绝原因")
                return@singleClick
            }
            // The store reason is checked after both parties' fields.
            if(binding.cbTransferStore.isChecked && binding.edtTransferStore.text.isEmpty()){
                ToastUtils.showLong("请取消门店勾选，或输入门店拒绝原因")
                return@singleClick
            }
            if(binding.cbTransferStore.isChecked && binding.edtTransferStore.text.isEmpty()){
                ToastUtils.showLong("请取消门店勾选，或输入门店拒绝原因")
                return@singleClick
            }
            // The agreement photo check runs last, so its toast shows only when every earlier
            // ticked box has text.
            if(binding.cbAgreement.isChecked && binding.edtAgreement.text.isEmpty()){
                ToastUtils.showLong("请取消协议书照片勾选，或输入协议书照片拒绝原因")
                return@singleClick
            }
            // Reached only when every ticked box has text; unticked boxes never block, so
            // submitting with nothing ticked dismisses at once.
            dismiss()
        }
    }

    companion object{
        private const val TAG = "TurnRejectReasonDialog"
    }
}

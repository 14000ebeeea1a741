package com.evletor.common.dialog

import android.content.Context
import com.evletor.common.R
import com.evletor.common.databinding.DialogChoosePicBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet asking where a photo comes from: "take a picture" runs [onCamera], "choose from
 * the album" runs [onAlbum], each after the sheet has closed; "cancel" only closes it.
 */
class SelectedPhotoSourceDialog(
    context: Context,
    private val onCamera: () -> Unit,
    private val onAlbum: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_choose_pic

    override fun onCreate() {
        val binding = DialogChoosePicBinding.bind(popupImplView)
        binding.tvTakePicture.setOnClickListener { dismissWith { onCamera() } }
        binding.tvChooseFromPhotoAlbum.setOnClickListener { dismissWith { onAlbum() } }
        binding.tvCancelChoose.setOnClickListener { dismiss() }
    }
}

/*
 * Decides what a tap on the agreement picture does: once the activity's selectedPicPath passes
 * isValid, the chosen picture is previewed; otherwise the image gallery opens for a single pick.
 * DeleteAgreementPicClickListener empties that path, which sends taps back to the gallery.
 */
package com.evletor.video.ui.turn.ui

import android.view.View
import android.widget.Checkable
import com.evletor.common.extentions.isValid
import com.evletor.common.extentions.lastClickTime
import com.evletor.video.ui.widget.pictureselect.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.makeramen.roundedimageview.RoundedImageView

class AgreementPicClickListener constructor(
        private val clickedView: View,
        private val time: Long,
        private val activity: SharesTurnApplyActivity
        ) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Debounce: with time 500 and a last accepted tap at 1000, a tap at 1400 is dropped and a
        // tap at 1600 is accepted and restamped. Checkable views always pass.
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            // Throws ClassCastException unless the clicked view is a RoundedImageView.
            val roundedImageView = clickedView as RoundedImageView
            if (activity.selectedPicPath.isValid()) {
                XPopup.Builder(activity)
                    .asImageViewer(activity.binding.ivAgreementPic,  activity.selectedPicPath, PicturePreviewLoader())
                    .show()
            } else {
                // request code 1: picture picked from the album
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .forResult(1)
            }
        }
    }
}

/*
 * Clears the chosen agreement picture when its delete control is tapped, using the same per-view
 * debounce as the picture listener.
 */
package com.evletor.video.ui.turn.ui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.extentions.load
import com.evletor.video.R

class DeleteAgreementPicClickListener constructor(
        private val clickedView: View,
        private val time: Long,
        private val activity: SharesTurnApplyActivity
        ) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            val imageView = clickedView as ImageView
            // Showing the add image, hiding this control and emptying both selectedPicPath and
            // agreementPicUrl returns the screen to its no-picture state, so the next tap on the
            // picture opens the gallery.
            activity.binding.ivAgreementPic.load(R.drawable.ic_add_image)
            activity.binding.ivDeletePic.gone()
            activity.selectedPicPath = ""
            activity.agreementPicUrl = ""
        }
    }
}

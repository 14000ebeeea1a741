/*
 * Lets the XPopup image viewer use Glide both to show an image in a view and to fetch it as a
 * local file.
 */
package com.evletor.video.chat.setting

import android.content.Context
import android.widget.ImageView
import com.evletor.video.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class ComplaintImageLoader internal constructor() : XPopupImageLoader {
    override fun loadImage(position: Int, url: Any, imageView: ImageView) {
        // Shows the short_pic placeholder until the image arrives, and asks Glide for the image at
        // its original size instead of the view's size.
        Glide.with(imageView)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.short_pic)
                    .override(Target.SIZE_ORIGINAL)
            ) //指定原始图片大小
            .into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        try {
            return Glide.with(context).downloadOnly()
                .load(uri)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the download throws, the given value is treated as a file path instead.
        return File(uri as String)
    }
}

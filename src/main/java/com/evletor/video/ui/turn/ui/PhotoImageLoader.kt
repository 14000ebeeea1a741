/*
 * Loads images for XPopup's image viewer through Glide: loadImage draws into the view with a
 * placeholder, and getImageFile fetches a file through Glide's download path.
 */
package com.evletor.video.ui.turn.ui

import android.content.Context
import android.widget.ImageView
import com.evletor.video.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class PhotoImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, url: Any, imageView: ImageView) {
        // Target.SIZE_ORIGINAL tells Glide not to downscale, so images load at full resolution
        // while R.mipmap.short_pic shows until they arrive.
        Glide.with(imageView)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.short_pic)
                    .override(Target.SIZE_ORIGINAL)
            )
            .into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File {
        try {
            // submit().get() blocks until the download finishes, so this must be called off the
            // main thread.
            val file = Glide.with(context).downloadOnly().load(uri).submit().get()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure, uri is treated as a local file path, and a non-String uri makes this
            // cast throw.
            return File(uri as String)
        }
    }
}

package com.evletor.video.ui.turn.ui

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evletor.video.R
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/**
 * Loads the agreement picture (a local path or a url) into the XPopup image viewer.
 */
internal class PicturePreviewLoader : XPopupImageLoader {
    override fun loadImage(position: Int, url: Any, imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions().placeholder(R.mipmap.short_pic).override(Target.SIZE_ORIGINAL))
            .into(imageView)
    }

    /**
     * Blocks while downloading, so it must not run on the main thread. A local path is returned
     * as it is.
     */
    override fun getImageFile(context: Context, uri: Any): File? {
        val local = File(uri.toString())
        if (local.exists()) return local
        return try {
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

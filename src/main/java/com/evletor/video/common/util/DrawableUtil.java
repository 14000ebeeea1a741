package com.evletor.video.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views.
 */
public class DrawableUtil {

    /** Loads url into the view with Glide; placeholder shows while loading and if it fails or is empty. */
    public static void loadUrl(int placeholder, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (StringUtil.isNullString(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}

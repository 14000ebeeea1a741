// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Built-in image viewer: the image, loaded through the XPopupImageLoader, full screen on black.
 * It starts with the source view's picture when there is one; a tap dismisses it.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final ImageView srcView;
    private final Object url;
    private final XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.url = url;
        this.imageLoader = imageLoader;
    }

    @Override
    protected View createImplView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (srcView != null && srcView.getDrawable() != null) {
            imageView.setImageDrawable(srcView.getDrawable().getConstantState() != null
                    ? srcView.getDrawable().getConstantState().newDrawable() : srcView.getDrawable());
        }
        if (imageLoader != null && url != null) imageLoader.loadImage(0, url, imageView);
        imageView.setOnClickListener(v -> dismiss());
        return imageView;
    }
}

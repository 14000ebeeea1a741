/*
 * Loads every picture PictureSelector shows through Glide. There is a plain load, and a preview
 * load that switches between an ordinary view and a zoomable long-image view. Folder covers and
 * grid cells get fixed-size, center-cropped thumbnails with a placeholder. The engine holds no
 * state of its own; createGlideEngine builds it on first use and hands out the stored instance.
 */
package com.evletor.video.ui.widget.pictureselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evletor.video.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide: grid thumbnails, folder covers and the preview
 * (a very tall picture goes to the long-image view, which can be scrolled and zoomed).
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The unlocked check skips the lock once the instance exists; the check inside the lock
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: the loading indicator shows until the bitmap is ready; a long picture is shown in
     * longImageView instead of imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is needed because the long-image view takes a Bitmap, and the bitmap's size
        // decides which view shows it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        // The callback is optional; a null one just means no loading indicator.
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // The size is tested only when a long-image view is present; without one,
                        // every picture goes to imageView.
                        boolean longImage = longImageView != null
                                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        if (longImage) {
                            longImageView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            // cachedBitmap tells the view not to recycle a bitmap that Glide still
                            // owns.
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            // Hides the long-image view even when this load did not show it, so a
                            // state left by an earlier load does not cover imageView.
                            if (longImageView != null) {
                                longImageView.setVisibility(View.GONE);
                            }
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load only ends the loading indicator; both views keep whatever
                        // they already showed.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Glide may reuse the bitmap once the request is cleared, so the view must
                        // stop showing it, and the placeholder takes its place.
                        imageView.setImageDrawable(placeholder);
                    }
                });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asBitmap decodes a still frame even for an animated picture, and 180 by 180 px keeps
        // folder covers small in memory.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .placeholder(R.drawable.bg_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Without asBitmap, an animated picture loads as an animated drawable; it is decoded and
        // center-cropped to 200 by 200 px whatever the cell's size.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.bg_placeholder)
                .into(imageView);
    }
}

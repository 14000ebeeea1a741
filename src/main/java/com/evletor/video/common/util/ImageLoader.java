/*
 * Static helpers that hand image loading to Glide, each starting a request bound to the given
 * Context and delivering the result either into an ImageView or as the background of any View. The
 * methods share no state and can be called in any order; the differences between them lie only in
 * caching, placeholder, transition and corner handling. Each call starts its own asynchronous
 * load, so the image appears later, not when the method returns.
 */
package com.evletor.video.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletor.video.R;
import com.evletor.video.ui.widget.pictureselect.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 使用Glide加载图片
 */
public class ImageLoader {

    /**
     * 加载圆角图片，不缓存到内存
     */
    public static void loadRoundCorner(Context context, String url, ImageView imageView){
        // The radius 15.0F is handed to CornerTransform as is, and the same value is used for
        // every call.
        CornerTransform transformation = new CornerTransform(context, 15.0F);
        //四个角都绘制圆角
        transformation.setExceptCorner(false, false, false, false);
        // Skipping the memory cache makes every call reload the image from the disk cache or the
        // URL, even if the same URL was shown a moment earlier.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url).skipMemoryCache(true);
        // The transform must be set before into(), because into() is what starts the request.
        requestBuilder.transform(transformation).into(imageView);
    }

    /**
     * 加载普通图片
     * @param mContext
     * @param url
     * @param imageView
     */
    public static void loadImageVIew(Context mContext, String url, ImageView imageView) {
        // DATA keeps the fetched source bytes on disk, not the resized or transformed result, so
        // other sizes can be decoded from the same cached file.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.bg_placeholder);
        // The cross-fade blends from the placeholder into the loaded image instead of swapping it
        // in at once.
        Glide.with(mContext)
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载预加载图片
     * @param mContext
     * @param url
     * @param imageView
     */
    public static void loadImageVIewForPre(Context mContext, String url, ImageView imageView) {
        // With no placeholder or transition, the view keeps showing whatever it held until the new
        // image is ready.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageVIew(Context mContext, Bitmap url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.bg_placeholder);
        Glide.with(mContext)
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(options)
                .into(imageView);
    }
    /**
     * 加载背景图片
     * @param mContext
     * @param url
     * @param rl
     */
    public static void loadImageRvImage(Context mContext, String url, View rl) {
        // asBitmap() with a CustomTarget is used because the target is a plain View, not an
        // ImageView; the no-argument CustomTarget asks Glide for the original size.
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Wrapping with the context's Resources gives the drawable the screen's
                        // density.
                        Drawable drawable = new BitmapDrawable(mContext.getResources(), resource); //控件设置背景
                        rl.setBackground(drawable);
                    }

                    // Nothing is undone here, so the background set in onResourceReady stays on
                    // the view after the request is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });


    }
}

/*
 * Rounds the corners of pictures that Glide loads. transform center-crops the input to the
 * requested size and paints it through a bitmap shader into a rounded rectangle on a pooled
 * bitmap. It then paints square patches from the same shader over any corners flagged by
 * setExceptCorner. equals, hashCode and updateDiskCacheKey all derive from the pixel radius and
 * the four flags, so Glide keeps one cached result per distinct setting.
 */
package com.evletor.video.ui.widget.pictureselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops the picture to the target size and rounds its corners by a
 * radius in dp. setExceptCorner keeps chosen corners square.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Prefix of the cache key, which keeps this transformation's keys apart from those of other
     * transformations.
     */
    private static final String ID = "com.evletor.video.ui.widget.pictureselect.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    /**
     * @param dpRadius corner radius in dp
     */
    public CornerTransform(Context context, float dpRadius) {
        // Stored in pixels, so 8 dp at density 2.5 gives a radius of 20 px.
        this.radius = dpRadius * context.getResources().getDisplayMetrics().density;
    }

    /**
     * A true argument leaves that corner square; all false rounds all four corners.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // Changing the flags changes equals, hashCode and the cache key.
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The cropped bitmap has exactly the target size; it can be the input itself when no crop
        // was needed, which is why it goes back to the pool only when it differs from toTransform.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A CLAMP shader of the same size as the canvas maps each canvas pixel to the same source
        // pixel, so every shape drawn with this paint shows that part of the picture.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted over the rounded ones.
        float r = Math.min(radius, Math.min(width, height) / 2f);
        // The patch side is the radius capped at half the shorter side, so a 30 by 100 px picture
        // with radius 20 gets a 15 px patch.
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - r, 0, width, r, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - r, r, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - r, height - r, width, height, paint);
        }
        // Detaches the pooled bitmap from the canvas before it is returned.
        canvas.setBitmap(null);
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius
                && exceptLeftTop == other.exceptLeftTop && exceptRightTop == other.exceptRightTop
                && exceptLeftBottom == other.exceptLeftBottom && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        // Built from the same fields that equals compares, so equal transforms hash alike; with
        // radius 20 and only the top-left flag set, the string ends in 20.0:truefalsefalsefalse.
        return (ID + key()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + key()).getBytes(StandardCharsets.UTF_8));
    }

    private String key() {
        return radius + ":" + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }
}

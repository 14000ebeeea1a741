/*
 * A Glide bitmap transformation: transform center-crops the bitmap and then rounds its corners in
 * the pool. equals, hashCode and updateDiskCacheKey all depend only on the radius. So two
 * instances with the same radius count as the same transformation for Glide's memory and disk
 * caches.
 */
package com.evletor.video.ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for course covers: center-crops the image to the target size, then rounds
 * its corners by the given radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Identifies this transformation in hashCode and the disk cache key; its UTF-8 bytes are
     * computed once.
     */
    private static final String ID = "com.evletor.video.ui.widget.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radiusDp;

    public GlideRoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
            int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The radius uses the system display density, not a view's context; for example, 8 dp at
        // density 3.0 gives 24 px.
        int radiusPx = Math.round(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        // Only the radius is compared, so new GlideRoundTransform(8) equals any other instance
        // made with 8.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes after the ID, so radius 8 and radius 16 get
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}

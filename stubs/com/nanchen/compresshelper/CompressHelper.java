// Stand-in for CompressHelper (com.nanchen.compresshelper), which no registry here serves.
// Written from this project's caller (DataUtils.upload): CompressHelper.getDefault(ctx)
// .compressToFile(file) before a photo is uploaded.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {

    private static final String TAG = "CompressHelper";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private static volatile CompressHelper instance;

    private final Context context;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Decodes the image, turns it upright by its EXIF orientation, scales it so its longer side
     * is at most 1280 px and writes it as a quality-80 JPEG into the app's cache dir. A file
     * that can't be decoded as an image is returned unchanged.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Log.w(TAG, "not an image, left as is: " + file);
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            Log.w(TAG, "decode failed, left as is: " + file);
            return file;
        }

        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        int degrees = exifDegrees(file);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        Bitmap result = bitmap;
        if (scale < 1f || degrees != 0) {
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(context.getCacheDir(), (dot > 0 ? name.substring(0, dot) : name) + "_compressed.jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            result.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } catch (IOException e) {
            Log.e(TAG, "write failed: " + out, e);
            return file;
        } finally {
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
        }
        return out;
    }

    private static int exifDegrees(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}

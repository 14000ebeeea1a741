// Stand-in for IDCardCamera (com.wildma.idcardcamera), which no registry here serves. Written
// from this project's callers: BuildShopCardMessageFragment calls
// IDCardCamera.create(activity).openCamera(type) and BuildShopActivity.onActivityResult checks
// resultCode == IDCardCamera.RESULT_CODE and reads IDCardCamera.getImagePath(data).
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * The library's own ID-card camera screen (with its card frame overlay) is not here: openCamera
 * hands over to the system camera app (ACTION_IMAGE_CAPTURE) with the type as request code, so
 * the result arrives with Activity.RESULT_OK. The photo is written into a MediaStore entry (no
 * FileProvider is declared in this app) and getImagePath copies it into the app's cache dir.
 */
public final class IDCardCamera {

    private static final String TAG = "IDCardCamera";

    /** The result code of a taken photo: the system camera answers RESULT_OK. */
    public static final int RESULT_CODE = Activity.RESULT_OK;

    // The one photo the system camera is writing, set by openCamera, consumed by getImagePath.
    private static Uri pendingUri;
    private static Context appContext;

    private final WeakReference<Activity> activity;

    private IDCardCamera(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /** Starts the system camera for a result with requestCode = type. */
    public void openCamera(int type) {
        Activity act = activity.get();
        if (act == null) {
            Log.w(TAG, "openCamera: no activity");
            return;
        }
        appContext = act.getApplicationContext();
        discardPending();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "idcard_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            pendingUri = act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            // No storage access: the camera then only returns a thumbnail in the result intent.
            Log.w(TAG, "no MediaStore entry, falling back to the thumbnail: " + e);
            pendingUri = null;
        }
        if (pendingUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            act.startActivityForResult(intent, type);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no camera app on this device");
            discardPending();
        }
    }

    /**
     * The path of the photo taken by the last openCamera, copied into the cache dir, or null
     * when the camera wrote nothing.
     */
    public static String getImagePath(Intent data) {
        if (appContext == null) {
            return null;
        }
        File dir = appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir();
        File out = new File(dir, "idcard_" + System.currentTimeMillis() + ".jpg");
        Uri uri = pendingUri;
        if (uri != null) {
            long copied = copy(appContext.getContentResolver(), uri, out);
            discardPending();
            if (copied > 0) {
                return out.getAbsolutePath();
            }
        }
        Object thumbnail = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumbnail instanceof Bitmap) {
            try (OutputStream os = new FileOutputStream(out)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 95, os);
                return out.getAbsolutePath();
            } catch (IOException e) {
                Log.e(TAG, "save thumbnail failed", e);
            }
        }
        out.delete();
        return null;
    }

    private static long copy(ContentResolver resolver, Uri from, File to) {
        long total = 0;
        try (InputStream in = resolver.openInputStream(from); OutputStream os = new FileOutputStream(to)) {
            if (in == null) {
                return 0;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
                total += n;
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "copy photo failed", e);
            return 0;
        }
        return total;
    }

    /** Removes the MediaStore entry of the last openCamera, taken or not. */
    private static void discardPending() {
        if (pendingUri != null && appContext != null) {
            try {
                appContext.getContentResolver().delete(pendingUri, null, null);
            } catch (RuntimeException e) {
                Log.w(TAG, "delete pending entry failed: " + e);
            }
        }
        pendingUri = null;
    }
}

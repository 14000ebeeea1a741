package com.evletor.video.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evletor.common.LibApp;

/**
 * Access to the application context and its resources.
 */
public class UIUtil {

    /** The application context, set by LibApp.onCreate. */
    public static Context getContext() {
        return LibApp.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /** versionName from the installed package, "" if it can't be read. */
    public static String getVersionName() {
        try {
            Context context = getContext();
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The value of the manifest's application {@code <meta-data android:name=name>}, "" if absent. */
    public static String getMetaDataValue(String name) {
        try {
            Context context = getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(name)) {
                return "";
            }
            Object value = metaData.get(name);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void goCall(String phone, Context context) {
        if (StringUtil.isNullString(phone)) {
            return;
        }
        Context from = context != null ? context : getContext();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /** A short toast, safe to call from any thread. */
    public static void showToastSafe(String msg) {
        showSafe(msg, Toast.LENGTH_SHORT);
    }

    /** A long toast, safe to call from any thread. */
    public static void showLongToastSafe(String msg) {
        showSafe(msg, Toast.LENGTH_LONG);
    }

    private static void showSafe(String msg, int duration) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        ToastUtils.runOnMain(() -> Toast.makeText(getContext(), msg, duration).show());
    }
}

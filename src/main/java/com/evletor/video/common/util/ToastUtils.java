package com.evletor.video.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the application context. Every call may come from any thread: the toast is always
 * made and shown on the main thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The one toast reused by showTextToast, so quick repeats replace the text instead of queueing. */
    private static Toast textToast;

    public static void shortShow(String msg) {
        showNew(msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg) {
        showNew(msg, Toast.LENGTH_SHORT);
    }

    public static void longShow(String msg) {
        showNew(msg, Toast.LENGTH_LONG);
    }

    public static void showTextToast(String msg) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        runOnMain(() -> {
            if (textToast == null) {
                textToast = Toast.makeText(UIUtil.getContext(), msg, Toast.LENGTH_SHORT);
            } else {
                textToast.setText(msg);
                textToast.setDuration(Toast.LENGTH_SHORT);
            }
            textToast.show();
        });
    }

    private static void showNew(String msg, int duration) {
        // An empty message (e.g. a missing server msg) shows nothing rather than a blank toast.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        runOnMain(() -> Toast.makeText(UIUtil.getContext(), msg, duration).show());
    }

    static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}

package com.evletor.video.common.util;

import android.os.Build;
import android.util.Log;

import com.evletor.video.presenter.LogPresenter;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.inject.Inject;

/**
 * Catches uncaught exceptions: reports the crash through the LogPresenter (set by LogComponent),
 * then hands the exception on to the handler that was installed before, so the usual crash
 * handling still happens.
 */
public class AppCrashHandlerUtil implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppCrashHandlerUtil";

    @Inject
    LogPresenter logPresenter;

    private Thread.UncaughtExceptionHandler previousHandler;

    /** Makes this the default handler, keeping the current one to hand on to. */
    public AppCrashHandlerUtil install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        return this;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String report = crashReport(thread, throwable);
        Log.e(TAG, report);
        try {
            if (logPresenter != null) {
                logPresenter.addLog(report);
            }
        } catch (Throwable logFailure) {
            // Reporting must never hide the original crash.
            Log.e(TAG, "crash log not sent", logFailure);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    private static String crashReport(Thread thread, Throwable throwable) {
        StringWriter writer = new StringWriter();
        writer.append("Android ").append(Build.VERSION.RELEASE)
                .append(", ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", thread ").append(thread == null ? "?" : thread.getName()).append('\n');
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves. Written
// from this project's caller (CoursePlayerActivity): OrientationUtils(activity, player),
// isEnable = .., resolveByClick(), backToProtVideo(), releaseListener().
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.OrientationEventListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape: on request (resolveByClick,
 * backToProtVideo) and, while enabled and the system's auto-rotate is on, with the device. The
 * player itself goes fullscreen from the activity's onConfigurationChanged.
 */
public class OrientationUtils {

    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean enable;
    // After a requested turn the sensor is ignored until the device is held the same way.
    private int requested = -1;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                followDevice(degrees);
            }
        };
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    listener.disable();
                }
            });
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    /** Stops following the device. */
    public void releaseListener() {
        listener.disable();
    }

    /** Turns to landscape from portrait and back. */
    public void resolveByClick() {
        turnTo(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Turns back to portrait if the activity is in landscape. */
    public void backToProtVideo() {
        if (isLandscape()) {
            turnTo(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void turnTo(int orientation) {
        requested = orientation;
        activity.setRequestedOrientation(orientation);
    }

    private boolean isLandscape() {
        int req = activity.getRequestedOrientation();
        if (req == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || req == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            return true;
        }
        if (req == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return false;
        }
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void followDevice(int degrees) {
        if (!enable || degrees == OrientationEventListener.ORIENTATION_UNKNOWN || activity.isFinishing()) {
            return;
        }
        if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
            return;
        }
        int target;
        if (degrees <= 30 || degrees >= 330) {
            target = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 240 && degrees <= 300) {
            target = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (degrees >= 60 && degrees <= 120) {
            target = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            return;
        }
        if (requested != -1) {
            boolean same = (requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    == (target == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (same) {
                requested = -1;
            }
            return;
        }
        if (activity.getRequestedOrientation() != target) {
            activity.setRequestedOrientation(target);
        }
    }
}

package com.evletor.video.common.util;

import android.content.Context;

/**
 * dp/sp to pixels for the current screen.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /** A size given in sp, in pixels (follows the user's font scale). */
    public static int dip2sp(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}

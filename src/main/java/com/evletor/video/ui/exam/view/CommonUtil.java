package com.evletor.video.ui.exam.view;

import android.content.Context;

/**
 * Small view helpers.
 */
public class CommonUtil {

    /** Converts dp to whole pixels for the context's screen density. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}

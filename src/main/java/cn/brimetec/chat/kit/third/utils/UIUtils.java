package cn.brimetec.chat.kit.third.utils;

import android.content.Context;

public class UIUtils {

    /** dp to whole pixels on the given context's screen, rounded. */
    public static int dip2Px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

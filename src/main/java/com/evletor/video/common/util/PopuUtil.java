package com.evletor.video.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.evletor.video.ui.widget.MyPopupWindow;

/**
 * Popup windows built from a layout.
 */
public class PopuUtil {

    /**
     * Inflates layoutId into a wrap-content popup and shows it in the middle of the activity's
     * window. It closes on back or a touch outside; the caller wires the buttons and dismisses it.
     */
    public MyPopupWindow initAtLocationPopuWrap(Activity activity, int layoutId) {
        View contentView = activity.getLayoutInflater().inflate(layoutId, null);
        MyPopupWindow popupWindow = new MyPopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        return popupWindow;
    }
}

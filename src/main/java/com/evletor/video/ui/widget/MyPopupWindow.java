package com.evletor.video.ui.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow showing a given content view at a given size (see PopuUtil).
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}

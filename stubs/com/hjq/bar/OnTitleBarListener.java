// Stand-in for TitleBar (com.hjq.bar.OnTitleBarListener), written from this project's callers:
// taps on a TitleBar's left view, title and right view. Each has a default so a listener overrides
// only the ones it needs.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View titleBar) {
    }

    default void onTitleClick(View titleBar) {
    }

    default void onRightClick(View titleBar) {
    }
}

/*
 * A FrameLayout that, while hasIntercept is true, claims every touch gesture for itself and
 * consumes it, so its children receive no touches.
 */
package com.evletor.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchInterceptLayout extends FrameLayout {
    private boolean hasIntercept =true;
    public TouchInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true here sends the whole gesture to this layout's onTouchEvent instead of the
        // children.
        if (hasIntercept)return hasIntercept;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasIntercept)return hasIntercept;
        return super.onTouchEvent(event);
    }


}

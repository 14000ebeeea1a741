package com.evletor.video.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout with rounded corners: its background (e.g. a picture set with setBackground)
 * and its children are clipped to a rounded rectangle.
 */
public class RoundBGRelativeLayout extends RelativeLayout {

    private static final float DEFAULT_RADIUS_DP = 8f;

    private float radius;

    public RoundBGRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundBGRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBGRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /** Corner radius in pixels. */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}

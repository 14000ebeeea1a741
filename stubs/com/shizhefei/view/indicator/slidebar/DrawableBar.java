// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.slidebar.DrawableBar), written from
// this project's callers: a drawable drawn at the selected tab, sized by the drawable unless
// getWidth/getHeight are overridden.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public class DrawableBar implements ScrollBar {
    protected final View view;
    protected final Drawable drawable;
    protected Gravity gravity;

    public DrawableBar(Context context, int drawableResId) {
        this(context, drawableResId, Gravity.BOTTOM);
    }

    public DrawableBar(Context context, int drawableResId, Gravity gravity) {
        this.view = new View(context);
        this.drawable = ContextCompat.getDrawable(context, drawableResId);
        this.gravity = gravity;
        view.setBackground(drawable);
    }

    @Override
    public int getHeight(int tabHeight) {
        int h = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return h > 0 ? h : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        int w = drawable == null ? -1 : drawable.getIntrinsicWidth();
        return w > 0 ? w : tabWidth;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }
}

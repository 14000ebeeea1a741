// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.slidebar.ColorBar), written from this
// project's callers: a solid colour bar, as wide as the tab unless getWidth is overridden.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;

public class ColorBar implements ScrollBar {
    protected final View view;
    protected int color;
    protected int height;
    protected Gravity gravity;

    public ColorBar(Context context, int color, int height) {
        this(context, color, height, Gravity.BOTTOM);
    }

    public ColorBar(Context context, int color, int height, Gravity gravity) {
        this.view = new View(context);
        this.height = height;
        this.gravity = gravity;
        setColor(color);
    }

    public void setColor(int color) {
        this.color = color;
        view.setBackgroundColor(color);
    }

    public int getColor() {
        return color;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height;
    }

    @Override
    public int getWidth(int tabWidth) {
        return tabWidth;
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

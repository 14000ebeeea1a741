// Stand-in for UltimateBarX (com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig), written from this
// project's callers: how a system bar looks. fitWindow keeps the content out from under the bar (the
// default); transparent() makes the bar clear and lets the content go under it; light gives dark icons.
package com.zackratos.ultimatebarx.ultimatebarx.bean;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public class BarConfig {
    private boolean fitWindow = true;
    private boolean light;
    private int color = Color.TRANSPARENT;
    private int colorRes;

    public static BarConfig newInstance() {
        return new BarConfig();
    }

    public BarConfig fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    public BarConfig light(boolean light) {
        this.light = light;
        return this;
    }

    public BarConfig color(int color) {
        this.color = color;
        this.colorRes = 0;
        return this;
    }

    public BarConfig colorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public BarConfig transparent() {
        fitWindow = false;
        return color(Color.TRANSPARENT);
    }

    public boolean getFitWindow() {
        return fitWindow;
    }

    public boolean getLight() {
        return light;
    }

    /** The bar colour, from the colour resource when one was set last. */
    public int getColor(Context context) {
        return colorRes != 0 ? ContextCompat.getColor(context, colorRes) : color;
    }
}

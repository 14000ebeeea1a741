// Stand-in for UltimateBarX (com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX), written from this
// project's callers: UltimateBarX.with(activity or fragment), chained settings (fitWindow, light,
// color, colorRes, transparent, config), then applyStatusBar() / applyNavigationBar() set the bar's
// colour, icon lightness and whether the content goes under it on the activity's window.
package com.zackratos.ultimatebarx.ultimatebarx;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

/**
 * Chained settings fill one BarConfig, and applyStatusBar or applyNavigationBar write its colour,
 * light icons and fit-window choice onto the host activity's window, which is the fragment's
 * activity when built from a fragment. Both do nothing below Lollipop or when the fragment has no
 * activity, and light icons are set only from Marshmallow for the status bar and from Oreo for the
 * navigation bar.
 */
public class UltimateBarX {
    private final Activity activity;
    private final Fragment fragment;
    private BarConfig config = BarConfig.newInstance();

    private UltimateBarX(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static UltimateBarX with(Activity activity) {
        return new UltimateBarX(activity, null);
    }

    public static UltimateBarX with(Fragment fragment) {
        return new UltimateBarX(null, fragment);
    }

    public UltimateBarX fitWindow(boolean fitWindow) {
        config.fitWindow(fitWindow);
        return this;
    }

    public UltimateBarX light(boolean light) {
        config.light(light);
        return this;
    }

    public UltimateBarX color(int color) {
        config.color(color);
        return this;
    }

    public UltimateBarX colorRes(int colorRes) {
        config.colorRes(colorRes);
        return this;
    }

    public UltimateBarX transparent() {
        config.transparent();
        return this;
    }

    /** Uses this config object from now on (later changes to it are seen too). */
    public UltimateBarX config(BarConfig config) {
        this.config = config;
        return this;
    }

    public void applyStatusBar() {
        Activity host = host();
        if (host == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = host.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(config.getColor(host));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (config.getFitWindow()) {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (config.getLight()) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    public void applyNavigationBar() {
        Activity host = host();
        if (host == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = host.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(config.getColor(host));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (config.getFitWindow()) {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (config.getLight()) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    private Activity host() {
        return activity != null ? activity : fragment.getActivity();
    }
}

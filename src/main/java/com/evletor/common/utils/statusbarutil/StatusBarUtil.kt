package com.evletor.common.utils.statusbarutil

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    /**
     * Whether the status bar can be made transparent over the content (KitKat and later), so a
     * screen that does that has to push its top views down by the bar's height.
     */
    @JvmStatic
    fun isNeedSetStatusBarMargin(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

    /**
     * Lays the activity's content out under the status bar. With [transparent] the bar has no
     * background of its own; with [darkFont] its icons and text are dark (Android 6 and later),
     * for a light background.
     */
    @JvmStatic
    fun setImmersiveStatusBar(activity: Activity, transparent: Boolean, darkFont: Boolean) {
        if (!isNeedSetStatusBarMargin()) return
        val window = activity.window
        val decorView = window.decorView
        var flags = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (darkFont) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Without transparency the bar keeps a see-through dark tint, so white text stays readable.
            window.statusBarColor = if (transparent) Color.TRANSPARENT else Color.argb(0x33, 0, 0, 0)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}

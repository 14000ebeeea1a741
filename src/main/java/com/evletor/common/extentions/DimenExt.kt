package com.evletor.common.extentions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evletor.common.LibApp

private fun dpToPx(value: Float, resources: Resources = Resources.getSystem()): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

private fun spToPx(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics)

/** dp to px, rounded: `3.dp`. */
val Int.dp: Int
    @JvmName("intDp")
    get() = dpToPx(toFloat()).roundToPx()

/** dp to px: `0.5f.dp`. */
val Float.dp: Float
    @JvmName("floatDp")
    get() = dpToPx(this)

/** dp to px, rounded: `getDp(5)`. */
fun getDp(value: Int): Int = value.dp

/** dp to px, rounded: `5.getDp()`. */
@JvmName("intGetDp")
fun Int.getDp(): Int = dp

/** sp to px, rounded: `28.sp`. */
val Int.sp: Int
    @JvmName("intSp")
    get() = spToPx(toFloat()).roundToPx()

/** sp to px, rounded: `getSp(13)`. */
fun getSp(value: Int): Int = value.sp

/** sp to px, rounded: `28.getSp()`. */
@JvmName("intGetSp")
fun Int.getSp(): Int = sp

fun dp2px(context: Context, dp: Float): Float = dpToPx(dp, context.resources)

/** The colour of a colour resource: `color(R.color.white)`. */
fun color(@ColorRes id: Int): Int = ContextCompat.getColor(LibApp.context, id)

/** The colour of a colour resource: `R.color.white.color()`. */
@JvmName("colorOf")
fun Int.color(): Int = color(this)

// Half away from zero, and at least 1px for any non-zero value, so a thin line never vanishes.
private fun Float.roundToPx(): Int {
    val px = if (this >= 0) (this + 0.5f).toInt() else (this - 0.5f).toInt()
    return if (px == 0 && this != 0f) (if (this > 0) 1 else -1) else px
}

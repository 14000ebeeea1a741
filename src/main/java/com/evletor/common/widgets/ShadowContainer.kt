package com.evletor.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that draws a soft shadow around each visible child, like a card. The padding it
 * adds leaves room for the shadow.
 */
class ShadowContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val shadowRadius = 6 * density
    private val cornerRadius = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(shadowRadius, 0f, 2 * density, Color.argb(0x33, 0, 0, 0))
    }
    private val rect = RectF()

    init {
        // Shadow layers on shapes are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        val pad = (shadowRadius + 2 * density).toInt()
        setPadding(paddingLeft + pad, paddingTop + pad, paddingRight + pad, paddingBottom + pad)
    }

    override fun dispatchDraw(canvas: Canvas) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != VISIBLE) continue
            rect.set(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat())
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
        super.dispatchDraw(canvas)
    }
}

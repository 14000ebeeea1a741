package com.evletor.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tab title that can show a red dot at its top right corner. Besides the usual View values,
 * visibility takes [TIP_VISIBLE] (1, show the dot) and [TIP_GONE] (2, hide it); those two change
 * only the dot and leave the text shown.
 */
class RedTipTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    companion object {
        const val TIP_VISIBLE = 1
        const val TIP_GONE = 2
    }

    private var tipVisible = false
    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F6474D") }
    private val tipRadius = 4f * resources.displayMetrics.density

    override fun setVisibility(visibility: Int) {
        when (visibility) {
            TIP_VISIBLE -> setTipVisible(true)
            TIP_GONE -> setTipVisible(false)
            else -> super.setVisibility(visibility)
        }
    }

    private fun setTipVisible(visible: Boolean) {
        if (tipVisible != visible) {
            tipVisible = visible
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tipVisible) {
            canvas.drawCircle(width - paddingRight / 2f - tipRadius, paddingTop / 2f + tipRadius, tipRadius, tipPaint)
        }
    }
}

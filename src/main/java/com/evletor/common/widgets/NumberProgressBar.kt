package com.evletor.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A horizontal progress bar with the percentage written at the head of the reached part:
 * reached bar, "42%", then the unreached bar. Progress runs from 0 to [max].
 */
class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max = 100
        set(value) {
            field = value.coerceAtLeast(1)
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3D7F") }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CCCCCC") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF3D7F")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }
    private val reachedHeight = 1.5f * density
    private val unreachedHeight = 1f * density
    private val textGap = 3 * density

    fun setProgressTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setReachedBarColor(color: Int) {
        reachedPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (textPaint.descent() - textPaint.ascent() + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        val text = "${progress * 100 / max}%"
        val textWidth = textPaint.measureText(text)
        val track = (right - left - textWidth - 2 * textGap).coerceAtLeast(0f)
        val reachedEnd = left + track * progress / max
        if (progress > 0) {
            canvas.drawRect(left, centerY - reachedHeight / 2, reachedEnd, centerY + reachedHeight / 2, reachedPaint)
        }
        val textStart = if (progress > 0) reachedEnd + textGap else left
        val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, textStart, baseline, textPaint)
        val unreachedStart = textStart + textWidth + textGap
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - unreachedHeight / 2, right, centerY + unreachedHeight / 2, unreachedPaint)
        }
    }
}

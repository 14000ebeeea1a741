package com.evletor.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * A round portrait: the image (a photo, or a plain colour resource) clipped to a circle, with an
 * optional text (a name's last characters) drawn in white at its centre.
 */
class DrawTextImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var text: String = ""
    private val clip = Path()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setText(text: String?) {
        this.text = text ?: ""
        invalidate()
    }

    /** Size of the text in sp. */
    fun setTextSize(sp: Int) {
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        clip.reset()
        clip.addCircle(w / 2, h / 2, minOf(w, h) / 2, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (text.isNotBlank()) {
            val baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, w / 2, baseline, textPaint)
        }
    }
}

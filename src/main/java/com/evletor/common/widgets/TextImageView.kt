package com.evletor.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text with a small image beside it (a compound drawable). Images set in XML are scaled to the
 * height of one line of text, so an icon never makes the row taller than its text.
 */
class TextImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val drawables = compoundDrawablesRelative
        if (drawables.any { it != null }) {
            val size = lineHeight
            setCompoundDrawablesRelative(
                drawables[0]?.fit(size), drawables[1]?.fit(size),
                drawables[2]?.fit(size), drawables[3]?.fit(size)
            )
        }
    }

    // Keeps the aspect ratio; a drawable with no size of its own becomes a square.
    private fun Drawable.fit(size: Int): Drawable = apply {
        val w = intrinsicWidth
        val h = intrinsicHeight
        if (w > 0 && h > 0) setBounds(0, 0, w * size / h, size) else setBounds(0, 0, size, size)
    }
}

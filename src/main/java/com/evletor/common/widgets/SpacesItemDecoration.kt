package com.evletor.common.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [space] px between the items of a list or grid with [spanCount] columns. With
 * [includeEdge] the outer edges get the same gap. With [horizontal] the list runs sideways, so the
 * gaps go between columns instead of rows.
 */
class SpacesItemDecoration(
    private val spanCount: Int,
    private val space: Int,
    private val includeEdge: Boolean,
    private val horizontal: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = spanCount.coerceAtLeast(1)
        val column = position % spans
        // Cross-axis gaps split so every column keeps the same width.
        val crossStart: Int
        val crossEnd: Int
        val mainStart: Int
        val mainEnd: Int
        if (includeEdge) {
            crossStart = space - column * space / spans
            crossEnd = (column + 1) * space / spans
            mainStart = if (position < spans) space else 0
            mainEnd = space
        } else {
            crossStart = column * space / spans
            crossEnd = space - (column + 1) * space / spans
            mainStart = if (position >= spans) space else 0
            mainEnd = 0
        }
        if (horizontal) {
            outRect.set(mainStart, crossStart, mainEnd, crossEnd)
        } else {
            outRect.set(crossStart, mainStart, crossEnd, mainEnd)
        }
    }
}

/*
 * Reserves a size-pixel strip to the right of and below each grid cell and paints those strips
 * light grey. Neighbouring cells share one line, and the outermost right and bottom edges get one
 * too. getItemOffsets makes the room and onDraw fills it, both from the same size, so the two must
 * change together.
 */
package com.evletor.video.ui.exam.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin grey lines between the cells of a grid: one on the right and one at the bottom of every
 * cell, 1dp wide.
 */
public class GridItemDivider extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public GridItemDivider(Context context) {
        // Rounds the density to whole pixels with a floor of 1: density 2.75 gives 3, and a
        // density below 0.5, which would round to 0 and hide the lines, still gives 1.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(0xFFE5E5E5);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only right and bottom insets, so a cell's left and top lines are the right and bottom
        // lines of the cells before it.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The right strip runs down to bottom + size, so the corner square where it meets the
        // bottom strip is filled as well.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bounds take in the child's margins, so the strips land just outside the margin box,
            // inside the space getItemOffsets reserved.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // right edge
            c.drawRect(right, top, right + size, bottom + size, paint);
            // bottom edge
            c.drawRect(left, bottom, right, bottom + size, paint);
        }
    }
}

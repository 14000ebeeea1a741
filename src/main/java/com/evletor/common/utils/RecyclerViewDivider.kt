/*
 * Draws a divider between neighbouring RecyclerView items and reserves space for it at the bottom
 * or right of each item. The drawable is kept in mDivider. It stays null until
 * DividerItemDecoration() or setDrawable() fills it, and while it is null nothing is drawn and no
 * space is reserved. onDraw picks drawVertical or drawHorizontal from mOrientation. Both methods
 * paint into the strip that getItemOffsets reserved.
 */
package com.evletor.common.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDivider(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    private val TAG = "DividerItem"
    private val ATTRS = intArrayOf(android.R.attr.listDivider)
    var HORIZONTAL = LinearLayout.HORIZONTAL
        private set
    val VERTICAL = LinearLayout.VERTICAL

    private var mDivider: Drawable? = null
    /**
     * Only a value equal to VERTICAL selects vertical drawing; setOrientation stores any int
     * unchecked, and every other value, HORIZONTAL included, draws horizontally.
     */
    private var mOrientation: Int = orientation
    /**
     * Reused for every child on every draw, so no Rect is allocated per frame.
     */
    private val mBounds = Rect()

    // Loads the theme's list divider; must be called explicitly, the constructor does not do it
    fun DividerItemDecoration(context: Context, orientation: Int) {
        val typedArray = context.obtainStyledAttributes(ATTRS)
        mDivider = typedArray.getDrawable(0)
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this " + "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        typedArray.recycle()
        setOrientation(orientation)
    }

    override fun setOrientation(orientation: Int) {
        mOrientation = orientation
    }

    override fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }

    override fun getDrawable(): Drawable? {
        return mDivider
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }

    }

    /**
     * 竖直方向的分割线
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // Saved and restored around the loop so the padding clip does not carry into later drawing
        // on this canvas.
        canvas.save()
        val left: Int
        val right: Int // 分割线距离左右两边
        // With clipToPadding the divider spans only the area inside the horizontal padding and is
        // clipped to the padded box; otherwise it spans the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount // item数量
        // 注意这里 i < childCount-1，有n-1条分割线
        for (i in 0 until childCount) {
            if (i == childCount - 1) {
                break
            }
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Example: decorated bottom 300, translationY 0 and intrinsicHeight 2 put the divider
            // from 298 to 300, inside the strip getItemOffsets added.
            val bottom = mBounds.bottom + Math.round(child.translationY)//排除margin，translation的item
            val top = bottom - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)// 设置分割线绘制bound
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * 水平方向的分割线
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            if (i == childCount - 1) {
                break
            }
            val child = parent.getChildAt(i)
            // onDraw has already returned if the layout manager is null. Example: right edge 200
            // and intrinsicWidth 3 give a divider from 197 to 200.
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            val right = mBounds.right + Math.round(child.translationX)
            val left1 = right - mDivider!!.intrinsicWidth
            mDivider!!.setBounds(left1, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Every item, the last one included, gets a bottom offset equal to the intrinsic height
     * (vertical) or a right offset equal to the intrinsic width; with no drawable all sides are
     * zero.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, mDivider!!.intrinsicWidth, 0)
        }
    }


}

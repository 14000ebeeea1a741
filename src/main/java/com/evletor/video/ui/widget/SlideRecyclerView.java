/*
 * The slide is split between interception and touch handling. onInterceptTouchEvent records the
 * down point and the row under it, and claims the gesture once a mostly horizontal move passes the
 * touch slop. onTouchEvent then shifts that row's content by the finger's movement, and on release
 * starts the Scroller toward open or shut. computeScroll applies each Scroller step to the same
 * row. flingView, menuWidth, lastX and the velocity tracker carry state from one event to the
 * next. Drags that are not claimed stay with RecyclerView, whose own dragging closes an open row.
 */
package com.evletor.video.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose rows slide left to show a menu (e.g. a delete button): the menu is the
 * row's last child, laid out past the row's right edge. A row opens when dragged past half the
 * menu width or flung left; touching another row, or the list, closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * In pixels per second, as computeCurrentVelocity(1000) reports; a fling faster than this
     * decides open or shut whatever the position.
     */
    private static final int SNAP_VELOCITY = 600;

    private final int touchSlop;
    private final Scroller scroller;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;

    /** The row being dragged or left open. */
    private ViewGroup flingView;
    /**
     * Width of the touched row's last child, which is how far the row may slide; 0 means the row
     * cannot slide.
     */
    private int menuWidth;
    private float firstX;
    private float firstY;
    private float lastX;
    /**
     * Set when a horizontal drag is claimed; onTouchEvent moves the row only while this is true.
     */
    private boolean sliding;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                // This can be null when the touch lands between rows or on a child that is not a
                // ViewGroup. Then menuWidth becomes 0 and no slide can start.
                ViewGroup touched = rowAt((int) x, (int) y);
                // A different row left open is snapped shut at once, without animation, before the
                // new row becomes the tracked one.
                if (flingView != null && touched != flingView && flingView.getScrollX() != 0) {
                    closeMenu();
                }
                flingView = touched;
                // The width comes from the laid-out menu view, so it is 0 until that row has been
                // laid out.
                menuWidth = menuWidthOf(touched);
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float dx = Math.abs(x - firstX);
                float dy = Math.abs(y - firstY);
                // With a slop of 24 px, a move of 30 px sideways and 10 px down claims the
                // gesture; 30 px sideways and 40 px down does not.
                if (flingView != null && menuWidth > 0 && dx > touchSlop && dx > dy) {
                    sliding = true;
                    // Returning true sends the rest of the gesture to onTouchEvent, and the row's
                    // child receives a cancel.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Anything not claimed as a row slide is handled as the list's own scroll or click.
        if (!sliding || flingView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving left lowers x and raises scrollX, which reveals the menu. The result is
                // clamped to 0..menuWidth: with a 200 px menu, scrollX 150 plus an 80 px move
                // stops at 200.
                int target = (int) (flingView.getScrollX() + (lastX - x));
                flingView.scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                int scrollX = flingView.getScrollX();
                // A leftward fling faster than 600 px/s opens and a rightward one closes. Between
                // those speeds the half-way mark decides: with a 200 px menu, scrollX 100 opens
                // and 99 closes.
                boolean open = xVelocity < -SNAP_VELOCITY
                        || (xVelocity <= SNAP_VELOCITY && scrollX >= menuWidth / 2);
                int dxTo = (open ? menuWidth : 0) - scrollX;
                // The duration equals the distance in milliseconds, so a 120 px settle takes 120
                // ms.
                scroller.startScroll(scrollX, 0, dxTo, 0, Math.abs(dxTo));
                // The redraw calls computeScroll, which moves the row one step per frame.
                invalidate();
                sliding = false;
                releaseVelocity();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation has finished, which stops this
        // redraw loop.
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /** Slides the open row back. */
    public void closeMenu() {
        // Stops any settle in progress and jumps straight to 0, with no animation.
        if (flingView != null && flingView.getScrollX() != 0) {
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            flingView.scrollTo(0, 0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A list drag closes any open row, so a row is never left open while the list scrolls.
        if (state == SCROLL_STATE_DRAGGING) {
            closeMenu();
        }
    }

    private ViewGroup rowAt(int x, int y) {
        Rect frame = new Rect();
        // Searches from the last child backwards, so among overlapping children the one drawn on
        // top wins; invisible children are skipped.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            child.getHitRect(frame);
            if (frame.contains(x, y)) {
                // A hit child that is not a ViewGroup returns null rather than letting the search
                // continue to the children below it.
                return child instanceof ViewGroup ? (ViewGroup) child : null;
            }
        }
        return null;
    }

    private int menuWidthOf(ViewGroup row) {
        // A row needs its content and at least one more child to have a menu.
        if (row == null || row.getChildCount() < 2) {
            return 0;
        }
        return row.getChildAt(row.getChildCount() - 1).getWidth();
    }

    private void obtainVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    /**
     * After this the next event obtains a fresh tracker, so each gesture measures velocity from
     * its own start.
     */
    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}

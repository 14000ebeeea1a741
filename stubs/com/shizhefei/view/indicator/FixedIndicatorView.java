// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.FixedIndicatorView), written from this
// project's callers: a horizontal strip of tabs that all fit on screen. Each tab view from the adapter
// is wrapped in a LinearLayout (callers read getChildAt(i) as a LinearLayout whose first child is the
// tab view). A tap selects the tab and tells the OnItemSelectedListener; the scroll bar is drawn at the
// selected tab and follows the pager while it scrolls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends Indicator {
    /** Every tab gets the same width. */
    public static final int SPLITMETHOD_EQUALS = 0;
    /** Tabs share the width by the weight of their layout params (1 when unset). */
    public static final int SPLITMETHOD_WEIGHT = 1;
    /** Tabs are as wide as their content. */
    public static final int SPLITMETHOD_WRAP = 2;

    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    private int splitMethod = SPLITMETHOD_EQUALS;
    private int currentItem;
    private int scrollPosition;
    private float scrollOffset;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setSplitMethod(int splitMethod) {
        this.splitMethod = splitMethod;
        if (adapter != null) {
            buildTabs();
        }
    }

    public int getSplitMethod() {
        return splitMethod;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        buildTabs();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return adapter;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = getChildCount();
        if (count == 0) {
            currentItem = Math.max(item, 0);
            return;
        }
        currentItem = Math.max(0, Math.min(item, count - 1));
        scrollPosition = currentItem;
        scrollOffset = 0;
        for (int i = 0; i < count; i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            View inner = tabView(i);
            if (inner != null) {
                inner.setSelected(i == currentItem);
            }
        }
        applyTransitions();
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public ScrollBar getScrollBar() {
        return scrollBar;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.onTransitionListener = listener;
        applyTransitions();
    }

    @Override
    public OnTransitionListener getOnTransitionListener() {
        return onTransitionListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        applyTransitions();
        invalidate();
    }

    /** The adapter's view for tab i (the first child of its wrapper). */
    private View tabView(int i) {
        View wrapper = getChildAt(i);
        if (wrapper instanceof ViewGroup && ((ViewGroup) wrapper).getChildCount() > 0) {
            return ((ViewGroup) wrapper).getChildAt(0);
        }
        return null;
    }

    private void buildTabs() {
        int oldCount = getChildCount();
        View[] old = new View[oldCount];
        for (int i = 0; i < oldCount; i++) {
            old[i] = tabView(i);
            if (old[i] != null) {
                ((ViewGroup) getChildAt(i)).removeView(old[i]);
            }
        }
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        int minHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i, i < oldCount ? old[i] : null, this);
            LinearLayout wrapper = new LinearLayout(getContext());
            wrapper.setGravity(Gravity.CENTER);
            wrapper.setMinimumHeight(minHeight);
            wrapper.addView(view);
            final int position = i;
            wrapper.setOnClickListener(v -> onTabClick(v, position));
            LayoutParams params;
            if (splitMethod == SPLITMETHOD_WRAP) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            } else {
                float weight = 1;
                if (splitMethod == SPLITMETHOD_WEIGHT && view.getLayoutParams() instanceof LayoutParams
                        && ((LayoutParams) view.getLayoutParams()).weight > 0) {
                    weight = ((LayoutParams) view.getLayoutParams()).weight;
                }
                params = new LayoutParams(0, LayoutParams.MATCH_PARENT, weight);
            }
            addView(wrapper, params);
        }
        setCurrentItem(currentItem, false);
    }

    private void onTabClick(View tab, int position) {
        int previous = currentItem;
        setCurrentItem(position, true);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(tab, position, previous);
        }
    }

    private void applyTransitions() {
        if (onTransitionListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            float percent = 0;
            if (i == scrollPosition) {
                percent = 1 - scrollOffset;
            } else if (i == scrollPosition + 1) {
                percent = scrollOffset;
            }
            View inner = tabView(i);
            if (inner != null) {
                onTransitionListener.onTransition(inner, i, percent);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        boolean behind = scrollBar != null && scrollBar.getGravity() == ScrollBar.Gravity.CENTENT_BACKGROUND;
        if (behind) {
            drawScrollBar(canvas);
        }
        super.dispatchDraw(canvas);
        if (!behind) {
            drawScrollBar(canvas);
        }
    }

    private void drawScrollBar(Canvas canvas) {
        int count = getChildCount();
        if (scrollBar == null || count == 0 || scrollPosition < 0 || scrollPosition >= count) {
            return;
        }
        View tab = getChildAt(scrollPosition);
        View next = scrollPosition + 1 < count ? getChildAt(scrollPosition + 1) : tab;
        float tabWidth = tab.getWidth() + (next.getWidth() - tab.getWidth()) * scrollOffset;
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float nextCenter = next.getLeft() + next.getWidth() / 2f;
        center += (nextCenter - center) * scrollOffset;
        int width = scrollBar.getWidth(Math.round(tabWidth));
        int height = scrollBar.getHeight(tab.getHeight());
        if (width <= 0 || height <= 0) {
            return;
        }
        int top;
        switch (scrollBar.getGravity()) {
            case TOP:
                top = 0;
                break;
            case BOTTOM:
                top = getHeight() - height;
                break;
            default:
                top = (getHeight() - height) / 2;
                break;
        }
        View slide = scrollBar.getSlideView();
        slide.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        slide.layout(0, 0, width, height);
        int save = canvas.save();
        canvas.translate(center - width / 2f, top);
        slide.draw(canvas);
        canvas.restoreToCount(save);
    }
}

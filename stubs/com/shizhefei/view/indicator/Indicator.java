// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.Indicator), written from this project's
// callers: the tab strip side of IndicatorViewPager, implemented by FixedIndicatorView. It is a View
// here (not an interface) because a caller looks it up with findViewById<Indicator>(..), which needs a
// View type.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public abstract class Indicator extends LinearLayout {

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setAdapter(IndicatorAdapter adapter);

    public abstract IndicatorAdapter getIndicatorAdapter();

    public abstract void setOnItemSelectListener(OnItemSelectedListener listener);

    public abstract void setCurrentItem(int item);

    public abstract void setCurrentItem(int item, boolean anim);

    public abstract int getCurrentItem();

    public abstract void setScrollBar(ScrollBar scrollBar);

    public abstract ScrollBar getScrollBar();

    public abstract void setOnTransitionListener(OnTransitionListener listener);

    public abstract OnTransitionListener getOnTransitionListener();

    /** Follows the pager while it scrolls between two pages. */
    public abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Gives the tab views; the indicator rebuilds its tabs on notifyDataSetChanged. */
    public abstract static class IndicatorAdapter {
        private final DataSetObservable observable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Told how selected each tab is, from 0 (not) to 1 (fully), as the selection moves. */
    public interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }
}

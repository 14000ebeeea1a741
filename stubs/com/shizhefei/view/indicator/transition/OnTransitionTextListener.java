// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.transition.OnTransitionTextListener),
// written from this project's callers: blends a tab's text colour (and size, when set) between the
// unselected and selected values by how selected the tab is.
package com.shizhefei.view.indicator.transition;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private boolean hasColor;
    private int selectColor;
    private int unSelectColor;
    private float selectSize = -1;
    private float unSelectSize = -1;

    public OnTransitionTextListener() {
    }

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.hasColor = true;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /** Text sizes in pixels. */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /** Text sizes from dimension resources. */
    public OnTransitionTextListener setSizeId(Context context, int selectSizeId, int unSelectSizeId) {
        return setSize(context.getResources().getDimension(selectSizeId),
                context.getResources().getDimension(unSelectSizeId));
    }

    /** The tab view itself when it is a TextView, else the first TextView inside it. */
    public TextView getTextView(View tabItemView, int position) {
        return findTextView(tabItemView);
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView == null) {
            return;
        }
        if (hasColor) {
            textView.setTextColor(blend(unSelectColor, selectColor, selectPercent));
        }
        if (selectSize > 0 && unSelectSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int blend(int from, int to, float percent) {
        int a = channel(from >>> 24, to >>> 24, percent);
        int r = channel((from >> 16) & 0xff, (to >> 16) & 0xff, percent);
        int g = channel((from >> 8) & 0xff, (to >> 8) & 0xff, percent);
        int b = channel(from & 0xff, to & 0xff, percent);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(int from, int to, float percent) {
        return Math.round(from + (to - from) * percent);
    }
}

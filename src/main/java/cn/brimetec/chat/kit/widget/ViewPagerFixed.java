/*
 * Adds nothing to ViewPager; both constructors pass straight through, so code and XML inflation
 * create it like a plain ViewPager.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The extension panel's pager. */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

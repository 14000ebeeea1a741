/*
 * The whole row is built in code as a LinearLayout with the default horizontal orientation: the
 * title comes first, then the description. The title is read once from the XML attributes, and the
 * description is filled later through setDesc.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;

/** A settings row showing its title (app:title) and, after it, a value (setDesc). */
public class OptionItemView extends LinearLayout {
    private final TextView descTextView;

    public OptionItemView(Context context) {
        // Passing null attrs gives no styled values, so a row built this way has an empty title.
        this(context, null);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 dp becomes pixels through the screen density; at density 2 that is 32 px, used for
        // every side and as the gap before the description.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TextView titleTextView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        titleTextView.setText(a.getString(R.styleable.OptionItemView_title));
        // The title must be read before recycle, because the TypedArray cannot be used after it is
        // released.
        a.recycle();
        addView(titleTextView);
        descTextView = new TextView(context);
        descTextView.setPadding(padding, 0, 0, 0);
        addView(descTextView);
    }

    public void setDesc(String desc) {
        descTextView.setText(desc);
    }
}

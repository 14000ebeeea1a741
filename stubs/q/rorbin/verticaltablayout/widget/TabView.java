// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.widget.TabView), written from this
// project's callers: one tab of a VerticalTabLayout, a title text in a frame.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout {
    private final TextView titleView;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding / 2, padding, padding / 2, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TabView setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }
}

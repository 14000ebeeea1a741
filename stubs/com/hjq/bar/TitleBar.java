// Stand-in for TitleBar (com.hjq.bar.TitleBar), written from this project's callers: a title bar
// usable from XML with a back arrow (plus optional text) on the left, a centred title and a text on
// the right. Taps are reported to the OnTitleBarListener with this bar as the view. The texts can be
// set in code, or in XML as app:title / app:leftTitle / app:rightTitle where those attributes exist.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final String BACK_ARROW = "\u2039";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private CharSequence leftTitle = "";
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        setMinimumHeight(dp(48));

        leftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        titleView = newText(context, Gravity.CENTER, padding);
        rightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 5);

        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });

        setLeftTitle(attrText(attrs, "leftTitle"));
        setTitle(attrText(attrs, "title"));
        setRightTitle(attrText(attrs, "rightTitle"));
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title == null ? "" : title);
    }

    public void setTitle(int stringId) {
        setTitle(getResources().getString(stringId));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** Text after the back arrow. */
    public void setLeftTitle(CharSequence text) {
        leftTitle = text == null ? "" : text;
        leftView.setText(leftTitle.length() == 0 ? BACK_ARROW : BACK_ARROW + " " + leftTitle);
    }

    public CharSequence getLeftTitle() {
        return leftTitle;
    }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text == null ? "" : text);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    private TextView newText(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** A string attribute of this view in the app namespace, literal or a string resource. */
    private CharSequence attrText(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return getResources().getText(resId);
        }
        return attrs.getAttributeValue(APP_NS, name);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

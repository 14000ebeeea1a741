/*
 * The constructor builds a fixed bar with three parts: a left layout holding the back icon, a
 * centred title, and a right layout holding text followed by an image. Afterwards the setters
 * change only text, images and visibility, never the structure. The left and right layouts are the
 * tap targets rather than the icons, so their 12 dp padding widens the touch area.
 */
package com.evletor.video.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evletor.video.R;

/**
 * The screens' title bar (id titleBar in the layouts): a back arrow on the left, a centred title
 * and an optional text and/or image on the right. Its views are built here, so it needs no layout
 * file; the layout may give the title and the right-hand text (title, rightText). Nothing happens
 * on a tap until a click listener is set (BaseActivity's backListener sets the left one to close
 * the screen).
 */
public class MyTitleBar extends RelativeLayout {
    private final LinearLayout leftLayout;
    private final ImageView leftImage;
    private final TextView titleView;
    private final LinearLayout rightLayout;
    private final TextView rightText;
    private final ImageView rightImage;

    public MyTitleBar(Context context) {
        this(context, null);
    }

    public MyTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar is at least 48 dp tall, and the left and right layouts are exactly 48 dp to
        // match.
        setMinimumHeight(dp(48));
        // A background given in the layout is kept; white is used only when none was set.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        leftLayout = new LinearLayout(context);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftLayout.setPadding(dp(12), 0, dp(12), 0);
        leftImage = new ImageView(context);
        leftImage.setImageResource(R.drawable.icon_title_back_black);
        leftLayout.addView(leftImage, new LinearLayout.LayoutParams(dp(24), dp(24)));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // START follows the layout direction, and LEFT pins the same side where direction is not
        // applied.
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftLayout, leftParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Equal 64 dp margins keep the title centred and clear of the back arrow, which takes 12 +
        // 24 + 12 = 48 dp.
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        addView(titleView, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(dp(12), 0, dp(12), 0);
        rightText = new TextView(context);
        rightText.setTextColor(Color.parseColor("#333333"));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setSingleLine(true);
        // The text is hidden until setRightTextResource receives non-empty text, so an unused
        // right side takes no width.
        rightText.setVisibility(GONE);
        rightLayout.addView(rightText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rightImage = new ImageView(context);
        rightImage.setVisibility(GONE);
        // Leaves a 4 dp gap between the right text and the right image when both are shown.
        LinearLayout.LayoutParams rightImageParams = new LinearLayout.LayoutParams(dp(24), dp(24));
        rightImageParams.leftMargin = dp(4);
        rightLayout.addView(rightImage, rightImageParams);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);

        // The attributes are read last because setTitle and setRightTextResource write into views
        // that must already exist. An attribute the layout does not give reads as null, which
        // leaves the title blank and hides the right text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTitleBar);
        setTitle(a.getString(R.styleable.MyTitleBar_title));
        setRightTextResource(a.getString(R.styleable.MyTitleBar_rightText));
        // A TypedArray must be recycled once read.
        a.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        // Returns what is shown; after setTitle(null) this is an empty string, not null.
        return titleView.getText().toString();
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        // The whole left layout, padding included, receives the tap.
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    /**
     * 0 hides the left image.
     */
    public void setLeftImageResource(int resId) {
        // 0 is never a valid resource id. With the image GONE, the left layout keeps its 12 dp
        // padding on each side and can still be tapped.
        if (resId == 0) {
            leftImage.setImageDrawable(null);
            leftImage.setVisibility(GONE);
        } else {
            leftImage.setImageResource(resId);
            leftImage.setVisibility(VISIBLE);
        }
    }

    /**
     * 0 hides the right image.
     */
    public void setRightImageResource(int resId) {
        // The right layout shrinks to fit, but it keeps the right text if that is visible.
        if (resId == 0) {
            rightImage.setImageDrawable(null);
            rightImage.setVisibility(GONE);
        } else {
            rightImage.setImageResource(resId);
            rightImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows text on the right; null or empty hides it.
     */
    public void setRightTextResource(String text) {
        rightText.setText(text);
        // TextUtils.isEmpty treats null and "" alike, and the text is still stored while hidden.
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Converts dp to pixels and truncates the result; 12 dp at density 2.625 is 31.5 and becomes
     * 31 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}

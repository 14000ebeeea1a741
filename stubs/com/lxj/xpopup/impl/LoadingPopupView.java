// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** Built-in loading popup: a spinner with an optional title in a dark box. */
public class LoadingPopupView extends CenterPopupView {
    private final TextView tvTitle;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setGravity(Gravity.CENTER);
        setTitle(title);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return this;
    }

    @Override
    protected View createImplView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(dp(20), dp(20), dp(20), dp(20));
        box.setMinimumWidth(dp(100));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);
        box.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A platform ProgressBar is the spinner in this stub, while the library's loading popup
        // draws its own loading view.
        box.addView(new ProgressBar(getContext()), new LinearLayout.LayoutParams(dp(40), dp(40)));
        if (tvTitle.getParent() instanceof ViewGroup) ((ViewGroup) tvTitle.getParent()).removeView(tvTitle);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        box.addView(tvTitle, lp);
        return box;
    }
}

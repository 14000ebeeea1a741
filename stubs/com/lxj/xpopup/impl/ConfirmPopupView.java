// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Built-in confirm popup: title, content and the buttons "取消" / "确定" (or the given texts).
 * Cancel calls its listener and dismisses; OK calls its listener and dismisses when autoDismiss.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final boolean isHideCancel;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        this.isHideCancel = isHideCancel;
    }

    /**
     * Returns nothing in this stub, while the library's setListener returns the popup so that
     * calls can be chained.
     */
    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected View createImplView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(20), dp(20), dp(20), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);
        box.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(title, 18, 0xFF333333);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            box.addView(tvTitle, matchWrap(0));
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = text(content, 15, 0xFF666666);
            tvContent.setGravity(TextUtils.isEmpty(title) ? Gravity.START : Gravity.CENTER);
            box.addView(tvContent, matchWrap(dp(12)));
        }
        addExtraViews(box);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView tvCancel = button(cancelText, 0xFF666666);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        if (isHideCancel) tvCancel.setVisibility(GONE);
        TextView tvConfirm = button(confirmText, XPopup.getPrimaryColor());
        tvConfirm.setOnClickListener(v -> {
            onConfirmClick();
            if (popupInfo.autoDismiss) dismiss();
        });
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        box.addView(buttons, matchWrap(dp(12)));
        return box;
    }

    /** Adds views between the content and the buttons. */
    protected void addExtraViews(LinearLayout box) {
    }

    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    protected LinearLayout.LayoutParams matchWrap(int topMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = topMargin;
        return lp;
    }

    private TextView text(CharSequence s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    private TextView button(CharSequence s, int color) {
        TextView tv = text(s, 16, color);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        tv.setClickable(true);
        return tv;
    }
}

/*
 * Shows a titled two-button confirmation dialog built from dialog_sure_title. The setters only
 * store values and return the dialog for chaining. initView copies those values into the views, so
 * a setter called after the view exists changes nothing on screen.
 */
package com.evletor.video.ui.exam.view;

import android.view.View;
import android.widget.TextView;

import com.evletor.video.R;

/**
 * A confirm dialog with a title, a message and two buttons: tv_sure (right,
 * CallBack.onRightClick) and tv_cancel (left, CallBack.onLeftClick). The buttons leave the dialog
 * open; the callback dismisses it.
 */
public class SureTitleDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * When it is null, either button simply closes the dialog.
     */
    private CallBack mCallBack;
    private String title;
    private String message;
    private String sureText;
    private String cancelText;

    public SureTitleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SureTitleDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * @param sureText   text of the right (confirm) button
     * @param cancelText text of the left (cancel) button
     */
    public SureTitleDialog setAllBtnText(String sureText, String cancelText) {
        this.sureText = sureText;
        this.cancelText = cancelText;
        return this;
    }

    public SureTitleDialog setClickListener(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sure_title;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // A null title or message shows empty text.
        tvTitle.setText(title);
        tvContent.setText(message);
        // A null button text keeps the label set in the layout.
        if (sureText != null) {
            tvSure.setText(sureText);
        }
        if (cancelText != null) {
            tvCancel.setText(cancelText);
        }
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mCallBack == null) {
            // The state-loss variant avoids an exception if the host has already saved its state.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_sure) {
            mCallBack.onRightClick(this, v);
        } else if (v.getId() == R.id.tv_cancel) {
            mCallBack.onLeftClick(this, v);
        }
    }

    /**
     * The dialog is passed in so the handler can dismiss it or read from it.
     */
    public interface CallBack {
        void onLeftClick(SureTitleDialog dialog, View v);

        void onRightClick(SureTitleDialog dialog, View v);
    }
}

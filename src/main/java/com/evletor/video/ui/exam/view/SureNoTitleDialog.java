package com.evletor.video.ui.exam.view;

import android.view.View;
import android.widget.TextView;

import com.evletor.video.R;

/**
 * A confirm dialog with a message and two buttons: tv_sure (right, CallBack.onRightClick) and
 * tv_cancel (left, CallBack.onLeftClick). The buttons leave the dialog open; the callback
 * dismisses it.
 */
public class SureNoTitleDialog extends BaseDialogFragment implements View.OnClickListener {

    private CallBack mCallBack;
    private String message;
    private String sureText;
    private String cancelText;

    public SureNoTitleDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * @param sureText   text of the right (confirm) button
     * @param cancelText text of the left (cancel) button
     */
    public SureNoTitleDialog setAllBtnText(String sureText, String cancelText) {
        this.sureText = sureText;
        this.cancelText = cancelText;
        return this;
    }

    public SureNoTitleDialog setClickListener(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sure_notitle;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvMessage.setText(message);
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
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_sure) {
            mCallBack.onRightClick(this, v);
        } else if (v.getId() == R.id.tv_cancel) {
            mCallBack.onLeftClick(this, v);
        }
    }

    public interface CallBack {
        void onLeftClick(SureNoTitleDialog dialog, View v);

        void onRightClick(SureNoTitleDialog dialog, View v);
    }
}

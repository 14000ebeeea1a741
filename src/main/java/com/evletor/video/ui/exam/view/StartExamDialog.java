/*
 * Shows a confirmation dialog at 80% of the screen width, with body text passed to the
 * constructor. Taps on its cancel and confirm views go to a callback set through the chainable
 * setClickListener. If no callback is set, taps do nothing.
 */
package com.evletor.video.ui.exam.view;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.evletor.video.R;

public class StartExamDialog extends BaseDialogFragment implements View.OnClickListener {

    private CallBack mCallBack;
    private String text;

    public StartExamDialog setClickListener(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 80% of the display width in pixels, truncated to int; for example, 1080
        // becomes 864. The -2 makes the height wrap its content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), -2);
    }

    public StartExamDialog(boolean isLimit, String text) {
        this.text = text;
        this.isLimit = isLimit;
    }

    private boolean isLimit;

    @Override

    protected void initView(View view) {
        super.initView(view);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tvContentMain = (TextView) view.findViewById(R.id.tvContentMain);
        tvContentMain.setText(text);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    private TextView tvContentMain;

    @Override
    public void onClick(View view) {
        // Cancel maps to onLeftClick and confirm maps to onRightClick. Each call passes this
        // dialog instance and the tapped view; taps on any other view are ignored.
        if (view.getId() == R.id.tv_cancel) {
            if (mCallBack != null) {
                mCallBack.onLeftClick(this, view);
            }
        } else if (view.getId() == R.id.tv_sure) {
            if (mCallBack != null) {
                mCallBack.onRightClick(this, view);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sure_notitle_startexam;
    }

    public interface CallBack {
        void onLeftClick(StartExamDialog dialog, View view);

        void onRightClick(StartExamDialog dialog, View view);
    }
}

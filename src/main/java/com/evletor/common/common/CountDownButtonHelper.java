/*
 * Runs a seconds countdown on a TextView. start disables the view, greys its text and starts the
 * timer. Each tick shows the remaining whole seconds after the temporary label. On finish the view
 * is re-enabled, recoloured and given its default text, then the optional listener is called.
 */
package com.evletor.common.common;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.evletor.common.R;

public class CountDownButtonHelper {
    private CountDownTimer countDownTimer;
    private TextView button;
    private OnFinishListener listener;

    public CountDownButtonHelper(final TextView button, final String defaultString, final String tmpString, int max, int interval) {
        this.button = button;
        // max and interval are in seconds and converted to milliseconds; max 60 and interval 1
        // give a 60000 ms run ticking every 990 ms.
        countDownTimer = new CountDownTimer(max * 1000, interval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before the integer division absorbs tick lateness: 58995 ms left
                // shows 59, not 58.
                button.setText(tmpString + "(" + (millisUntilFinished + 15) / 1000 + ")");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setTextColor(button.getContext().getResources().getColor(R.color.colorAccent));
                button.setText(defaultString);
                // The listener is optional and read only at finish time.
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public void start() {
        button.setEnabled(false);
        button.setTextColor(button.getContext().getResources().getColor(R.color.gray9a));
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }
}

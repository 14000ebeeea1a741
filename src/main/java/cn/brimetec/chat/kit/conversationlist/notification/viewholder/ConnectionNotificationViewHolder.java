/*
 * Shows connection status text in the conversation list and lets a tap ask for a reconnect. onBind
 * writes the notification's value to the TextView and its status to currentStatus. For status 0 it
 * schedules a 10-second check that adds the click-to-reconnect hint if the text still starts with
 * the connecting wording; for any other status it adds the hint only to the exact failure text.
 * onClick posts the reconnect event only when the shown text has one of these hinted forms.
 */
package cn.brimetec.chat.kit.conversationlist.notification.viewholder;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.StatusNotificationType;
import cn.brimetec.chat.kit.conversationlist.notification.ConnectionStatusNotification;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;

import com.evletor.common.base.MsgEvent;
import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

@StatusNotificationType(ConnectionStatusNotification.class)
public class ConnectionNotificationViewHolder extends StatusNotificationViewHolder {
    private static final String TAG = "ConnectionNotificationV";
    @BindView(R.id.statusTextView)
    TextView statusTextView;
    /**
     * Stays -1 until the first bind, so before that only the hinted failure text can trigger a
     * click.
     */
    int currentStatus;

    public ConnectionNotificationViewHolder(Fragment fragment) {
        super(fragment);
        currentStatus = -1;
    }

    @Override
    public void onBind(View itemView, StatusNotification notification) {
        ConnectionStatusNotification cn = (ConnectionStatusNotification) notification;
        String text = cn.getValue();
        statusTextView.setText(text);
        currentStatus = cn.getStatus();
        LogUtils.dTag(TAG, "onBind currentStatus = " + currentStatus);
        if (currentStatus == 0) {
            // 10秒后若仍显示正在连接，则提示可点击重连
            new Handler().postDelayed(() -> {
                // Reads the text when the delay ends, so if a later bind has already replaced the
                // connecting text, nothing changes.
                if (statusTextView.getText().toString().startsWith("正在连接")) {
                    statusTextView.setText("正在连接...（点击重连）");
                }
            }, 10000);
        } else {
            // Compares the text that was just set, so the hint is added only when the value equals
            // the failure text exactly.
            if ("连接失败".equals(statusTextView.getText().toString())) {
                statusTextView.setText(text + "（点击重连）");
            }
        }
    }

    @OnClick(R.id.statusTextView)
    public void onClick() {
        // && binds tighter than ||, so the hinted failure text triggers whatever currentStatus is,
        // while the hinted connecting text needs status 0.
        if (currentStatus == 0 && "正在连接...（点击重连）".equals(statusTextView.getText().toString()) ||
                "连接失败（点击重连）".equals(statusTextView.getText().toString())
        ) {
            // A sticky post keeps this MsgEvent carrying 1 on the bus, so subscribers that
            // register later still receive it.
            EventBus.getDefault().postSticky(new MsgEvent<>(1));
        }
    }
}

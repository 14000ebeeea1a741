/*
 * Shows the text of a PCOnlineStatusNotification in a status row and can show that text again in a
 * popup.
 */
package cn.brimetec.chat.kit.conversationlist.notification.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.annotation.StatusNotificationType;
import cn.brimetec.chat.kit.conversationlist.notification.PCOnlineStatusNotification;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;

import com.lxj.xpopup.XPopup;

/**
 * The container compares this value with each notification's exact class to choose this holder,
 * and it sets statusTextView before onBind is called.
 */
@StatusNotificationType(PCOnlineStatusNotification.class)
public class PCOnlineNotificationViewHolder extends StatusNotificationViewHolder {
    TextView statusTextView;

    public PCOnlineNotificationViewHolder(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBind(View itemView, StatusNotification notification) {
        statusTextView.setText(((PCOnlineStatusNotification) notification).getValue());
    }

    /** Tells of the computer's session. */
    public void showPCSessionInfo() {
        // Shows the text that onBind last set; the final true hides the cancel button, leaving
        // only the acknowledge button.
        new XPopup.Builder(fragment.requireContext())
                .asConfirm("电脑端在线", statusTextView.getText(), null, "知道了", null, null, true)
                .show();
    }
}

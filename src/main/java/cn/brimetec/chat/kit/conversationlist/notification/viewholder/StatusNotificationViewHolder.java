package cn.brimetec.chat.kit.conversationlist.notification.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;

/** Shows one status notification (the kind its @StatusNotificationType names) in its view. */
public abstract class StatusNotificationViewHolder {
    protected final Fragment fragment;

    public StatusNotificationViewHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public abstract void onBind(View itemView, StatusNotification notification);
}

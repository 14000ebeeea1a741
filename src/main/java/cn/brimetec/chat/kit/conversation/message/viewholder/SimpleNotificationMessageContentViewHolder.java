/*
 * Shows a notification message's formatted text below the shared time line.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.notification.NotificationMessageContent;

/** A notice in the conversation, as a line of text. */
public class SimpleNotificationMessageContentViewHolder extends MessageContentViewHolder {
    TextView notificationTextView;

    public SimpleNotificationMessageContentViewHolder(ConversationFragment fragment, ConversationMessageAdapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // The content is cast to NotificationMessageContent, so this holder must be given
        // notification messages only. The line comes from formatNotification applied to the whole
        // message.
        notificationTextView.setText(((NotificationMessageContent) message.message.content).formatNotification(message.message));
    }
}

// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

/** A notice in a conversation rather than something a person wrote; shown as a line of text. */
public abstract class NotificationMessageContent extends MessageContent {

    /** The notice's text as the conversation shows it. */
    public abstract String formatNotification(Message message);

    @Override
    public String digest(Message message) {
        return formatNotification(message);
    }
}

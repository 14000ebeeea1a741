// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

/**
 * A chat message: messageId is the client's own number for it, messageUid the server's (0 until
 * the server has it); serverTime is in milliseconds.
 */
public class Message {
    public long messageId;
    public long messageUid;
    public Conversation conversation;
    public String sender;
    public MessageContent content;
    public MessageDirection direction;
    public MessageStatus status;
    public long serverTime;

    /** The content's one-line text, as the conversation list shows it. */
    public String digest() {
        return content.digest(this);
    }
}

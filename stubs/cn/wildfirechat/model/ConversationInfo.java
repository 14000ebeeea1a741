// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

/** A conversation as the conversation list shows it: its last message, that message's time and its unread count. */
public class ConversationInfo {
    public Conversation conversation;
    public Message lastMessage;
    public long timestamp;
    public UnreadCount unreadCount = new UnreadCount();
    public boolean isSilent;
}

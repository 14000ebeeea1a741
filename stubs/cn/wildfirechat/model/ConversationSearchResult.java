// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

/** A conversation found by a search: the latest message that matched (none when its name did) and how many did. */
public class ConversationSearchResult {
    public Conversation conversation;
    public Message marchedMessage;
    public int marchedCount;
}

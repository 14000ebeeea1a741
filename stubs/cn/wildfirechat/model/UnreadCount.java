// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** Unread messages: all of them, and those that mention the user (none in single conversations). */
public class UnreadCount {
    public int unread;
    public int unreadMention;
    public int unreadMentionAll;
}

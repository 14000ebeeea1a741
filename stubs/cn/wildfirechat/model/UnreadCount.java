// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** Unread messages. */
public class UnreadCount {
    public int unread;
}

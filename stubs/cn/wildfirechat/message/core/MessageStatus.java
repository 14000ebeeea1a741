// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message.core;

/** A sent message is Sending, then Sent or Send_Failure; a received one Unread until its conversation is read. */
public enum MessageStatus {
    Sending,
    Sent,
    Send_Failure,
    Unread,
    Readed
}

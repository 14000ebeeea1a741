package cn.brimetec.chat.kit.conversationlist.notification;

/** A line above the conversations telling of the client's state, shown by the holder of its kind. */
public abstract class StatusNotification {
}

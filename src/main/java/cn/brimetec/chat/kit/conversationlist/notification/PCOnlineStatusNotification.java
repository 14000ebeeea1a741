package cn.brimetec.chat.kit.conversationlist.notification;

/** The user is logged in on a computer too: the text shown of that session. */
public class PCOnlineStatusNotification extends StatusNotification {
    private final String value;

    public PCOnlineStatusNotification(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

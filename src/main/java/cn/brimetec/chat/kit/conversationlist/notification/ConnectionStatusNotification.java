package cn.brimetec.chat.kit.conversationlist.notification;

/** The IM connection is not up: the text shown and the connection status it tells of. */
public class ConnectionStatusNotification extends StatusNotification {
    private final String value;
    private final int status;

    public ConnectionStatusNotification(String value, int status) {
        this.value = value;
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }
}

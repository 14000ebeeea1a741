package cn.brimetec.chat.kit.voip.core.socket;

/** The calls' signalling web socket of the user (one device of theirs), at most one at a time. */
public class SocketManager {
    private static final SocketManager INSTANCE = new SocketManager();
    private MyWebSocket webSocket;

    public static SocketManager getInstance() {
        return INSTANCE;
    }

    /** Opens url/userId/device. */
    public void connect(String url, String userId, int device) {
        unConnect();
        webSocket = new MyWebSocket(url + "/" + userId + "/" + device);
    }

    public void unConnect() {
        if (webSocket != null) {
            webSocket.close();
            webSocket = null;
        }
    }

    /** The socket last opened, or null. */
    public MyWebSocket getWebSocket() {
        return webSocket;
    }
}

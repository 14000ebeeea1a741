// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wildfirechat.model.UserInfo;

/**
 * Client entry point. Holds the user id and token of the last connect; no server is ever
 * reached, so the connection never comes up and the listeners never fire.
 */
public class ChatManager {
    private static final ChatManager INSTANCE = new ChatManager();

    private final List<OnConnectionStatusChangeListener> connectionStatusListeners = new CopyOnWriteArrayList<>();
    private String userId;
    private String token;

    private ChatManager() {
    }

    public static ChatManager Instance() {
        return INSTANCE;
    }

    /** Remembers the credentials; there is no server to connect to. */
    public synchronized void connect(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    /** Forgets the current user and token. */
    public synchronized void disconnect(boolean disablePush, boolean clearSession) {
        userId = null;
        token = null;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized String getToken() {
        return token;
    }

    /** Nothing is known about any user without the server: the uid doubles as display name. */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo userInfo = new UserInfo();
        userInfo.uid = userId;
        userInfo.displayName = userId;
        return userInfo;
    }

    public void addOnConnectionStatusChangeListener(OnConnectionStatusChangeListener listener) {
        if (listener != null && !connectionStatusListeners.contains(listener)) {
            connectionStatusListeners.add(listener);
        }
    }

    public void removeOnConnectionStatusChangeListener(OnConnectionStatusChangeListener listener) {
        connectionStatusListeners.remove(listener);
    }
}

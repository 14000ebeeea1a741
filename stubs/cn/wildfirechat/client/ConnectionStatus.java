// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.client;

/** The client's connection statuses, as OnConnectionStatusChangeListener is told them. */
public interface ConnectionStatus {
    int ConnectionStatusSecretKeyMismatch = -6;
    /** The server refused the IM token. */
    int ConnectionStatusTokenIncorrect = -5;
    int ConnectionStatusRejected = -3;
    /** Disconnected by the app (a log-out). */
    int ConnectionStatusLogout = -2;
    /** The server could not be reached; the client keeps trying. */
    int ConnectionStatusUnconnected = -1;
    int ConnectionStatusConnecting = 0;
    int ConnectionStatusConnected = 1;
}

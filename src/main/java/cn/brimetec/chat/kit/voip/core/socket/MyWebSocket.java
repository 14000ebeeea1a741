/*
 * Connecting starts in the constructor, with the object as its own listener, so the socket is open
 * from creation. Every close or failure path sets the volatile closed flag, which any thread can
 * read through isClosed. No incoming messages are handled.
 */
package cn.brimetec.chat.kit.voip.core.socket;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The signalling web socket, open from its creation until it is closed or fails. */
public class MyWebSocket extends WebSocketListener {
    private final WebSocket socket;
    private volatile boolean closed;

    MyWebSocket(String url) {
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), this);
    }

    public boolean isClosed() {
        return closed;
    }

    void close() {
        // The flag is set before closing, so isClosed reads true at once, before onClosed arrives.
        closed = true;
        socket.close(1000, null);
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        closed = true;
        // Answers the peer's close with code 1000 (normal closure), which completes the closing
        // handshake.
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        closed = true;
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
        closed = true;
    }
}

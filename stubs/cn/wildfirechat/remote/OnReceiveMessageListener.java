// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

/** Told, on the main thread, of the messages that came from the server since the last time. */
public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
}

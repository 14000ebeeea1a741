// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

/** Told, on the main thread, of a message recalled (its content is now a RecallMessageContent). */
public interface OnRecallMessageListener {
    void onRecallMessage(Message message);
}

// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.ConversationInfo;

/** Told, on the main thread, of a conversation whose messages have all been read. */
public interface OnConversationInfoUpdateListener {
    void onConversationUnreadStatusClear(ConversationInfo conversationInfo);
}

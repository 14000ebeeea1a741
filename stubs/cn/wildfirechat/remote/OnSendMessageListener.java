// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

/** Told, on the main thread, of the messages the user sends: kept (prepared), then sent or failed. */
public interface OnSendMessageListener {
    void onSendSuccess(Message message);

    void onSendFail(Message message, int errorCode);

    void onSendPrepare(Message message, long savedTime);
}

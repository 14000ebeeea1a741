// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.model.ChatRoomInfo;

/** The outcome of a request to the server, on the main thread. */
public interface GetChatRoomListCallback {
    void onSuccess(List<ChatRoomInfo> chatRooms);

    void onFail(int errorCode);
}

package cn.brimetec.chat.kit;

import cn.wildfirechat.remote.ChatManager;

/** The IM client the app's screens share. */
public class ChatManagerHolder {
    public static ChatManager gChatManager = ChatManager.Instance();
}

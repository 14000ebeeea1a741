package cn.brimetec.chat.kit.favorite;

import cn.wildfirechat.message.Message;

/** A favourite: the copy of the message it was made of; its serverTime is when it was added. */
public class FavoriteItem {
    private final Message message;

    public FavoriteItem(Message message) {
        this.message = message;
    }

    public Message toMessage() {
        return message;
    }
}

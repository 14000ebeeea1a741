// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message;

import com.google.gson.JsonObject;

import cn.wildfirechat.message.core.MessageContentType;

/** A text message. */
public class TextMessageContent extends MessageContent {
    private String content;

    public TextMessageContent() {
    }

    public TextMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Text;
    }

    @Override
    public void encode(JsonObject payload) {
        payload.addProperty("searchableContent", content);
    }

    @Override
    public void decode(JsonObject payload) {
        content = string(payload, "searchableContent");
    }

    @Override
    public String digest(Message message) {
        return content;
    }
}

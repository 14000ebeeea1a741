// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message;

import com.google.gson.JsonObject;

import cn.wildfirechat.message.core.MessageContentType;

/** A file sent in a message: its name and size in bytes. */
public class FileMessageContent extends MessageContent {
    private String name;
    private int size;

    public FileMessageContent() {
    }

    public FileMessageContent(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_File;
    }

    @Override
    public void encode(JsonObject payload) {
        payload.addProperty("searchableContent", name);
        payload.addProperty("size", size);
    }

    @Override
    public void decode(JsonObject payload) {
        name = string(payload, "searchableContent");
        size = payload.has("size") ? payload.get("size").getAsInt() : 0;
    }

    @Override
    public String digest(Message message) {
        return "[文件]" + name;
    }
}

// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message;

import com.google.gson.JsonObject;

/**
 * Base of every message payload. The server keeps a content as a JSON object: its type
 * (getMessageContentType) and its own fields, searchableContent being the text it is found by.
 */
public abstract class MessageContent {

    public abstract int getMessageContentType();

    /** The content's own fields into the payload (which holds its type already). */
    public abstract void encode(JsonObject payload);

    /** The content's own fields from the payload. */
    public abstract void decode(JsonObject payload);

    /** A one-line text of the content, as the conversation list shows it. */
    public abstract String digest(Message message);

    /** The payload the server keeps. */
    public JsonObject toPayload() {
        JsonObject payload = new JsonObject();
        payload.addProperty("type", getMessageContentType());
        encode(payload);
        return payload;
    }

    protected static String string(JsonObject payload, String name) {
        return payload.has(name) && !payload.get(name).isJsonNull() ? payload.get(name).getAsString() : "";
    }
}

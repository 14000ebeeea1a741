// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message;

import com.google.gson.JsonObject;

import cn.wildfirechat.message.core.MessageContentType;

/** A place sent in a message: its title and coordinates. */
public class LocationMessageContent extends MessageContent {
    private String title;
    private double latitude;
    private double longitude;

    public String getTitle() {
        return title;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Location;
    }

    @Override
    public void encode(JsonObject payload) {
        payload.addProperty("searchableContent", title);
        payload.addProperty("latitude", latitude);
        payload.addProperty("longitude", longitude);
    }

    @Override
    public void decode(JsonObject payload) {
        title = string(payload, "searchableContent");
        latitude = payload.has("latitude") ? payload.get("latitude").getAsDouble() : 0;
        longitude = payload.has("longitude") ? payload.get("longitude").getAsDouble() : 0;
    }

    @Override
    public String digest(Message message) {
        return "[位置]" + title;
    }
}

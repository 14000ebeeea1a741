// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message.notification;

import com.google.gson.JsonObject;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageContentType;

/** A notice the server writes into a group (made, renamed, its notice changed, someone joined). */
public class TipNotificationContent extends NotificationMessageContent {
    public String tip;

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Tip_Notification;
    }

    @Override
    public void encode(JsonObject payload) {
        payload.addProperty("searchableContent", tip);
    }

    @Override
    public void decode(JsonObject payload) {
        tip = string(payload, "searchableContent");
    }

    @Override
    public String formatNotification(Message message) {
        return tip;
    }
}

// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message.notification;

import com.google.gson.JsonObject;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.remote.ChatManager;

/** What a recalled message becomes: who recalled it, and what it was. */
public class RecallMessageContent extends NotificationMessageContent {
    private String operatorId;
    private String originalSender;
    private int originalContentType;
    private String originalSearchableContent;
    private long originalMessageTimestamp;

    public String getOperatorId() {
        return operatorId;
    }

    public int getOriginalContentType() {
        return originalContentType;
    }

    public String getOriginalSearchableContent() {
        return originalSearchableContent;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Recall;
    }

    @Override
    public void encode(JsonObject payload) {
        payload.addProperty("operatorId", operatorId);
        payload.addProperty("originalSender", originalSender);
        payload.addProperty("originalContentType", originalContentType);
        payload.addProperty("originalSearchableContent", originalSearchableContent);
        payload.addProperty("originalMessageTimestamp", originalMessageTimestamp);
    }

    @Override
    public void decode(JsonObject payload) {
        operatorId = string(payload, "operatorId");
        originalSender = string(payload, "originalSender");
        originalContentType = payload.get("originalContentType").getAsInt();
        originalSearchableContent = string(payload, "originalSearchableContent");
        originalMessageTimestamp = payload.get("originalMessageTimestamp").getAsLong();
    }

    @Override
    public String formatNotification(Message message) {
        if (operatorId.equals(ChatManager.Instance().getUserId())) {
            return "你撤回了一条消息";
        }
        return ChatManager.Instance().getUserInfo(operatorId, false).displayName + "撤回了一条消息";
    }
}

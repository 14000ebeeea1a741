// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.message.FileMessageContent;
import cn.wildfirechat.message.LocationMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.message.notification.TipNotificationContent;
import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.model.ChatRoomInfo;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.FileRecord;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.model.ConversationSearchResult;
import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.NullUserInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client entry point: a small client of the server stand-in's IM part (stubs/server/Im.java) over
 * plain HTTP. Connected, it keeps the user's messages in memory and asks the server every
 * {@link #POLL_MS} ms (on the app's clock) for what changed since the last time; all its state
 * lives on the main thread, where every listener and callback is told.
 */
public class ChatManager {
    private static final ChatManager INSTANCE = new ChatManager();
    /** How often a connected client asks the server what is new. */
    private static final long POLL_MS = 2000;
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final List<OnConnectionStatusChangeListener> connectionStatusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveMessageListeners = new CopyOnWriteArrayList<>();
    private final List<OnRecallMessageListener> recallMessageListeners = new CopyOnWriteArrayList<>();
    private final List<OnSendMessageListener> sendMessageListeners = new CopyOnWriteArrayList<>();
    private final List<OnConversationInfoUpdateListener> conversationInfoUpdateListeners = new CopyOnWriteArrayList<>();

    private Handler mainHandler;
    private String serverHost;
    private String userId;
    private String token;
    private int connectionStatus = ConnectionStatus.ConnectionStatusUnconnected;
    /** Bumped by every connect and disconnect: what an earlier session asked for is dropped. */
    private int session;
    /** The server's sequence number of the last change taken. */
    private long seq;
    private boolean syncing;
    private long lastMessageId;
    private final Map<String, UserInfo> users = new HashMap<>();
    /** The user's messages, oldest first. */
    private final List<Message> messages = new ArrayList<>();
    /** Messages sent and not yet confirmed, by the client id the server hands back with them. */
    private final Map<String, Message> unconfirmed = new HashMap<>();

    private ChatManager() {
    }

    public static ChatManager Instance() {
        return INSTANCE;
    }

    /** Starts the client as a fresh process would: no user, no listeners; the server at serverHost. */
    public static void init(Application application, String serverHost) {
        INSTANCE.mainHandler = new Handler(Looper.getMainLooper());
        INSTANCE.serverHost = serverHost;
        INSTANCE.session++;
        INSTANCE.userId = null;
        INSTANCE.token = null;
        INSTANCE.connectionStatus = ConnectionStatus.ConnectionStatusUnconnected;
        INSTANCE.clear();
        INSTANCE.connectionStatusListeners.clear();
        INSTANCE.receiveMessageListeners.clear();
        INSTANCE.recallMessageListeners.clear();
        INSTANCE.sendMessageListeners.clear();
        INSTANCE.conversationInfoUpdateListeners.clear();
        INSTANCE.groupInfoUpdateListeners.clear();
    }

    /** The client is ready to be used (init has run). */
    public boolean isIMServiceConnected() {
        return mainHandler != null;
    }

    /** Connects as this user: takes all the user's messages, then keeps asking for what is new. */
    public void connect(String userId, String token) {
        onMain(() -> {
            if (Objects.equals(userId, this.userId) && Objects.equals(token, this.token)
                    && connectionStatus >= ConnectionStatus.ConnectionStatusConnecting) {
                return;
            }
            this.userId = userId;
            this.token = token;
            session++;
            clear();
            setConnectionStatus(ConnectionStatus.ConnectionStatusConnecting);
            sync(session);
        });
    }

    /** Forgets the user and the messages kept; the listeners are told ConnectionStatusLogout. */
    public void disconnect(boolean disablePush, boolean clearSession) {
        onMain(() -> {
            if (userId == null) {
                return;
            }
            session++;
            userId = null;
            token = null;
            clear();
            setConnectionStatus(ConnectionStatus.ConnectionStatusLogout);
        });
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    /** The user as the server described them, or a NullUserInfo. */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo known = users.get(userId);
        return known != null ? known : new NullUserInfo(userId);
    }

    /** The conversations of these kinds and lines that hold messages, the latest first. */
    public List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
        Map<Conversation, ConversationInfo> infos = new HashMap<>();
        for (Message message : messages) {
            if (types.contains(message.conversation.type) && lines.contains(message.conversation.line)) {
                ConversationInfo info = infos.get(message.conversation);
                if (info == null) {
                    info = new ConversationInfo();
                    info.conversation = message.conversation;
                    infos.put(message.conversation, info);
                }
                info.lastMessage = message;
                info.timestamp = message.serverTime;
                if (message.status == MessageStatus.Unread) {
                    info.unreadCount.unread++;
                }
            }
        }
        List<ConversationInfo> list = new ArrayList<>(infos.values());
        list.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
        return list;
    }

    /** The conversation's last message and unread count (none when it holds no message). */
    public ConversationInfo getConversation(Conversation conversation) {
        for (ConversationInfo info : getConversationList(Collections.singletonList(conversation.type),
                Collections.singletonList(conversation.line))) {
            if (info.conversation.equals(conversation)) {
                return info;
            }
        }
        ConversationInfo info = new ConversationInfo();
        info.conversation = conversation;
        return info;
    }

    /** The unread messages of the conversations of these kinds and lines. */
    public UnreadCount getUnreadCountEx(List<Conversation.ConversationType> types, List<Integer> lines) {
        UnreadCount count = new UnreadCount();
        for (ConversationInfo info : getConversationList(types, lines)) {
            count.unread += info.unreadCount.unread;
        }
        return count;
    }

    // --- contacts: friends, friend requests, finding users and conversations

    private final List<OnFriendUpdateListener> friendUpdateListeners = new CopyOnWriteArrayList<>();
    /** The user whose friends and friend requests are kept here. */
    private String friendsOf;
    private final List<String> friends = new ArrayList<>();
    private final List<FriendRequest> friendRequests = new ArrayList<>();

    /** The user's friends (IM ids) as last taken; refresh asks the server again (the listeners hear of it). */
    public List<String> getMyFriendList(boolean refresh) {
        if (refresh) {
            loadFriends();
        }
        return Objects.equals(friendsOf, userId) ? new ArrayList<>(friends) : new ArrayList<>();
    }

    public boolean isMyFriend(String userId) {
        return getMyFriendList(false).contains(userId);
    }

    public List<UserInfo> getUserInfos(List<String> userIds, String groupId) {
        List<UserInfo> infos = new ArrayList<>();
        for (String id : userIds) {
            infos.add(getUserInfo(id, false));
        }
        return infos;
    }

    /** The friend requests sent to (incomming) or by the user, the latest first. */
    public List<FriendRequest> getFriendRequest(boolean incomming) {
        List<FriendRequest> found = new ArrayList<>();
        for (FriendRequest request : Objects.equals(friendsOf, userId) ? friendRequests : new ArrayList<FriendRequest>()) {
            if ((request.direction == 1) == incomming) {
                found.add(0, request);
            }
        }
        return found;
    }

    /** How many friend requests sent to the user they have not seen. */
    public int getUnreadFriendRequestStatus() {
        int unread = 0;
        for (FriendRequest request : getFriendRequest(true)) {
            unread += request.readStatus == 0 ? 1 : 0;
        }
        return unread;
    }

    /** The user has seen the friend requests sent to them, here and on the server. */
    public void clearUnreadFriendRequestStatus() {
        for (FriendRequest request : getFriendRequest(true)) {
            request.readStatus = 1;
        }
        call("/im/friend/read", new JsonObject(), session, reply -> {
        }, code -> {
        });
    }

    /** Asks the server for the users whose name, phone or IM id holds the keyword. */
    public void searchUser(String keyword, SearchUserCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("keyword", keyword);
        call("/im/user/search", body, session, reply -> {
            List<UserInfo> found = new ArrayList<>();
            for (JsonElement e : reply.getAsJsonArray("users")) {
                found.add(users.get(e.getAsJsonObject().get("uid").getAsString()));
            }
            callback.onSuccess(found);
        }, callback::onFail);
    }

    public void sendFriendRequest(String userId, String reason, GeneralCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("target", userId);
        body.addProperty("reason", reason);
        call("/im/friend/request", body, session, reply -> {
            callback.onSuccess();
            loadFriends();
        }, callback::onFail);
    }

    /** Accepts (or not) the friend request that userId sent the user. */
    public void handleFriendRequest(String userId, boolean accept, GeneralCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("target", userId);
        body.addProperty("accept", accept);
        call("/im/friend/handle", body, session, reply -> {
            callback.onSuccess();
            loadFriends();
        }, callback::onFail);
    }

    public void addFriendUpdateListener(OnFriendUpdateListener listener) {
        friendUpdateListeners.add(listener);
    }

    public void removeFriendUpdateListener(OnFriendUpdateListener listener) {
        friendUpdateListeners.remove(listener);
    }

    /** The conversations whose other side's name, or some of whose messages, hold the keyword. */
    public List<ConversationSearchResult> searchConversation(String keyword, List<Conversation.ConversationType> types, List<Integer> lines) {
        List<ConversationSearchResult> found = new ArrayList<>();
        for (ConversationInfo info : getConversationList(types, lines)) {
            ConversationSearchResult result = new ConversationSearchResult();
            result.conversation = info.conversation;
            for (Message message : messages) {
                if (message.conversation.equals(info.conversation) && message.digest().contains(keyword)) {
                    result.marchedMessage = message;
                    result.marchedCount++;
                }
            }
            if (result.marchedCount > 0 || getUserInfo(info.conversation.target, false).displayName.contains(keyword)) {
                found.add(result);
            }
        }
        return found;
    }

    /** Changes the user's own profile (the name shown) on the server, then here. */
    public void modifyMyInfo(List<ModifyMyInfoEntry> values, GeneralCallback callback) {
        JsonObject body = new JsonObject();
        for (ModifyMyInfoEntry entry : values) {
            body.addProperty("displayName", entry.value);
        }
        call("/im/user/modify", body, session, reply -> {
            users.get(userId).displayName = body.get("displayName").getAsString();
            callback.onSuccess();
        }, callback::onFail);
    }

    /** Takes the user's friends and friend requests from the server; the listeners are told. */
    private void loadFriends() {
        String asked = userId;
        call("/im/friends", null, session, reply -> {
            friendsOf = asked;
            friends.clear();
            for (JsonElement e : reply.getAsJsonArray("friends")) {
                friends.add(e.getAsString());
            }
            friendRequests.clear();
            for (JsonElement e : reply.getAsJsonArray("requests")) {
                JsonObject json = e.getAsJsonObject();
                FriendRequest request = new FriendRequest();
                request.direction = json.get("from").getAsString().equals(asked) ? 0 : 1;
                request.target = json.get(request.direction == 0 ? "to" : "from").getAsString();
                request.reason = json.get("reason").getAsString();
                request.status = json.get("status").getAsInt();
                request.readStatus = json.get("read").getAsBoolean() ? 1 : 0;
                request.timestamp = json.get("timestamp").getAsLong();
                friendRequests.add(request);
            }
            for (OnFriendUpdateListener listener : friendUpdateListeners) {
                listener.onFriendListUpdated(new ArrayList<>(friends));
                listener.onFriendRequestUpdated(new ArrayList<>());
            }
        }, code -> {
        });
    }

    /**
     * Up to count messages of the conversation, oldest first: those before (or after) the message
     * with the id fromIndex; fromIndex 0 with before gives the latest.
     */
    public List<Message> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) {
        List<Message> found = new ArrayList<>();
        for (Message message : messages) {
            if (message.conversation.equals(conversation)
                    && (fromIndex == 0 || (before ? message.messageId < fromIndex : message.messageId > fromIndex))) {
                found.add(message);
            }
        }
        return before ? found.subList(Math.max(0, found.size() - count), found.size())
                : found.subList(0, Math.min(count, found.size()));
    }

    /** Marks the conversation's messages read, here and on the server. */
    public void clearUnreadStatus(Conversation conversation) {
        boolean changed = false;
        for (Message message : messages) {
            if (message.conversation.equals(conversation) && message.status == MessageStatus.Unread) {
                message.status = MessageStatus.Readed;
                changed = true;
            }
        }
        if (!changed) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", conversation.type.name());
        body.addProperty("target", conversation.target);
        body.addProperty("line", conversation.line);
        call("/im/read", body, session, reply -> {
        }, code -> {
        });
        ConversationInfo info = getConversation(conversation);
        for (OnConversationInfoUpdateListener listener : conversationInfoUpdateListeners) {
            listener.onConversationUnreadStatusClear(info);
        }
    }

    /** Sends the content to the conversation: kept at once (Sending), then Sent or Send_Failure. */
    public void sendMessage(Conversation conversation, MessageContent content, String[] toUsers, int expireDuration,
                            SendMessageCallback callback) {
        Message message = new Message();
        message.messageId = ++lastMessageId;
        message.conversation = conversation;
        message.sender = userId;
        message.content = content;
        message.direction = MessageDirection.Send;
        message.status = MessageStatus.Sending;
        message.serverTime = System.currentTimeMillis();
        messages.add(message);
        String clientId = session + "-" + message.messageId;
        unconfirmed.put(clientId, message);
        if (callback != null) {
            callback.onPrepare(message.messageId, message.serverTime);
        }
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onSendPrepare(message, message.serverTime);
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", conversation.type.name());
        body.addProperty("target", conversation.target);
        body.addProperty("line", conversation.line);
        body.add("content", content.toPayload());
        body.addProperty("clientId", clientId);
        call("/im/send", body, session, reply -> {
            unconfirmed.remove(clientId);
            message.messageUid = reply.get("messageUid").getAsLong();
            message.serverTime = reply.get("timestamp").getAsLong();
            message.status = MessageStatus.Sent;
            if (callback != null) {
                callback.onSuccess(message.messageUid, message.serverTime);
            }
            for (OnSendMessageListener listener : sendMessageListeners) {
                listener.onSendSuccess(message);
            }
        }, code -> {
            message.status = MessageStatus.Send_Failure;
            if (callback != null) {
                callback.onFail(code);
            }
            for (OnSendMessageListener listener : sendMessageListeners) {
                listener.onSendFail(message, code);
            }
        });
    }

    /** Forgets a message kept here (one that failed, before it is sent again). */
    public void deleteMessage(Message message) {
        messages.remove(message);
    }

    /** Recalls one of the user's sent messages: for both sides it becomes a RecallMessageContent. */
    public void recallMessage(Message message, GeneralCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("messageUid", message.messageUid);
        call("/im/recall", body, session, reply -> {
            message.content = content(reply);
            callback.onSuccess();
            for (OnRecallMessageListener listener : recallMessageListeners) {
                listener.onRecallMessage(message);
            }
        }, callback::onFail);
    }

    public void addOnConnectionStatusChangeListener(OnConnectionStatusChangeListener listener) {
        if (listener != null && !connectionStatusListeners.contains(listener)) {
            connectionStatusListeners.add(listener);
        }
    }

    public void removeOnConnectionStatusChangeListener(OnConnectionStatusChangeListener listener) {
        connectionStatusListeners.remove(listener);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListeners.remove(listener);
    }

    public void addRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListeners.add(listener);
    }

    public void removeRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListeners.remove(listener);
    }

    public void addSendMessageListener(OnSendMessageListener listener) {
        sendMessageListeners.add(listener);
    }

    public void removeSendMessageListener(OnSendMessageListener listener) {
        sendMessageListeners.remove(listener);
    }

    public void addConversationInfoUpdateListener(OnConversationInfoUpdateListener listener) {
        conversationInfoUpdateListeners.add(listener);
    }

    public void removeConversationInfoUpdateListener(OnConversationInfoUpdateListener listener) {
        conversationInfoUpdateListeners.remove(listener);
    }

    // --- taking what is new

    /** Asks for what changed since seq; then again in POLL_MS, as long as this session lasts. */
    private void sync(int asked) {
        if (syncing || asked != session) {
            return;
        }
        syncing = true;
        call("/im/sync?since=" + seq, null, asked, reply -> {
            syncing = false;
            take(reply);
            setConnectionStatus(ConnectionStatus.ConnectionStatusConnected);
            mainHandler.postDelayed(() -> sync(asked), POLL_MS);
        }, code -> {
            syncing = false;
            if (code == 401) {
                setConnectionStatus(ConnectionStatus.ConnectionStatusTokenIncorrect);
                return;
            }
            setConnectionStatus(ConnectionStatus.ConnectionStatusUnconnected);
            mainHandler.postDelayed(() -> sync(asked), POLL_MS);
        });
    }

    /** Takes a sync reply: the users, the new messages (told to the listeners) and the recalled ones. */
    private void take(JsonObject reply) {
        for (JsonElement e : reply.getAsJsonArray("users")) {
            JsonObject json = e.getAsJsonObject();
            UserInfo user = new UserInfo();
            user.uid = json.get("uid").getAsString();
            user.name = json.get("name").getAsString();
            user.displayName = json.get("displayName").getAsString();
            user.portrait = json.get("portrait").getAsString();
            user.mobile = json.get("mobile").getAsString();
            users.put(user.uid, user);
        }
        List<Message> received = new ArrayList<>();
        List<Message> recalled = new ArrayList<>();
        Set<String> changedGroups = new LinkedHashSet<>();
        for (JsonElement e : reply.getAsJsonArray("messages")) {
            JsonObject json = e.getAsJsonObject();
            long uid = json.get("messageUid").getAsLong();
            Message message = byUid(uid);
            if (message == null && !json.get("clientId").isJsonNull()) {
                message = unconfirmed.remove(json.get("clientId").getAsString());
            }
            if (message == null) {
                message = messageOf(json);
                message.messageId = ++lastMessageId;
                messages.add(message);
                received.add(message);
                if (message.conversation.type == Conversation.ConversationType.Group
                        && (message.content instanceof TipNotificationContent || !groups.containsKey(message.conversation.target))) {
                    changedGroups.add(message.conversation.target);
                }
            } else {
                message.messageUid = uid;
                if (message.content.getMessageContentType() != json.getAsJsonObject("content").get("type").getAsInt()) {
                    message.content = content(json.getAsJsonObject("content"));
                    recalled.add(message);
                }
            }
        }
        changedGroups.forEach(this::refreshGroupInfo);
        seq = reply.get("seq").getAsLong();
        if (!received.isEmpty()) {
            for (OnReceiveMessageListener listener : receiveMessageListeners) {
                listener.onReceiveMessage(received, false);
            }
        }
        for (Message message : recalled) {
            for (OnRecallMessageListener listener : recallMessageListeners) {
                listener.onRecallMessage(message);
            }
        }
    }

    private Message byUid(long uid) {
        for (Message message : messages) {
            if (message.messageUid == uid) {
                return message;
            }
        }
        return null;
    }

    private static MessageContent content(JsonObject payload) {
        int type = payload.get("type").getAsInt();
        MessageContent content = type == MessageContentType.ContentType_Recall ? new RecallMessageContent()
                : type == MessageContentType.ContentType_Tip_Notification ? new TipNotificationContent()
                : type == MessageContentType.ContentType_File ? new FileMessageContent()
                : type == MessageContentType.ContentType_Location ? new LocationMessageContent() : new TextMessageContent();
        content.decode(payload);
        return content;
    }

    private void clear() {
        messages.clear();
        unconfirmed.clear();
        groups.clear();
        seq = 0;
        syncing = false;
    }

    private void setConnectionStatus(int status) {
        if (status == connectionStatus) {
            return;
        }
        connectionStatus = status;
        for (OnConnectionStatusChangeListener listener : connectionStatusListeners) {
            listener.onConnectionStatusChange(status);
        }
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * A request to the IM server with the user's token (a POST of body, or a GET without one); its
     * reply's data, or the reply's code (-1 when the server could not be reached), is handed on the
     * main thread, unless the session has changed meanwhile.
     */
    private void call(String path, JsonObject body, int asked, Consumer<JsonObject> onData, Consumer<Integer> onFail) {
        Request.Builder request = new Request.Builder().url(serverHost + path).header("token", token == null ? "" : token);
        if (body != null) {
            request.post(RequestBody.create(body.toString(), JSON));
        }
        HTTP.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> onFail.accept(-1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                deliver(() -> {
                    if (reply.get("success").getAsBoolean()) {
                        onData.accept(reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject());
                    } else {
                        onFail.accept(reply.get("code").getAsInt());
                    }
                });
            }

            private void deliver(Runnable runnable) {
                mainHandler.post(() -> {
                    if (asked == session) {
                        runnable.run();
                    }
                });
            }
        });
    }

    // --- groups, channels, favourites and file records (stubs/server/ImGroups.java)

    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final List<OnGroupInfoUpdateListener> groupInfoUpdateListeners = new CopyOnWriteArrayList<>();

    public void addGroupInfoUpdateListener(OnGroupInfoUpdateListener listener) {
        groupInfoUpdateListeners.add(listener);
    }

    public void removeGroupInfoUpdateListener(OnGroupInfoUpdateListener listener) {
        groupInfoUpdateListeners.remove(listener);
    }

    /** The group as last heard of (its id as its name while unknown); refresh asks the server anew. */
    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        GroupInfo known = groups.get(groupId);
        if (known == null || refresh) {
            refreshGroupInfo(groupId);
        }
        if (known == null) {
            known = new GroupInfo();
            known.target = groupId;
            known.name = groupId;
        }
        return known;
    }

    /** Makes a group of the user (its owner) and these members; the callback gets its id. */
    public void createGroup(String groupName, List<String> memberIds, GeneralCallback2 callback) {
        JsonObject body = new JsonObject();
        body.addProperty("name", groupName);
        JsonArray members = new JsonArray();
        memberIds.forEach(members::add);
        body.add("members", members);
        call("/im/group/create", body, session, reply -> callback.onSuccess(takeGroup(reply).target), callback::onFail);
    }

    /** The group's owner changes its name or notice. */
    public void modifyGroupInfo(String groupId, ModifyGroupInfoType type, String newValue, GeneralCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        body.addProperty("type", type == ModifyGroupInfoType.Modify_Group_Name ? "name" : "notice");
        body.addProperty("value", newValue);
        call("/im/group/modify", body, session, reply -> {
            takeGroup(reply);
            callback.onSuccess();
        }, callback::onFail);
    }

    /** The user joins the group. */
    public void joinGroup(String groupId, GeneralCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        call("/im/group/join", body, session, reply -> {
            takeGroup(reply);
            callback.onSuccess();
        }, callback::onFail);
    }

    private void refreshGroupInfo(String groupId) {
        call("/im/group/info?groupId=" + groupId, null, session, this::takeGroup, code -> {
        });
    }

    private GroupInfo takeGroup(JsonObject json) {
        GroupInfo group = new GroupInfo();
        group.target = json.get("target").getAsString();
        group.name = json.get("name").getAsString();
        group.owner = json.get("owner").getAsString();
        group.notice = json.get("notice").getAsString();
        json.getAsJsonArray("members").forEach(e -> group.members.add(e.getAsString()));
        groups.put(group.target, group);
        for (OnGroupInfoUpdateListener listener : groupInfoUpdateListeners) {
            listener.onGroupInfoUpdate(Collections.singletonList(group));
        }
        return group;
    }

    /** Makes a channel the user owns; the callback gets its id. */
    public void createChannel(String channelName, String channelPortrait, String desc, GeneralCallback2 callback) {
        JsonObject body = new JsonObject();
        body.addProperty("name", channelName);
        body.addProperty("portrait", channelPortrait);
        body.addProperty("desc", desc);
        call("/im/channel/create", body, session, reply -> callback.onSuccess(reply.get("channelId").getAsString()), callback::onFail);
    }

    private final Map<String, ChannelInfo> channels = new HashMap<>();

    /** The channel as last heard of (its id as its name while unknown); refresh asks the server anew. */
    public ChannelInfo getChannelInfo(String channelId, boolean refresh) {
        ChannelInfo known = channels.get(channelId);
        if (known == null || refresh) {
            call("/im/channel/info?channelId=" + channelId, null, session, this::channelOf, code -> { });
        }
        if (known == null) {
            known = new ChannelInfo();
            known.channelId = channelId;
            known.name = channelId;
        }
        return known;
    }

    public void getChannelInfo(String channelId, GetChannelInfoCallback callback) {
        call("/im/channel/info?channelId=" + channelId, null, session, reply -> callback.onSuccess(channelOf(reply)), callback::onFail);
    }

    /** The user follows the channel (listen), or stops following it. */
    public void listenChannel(String channelId, boolean listen, GetChannelInfoCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("channelId", channelId);
        body.addProperty("listen", listen);
        call("/im/channel/listen", body, session, reply -> callback.onSuccess(channelOf(reply)), callback::onFail);
    }

    private ChannelInfo channelOf(JsonObject json) {
        ChannelInfo channel = new ChannelInfo();
        channel.channelId = json.get("channelId").getAsString();
        channel.name = json.get("name").getAsString();
        channel.desc = json.get("desc").getAsString();
        channel.listened = json.getAsJsonArray("listeners").contains(new com.google.gson.JsonPrimitive(userId));
        channels.put(channel.channelId, channel);
        return channel;
    }

    /** The IM's chat rooms. */
    public void getChatRoomList(GetChatRoomListCallback callback) {
        call("/im/chatrooms", null, session, reply -> {
            List<ChatRoomInfo> found = new ArrayList<>();
            for (JsonElement e : reply.getAsJsonArray("chatRooms")) {
                ChatRoomInfo room = new ChatRoomInfo();
                room.chatRoomId = e.getAsJsonObject().get("chatRoomId").getAsString();
                room.title = e.getAsJsonObject().get("title").getAsString();
                found.add(room);
            }
            callback.onSuccess(found);
        }, callback::onFail);
    }

    /** The user joins the chat room: its messages reach them from then on. */
    public void joinChatRoom(String chatRoomId, GeneralCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("chatRoomId", chatRoomId);
        call("/im/chatroom/join", body, session, reply -> callback.onSuccess(), callback::onFail);
    }

    /** Keeps a copy of the message among the user's favourites. */
    public void addFavoriteMessage(Message message, GeneralCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("messageUid", message.messageUid);
        call("/im/fav/add", body, session, reply -> callback.onSuccess(), callback::onFail);
    }

    /** The user's favourites, the latest first: each the copy of its message, its serverTime the time it was added. */
    public void getFavoriteMessages(GetMessageCallback callback) {
        call("/im/fav/list", null, session, reply -> {
            List<Message> found = new ArrayList<>();
            for (JsonElement e : reply.getAsJsonArray("items")) {
                Message message = messageOf(e.getAsJsonObject());
                message.messageId = e.getAsJsonObject().get("favId").getAsLong();
                message.serverTime = e.getAsJsonObject().get("favTime").getAsLong();
                found.add(message);
            }
            callback.onSuccess(found);
        }, callback::onFail);
    }

    /** The files sent in the user's conversations, the latest first: of the conversation and of the sender, when not null. */
    public void getConversationFileRecords(Conversation conversation, String fromUser, GetFileRecordCallback callback) {
        String query = conversation == null ? "" : "type=" + conversation.type.name() + "&target=" + conversation.target
                + "&line=" + conversation.line;
        call("/im/files?" + query + (fromUser == null ? "" : "&fromUser=" + fromUser), null, session, reply -> {
            List<FileRecord> found = new ArrayList<>();
            for (JsonElement e : reply.getAsJsonArray("messages")) {
                Message message = messageOf(e.getAsJsonObject());
                FileRecord record = new FileRecord();
                record.userId = message.sender;
                record.name = ((FileMessageContent) message.content).getName();
                record.size = ((FileMessageContent) message.content).getSize();
                record.timestamp = message.serverTime;
                found.add(record);
            }
            callback.onSuccess(found);
        }, callback::onFail);
    }

    /** The message kept here with this messageId, or null. */
    public Message getMessage(long messageId) {
        for (Message message : messages) {
            if (message.messageId == messageId) {
                return message;
            }
        }
        return null;
    }

    /** A message as the server sends it to the user. */
    private Message messageOf(JsonObject json) {
        Message message = new Message();
        message.messageUid = json.get("messageUid").getAsLong();
        JsonObject conversation = json.getAsJsonObject("conversation");
        message.conversation = new Conversation(Conversation.ConversationType.valueOf(conversation.get("type").getAsString()),
                conversation.get("target").getAsString(), conversation.get("line").getAsInt());
        message.sender = json.get("from").getAsString();
        message.content = content(json.getAsJsonObject("content"));
        message.direction = message.sender.equals(userId) ? MessageDirection.Send : MessageDirection.Receive;
        // a notice (a group made, renamed) is kept but not counted as unread
        message.status = "unread".equals(json.get("status").getAsString()) && !(message.content instanceof NotificationMessageContent)
                ? MessageStatus.Unread : "read".equals(json.get("status").getAsString()) ? MessageStatus.Readed : MessageStatus.Sent;
        message.serverTime = json.get("serverTime").getAsLong();
        return message;
    }
}

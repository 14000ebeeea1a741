// Stand-in for the company's IM server and the app server's IM login (wildfirechat's server, which
// can't be had here): the app's users are the IM's users, each with the IM id the app derives from
// a person (the name's pinyin and the phone, as the directory's adapters do). The app's
// AppService.smsLogin (api/im/login) gives a user an IM token; with it the client stand-in
// (stubs/cn/wildfirechat) takes what is new for its user (im/sync, by a sequence number that every
// change takes), sends (im/send) and recalls (im/recall) messages and marks a conversation read
// (im/read); each user's unread messages are kept here, so they survive logging out.
package server;

import cn.brimetec.chat.kit.utils.PinyinUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Im {

    private static final int TEXT = 1;
    private static final int LOCATION = 4;
    private static final int RECALL = 80;

    private final ServerData data;
    private final StubServer server;
    /** IM token -> IM id. */
    private final Map<String, String> tokens = new HashMap<>();
    /** The messages, oldest first; each takes a new seq when it changes. */
    final List<JsonObject> messages = new ArrayList<>();
    /** Group or chat room id -> its members' IM ids (kept by ImGroups). */
    final Map<String, List<String>> groups = new HashMap<>();
    /** "IM id|conversation key" -> the last messageUid the user has read there. */
    private final Map<String, Long> readUpTo = new HashMap<>();
    private long lastUid;
    private long lastSeq;

    Im(Router router, ServerData data, StubServer server) {
        this.data = data;
        this.server = server;
        router.on("POST", "/api/im/login", this::login);
        router.on("GET", "/im/sync", this::sync);
        router.on("POST", "/im/send", this::send);
        router.on("POST", "/im/recall", this::recall);
        router.on("POST", "/im/read", this::read);
        long time = data.now() - 60 * 60 * 1000;
        for (JsonElement e : data.seed.getAsJsonArray("imMessages")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject content = new JsonObject();
            content.addProperty("type", seed.has("latitude") ? LOCATION : TEXT);
            content.add("searchableContent", seed.get("text"));
            if (seed.has("latitude")) {
                content.add("latitude", seed.get("latitude"));
                content.add("longitude", seed.get("longitude"));
            }
            JsonObject message = store(imId(data.userByLoginName(seed.get("from").getAsString())), "Single",
                    imId(data.userByLoginName(seed.get("to").getAsString())), 0, content, null, time += 60 * 1000);
            if (seed.get("read").getAsBoolean()) {
                readUpTo.put(message.get("target").getAsString() + "|" + key(message), message.get("messageUid").getAsLong());
            }
        }
    }

    /** A person's IM id: the name in pinyin followed by the phone (zhangsan13800000001). */
    static String imId(JsonObject user) {
        return PinyinUtils.getPinyin(user.get("userName").getAsString()).toLowerCase() + user.get("mobile").getAsString();
    }

    JsonObject userByImId(String imId) {
        for (JsonObject user : data.users()) {
            if (imId(user).equals(imId)) {
                return user;
            }
        }
        return null;
    }

    /** POST api/im/login {mobile, name}: the IM id and a new IM token of the person with that phone and name. */
    private JsonObject login(Request request) {
        JsonObject user = data.userByMobile(request.param("mobile"));
        if (user == null || !user.get("userName").getAsString().equals(request.param("name"))) {
            server.log("IM login refused for " + request.param("mobile") + " / " + request.param("name"));
            return Router.fail(500, "手机号与姓名不符");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String imId = imId(user);
        synchronized (this) {
            tokens.put(token, imId);
        }
        server.log("IM login of " + ServerData.loginName(user) + ": IM id " + imId);
        JsonObject result = new JsonObject();
        result.addProperty("userId", imId);
        result.addProperty("token", token);
        result.addProperty("register", false);
        return Router.ok(result, "登录成功");
    }

    /** The IM id that the request's IM token (header token) belongs to, or null. */
    synchronized String caller(Request request) {
        String token = request.token();
        return token == null ? null : tokens.get(token);
    }

    JsonObject refused(Request request) {
        server.log("unknown IM token on " + request.method + " " + request.path);
        return Router.fail(401, "IM token incorrect");
    }

    /**
     * GET im/sync?since=seq: the messages of the caller's conversations that changed after seq (new
     * or recalled), each as the caller sees it (its conversation's target is the other side, its
     * status read or unread for a received one), the last seq, and from seq 0 on, every IM user.
     */
    private JsonObject sync(Request request) {
        String me = caller(request);
        if (me == null) {
            return refused(request);
        }
        long since = Long.parseLong(request.param("since"));
        JsonObject result = new JsonObject();
        JsonArray found = new JsonArray();
        synchronized (this) {
            for (JsonObject message : messages) {
                if (message.get("seq").getAsLong() > since && isOf(message, me)) {
                    found.add(asSeenBy(message, me));
                }
            }
            result.addProperty("seq", lastSeq);
        }
        result.add("messages", found);
        JsonArray users = new JsonArray();
        if (since == 0) {
            for (JsonObject user : data.users()) {
                users.add(userInfo(user));
            }
        }
        result.add("users", users);
        return Router.ok(result, "操作成功");
    }

    /** POST im/send {type, target, line, content, clientId}: a message from the caller to the target user. */
    private JsonObject send(Request request) {
        String me = caller(request);
        if (me == null) {
            return refused(request);
        }
        String target = request.param("target");
        boolean group = !"Single".equals(request.param("type"));
        if (group ? !groups.getOrDefault(target, new ArrayList<>()).contains(me) : userByImId(target) == null) {
            server.log("message from " + me + " refused: no such user " + target);
            return Router.fail(500, "用户不存在");
        }
        JsonObject content = JsonParser.parseString(request.param("content")).getAsJsonObject();
        JsonObject message;
        synchronized (this) {
            message = store(me, request.param("type"), target, Integer.parseInt(request.param("line")), content,
                    request.param("clientId"), data.now());
        }
        server.log(me + " sent " + target + " a message: " + content.get("searchableContent").getAsString());
        JsonObject result = new JsonObject();
        result.add("messageUid", message.get("messageUid"));
        result.add("timestamp", message.get("serverTime"));
        return Router.ok(result, "发送成功");
    }

    /** POST im/recall {messageUid}: the caller's own message becomes a recall notice for both sides. */
    private JsonObject recall(Request request) {
        String me = caller(request);
        if (me == null) {
            return refused(request);
        }
        synchronized (this) {
            JsonObject message = null;
            for (JsonObject m : messages) {
                if (m.get("messageUid").getAsString().equals(request.param("messageUid"))) {
                    message = m;
                }
            }
            if (message == null || !message.get("from").getAsString().equals(me)
                    || message.getAsJsonObject("content").get("type").getAsInt() == RECALL) {
                server.log("recall by " + me + " of message " + request.param("messageUid") + " refused");
                return Router.fail(500, "只能撤回自己发送的消息");
            }
            JsonObject original = message.getAsJsonObject("content");
            JsonObject notice = new JsonObject();
            notice.addProperty("type", RECALL);
            notice.addProperty("operatorId", me);
            notice.addProperty("originalSender", me);
            notice.add("originalContentType", original.get("type"));
            notice.add("originalSearchableContent", original.get("searchableContent"));
            notice.add("originalMessageTimestamp", message.get("serverTime"));
            message.add("content", notice);
            message.addProperty("seq", ++lastSeq);
            server.log(me + " recalled message " + message.get("messageUid") + " to " + message.get("target").getAsString());
            return Router.ok(notice, "撤回成功");
        }
    }

    /** POST im/read {type, target, line}: the caller has read the conversation with the target up to now. */
    private JsonObject read(Request request) {
        String me = caller(request);
        if (me == null) {
            return refused(request);
        }
        String key = !"Single".equals(request.param("type")) ? request.param("target") + "|" + request.param("line")
                : key(me, request.param("target"), request.param("line"));
        int read = 0;
        synchronized (this) {
            long upTo = readUpTo.getOrDefault(me + "|" + key, 0L);
            for (JsonObject message : messages) {
                if (key(message).equals(key)) {
                    long uid = message.get("messageUid").getAsLong();
                    if (uid > upTo) {
                        upTo = uid;
                        read += message.get("from").getAsString().equals(me) ? 0 : 1;
                    }
                }
            }
            readUpTo.put(me + "|" + key, upTo);
        }
        server.log(me + " read the conversation with " + request.param("target") + " (" + read + " new)");
        return Router.ok(new JsonObject(), "操作成功");
    }

    JsonObject store(String from, String type, String target, int line, JsonObject content, String clientId, long time) {
        JsonObject message = new JsonObject();
        message.addProperty("messageUid", ++lastUid);
        message.addProperty("clientId", clientId);
        message.addProperty("from", from);
        message.addProperty("type", type);
        message.addProperty("target", target);
        message.addProperty("line", line);
        message.add("content", content);
        message.addProperty("serverTime", time);
        message.addProperty("seq", ++lastSeq);
        messages.add(message);
        // what one sends, one has read
        readUpTo.put(from + "|" + key(message), lastUid);
        return message;
    }

    boolean isOf(JsonObject message, String imId) {
        if (!"Single".equals(message.get("type").getAsString())) {
            return groups.get(message.get("target").getAsString()).contains(imId);
        }
        return message.get("from").getAsString().equals(imId) || message.get("target").getAsString().equals(imId);
    }

    /** A single conversation's key: its two sides in order, and its line. */
    private static String key(String a, String b, Object line) {
        return (a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a) + "|" + line;
    }

    private static String key(JsonObject message) {
        if (!"Single".equals(message.get("type").getAsString())) {
            return message.get("target").getAsString() + "|" + message.get("line").getAsInt();
        }
        return key(message.get("from").getAsString(), message.get("target").getAsString(), message.get("line").getAsInt());
    }

    JsonObject asSeenBy(JsonObject message, String me) {
        String from = message.get("from").getAsString();
        JsonObject conversation = new JsonObject();
        conversation.add("type", message.get("type"));
        conversation.addProperty("target", from.equals(me) || !message.get("type").getAsString().equals("Single")
                ? message.get("target").getAsString() : from);
        conversation.add("line", message.get("line"));
        JsonObject seen = new JsonObject();
        seen.add("messageUid", message.get("messageUid"));
        seen.add("clientId", message.get("clientId"));
        seen.addProperty("from", from);
        seen.add("conversation", conversation);
        seen.add("content", message.get("content"));
        seen.add("serverTime", message.get("serverTime"));
        boolean read = message.get("messageUid").getAsLong() <= readUpTo.getOrDefault(me + "|" + key(message), 0L);
        seen.addProperty("status", from.equals(me) ? "sent" : read ? "read" : "unread");
        return seen;
    }

    /** An IM user as the client's UserInfo reads it: its IM id as uid and name, the person's name to show. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", imId(user));
        info.addProperty("name", imId(user));
        info.add("displayName", user.has("imDisplayName") ? user.get("imDisplayName") : user.get("userName"));
        info.add("portrait", user.get("avatar"));
        info.add("mobile", user.get("mobile"));
        return info;
    }
}

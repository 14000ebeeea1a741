// Stand-in for the company's IM server's groups, channels, chat rooms, favourites and file records
// (wildfirechat's server, which can't be had here), beside Im.java's messages: a group's members
// write to it through im/send, as those who joined a chat room write to the room; what happens to a group (made, renamed, its notice changed, joined)
// is told to its members as a tip message; a favourite keeps a copy of the message it was made of.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class ImGroups {

    private static final int FILE = 5;
    private static final int TIP = 90;

    private final ServerData data;
    private final StubServer server;
    private final Im im;
    /** Group id -> {target, name, portrait, owner, notice}; the members are kept in im.groups. */
    private final List<JsonObject> groups = new ArrayList<>();
    private final List<JsonObject> channels = new ArrayList<>();
    private final List<JsonObject> favourites = new ArrayList<>();
    private final List<String> chatRoomIds = new ArrayList<>();
    private long lastId;

    ImGroups(Router router, ServerData data, StubServer server, Im im) {
        this.data = data;
        this.server = server;
        this.im = im;
        router.on("POST", "/im/group/create", this::createGroup);
        router.on("GET", "/im/group/info", this::groupInfo);
        router.on("POST", "/im/group/modify", this::modifyGroup);
        router.on("POST", "/im/group/join", this::joinGroup);
        router.on("POST", "/im/channel/create", this::createChannel);
        router.on("GET", "/im/channel/info", this::channelInfo);
        router.on("POST", "/im/channel/listen", this::listenChannel);
        router.on("GET", "/im/chatrooms", request -> Router.ok(chatRooms(), "操作成功"));
        router.on("POST", "/im/chatroom/join", this::joinChatRoom);
        router.on("POST", "/im/fav/add", this::addFavourite);
        router.on("GET", "/im/fav/list", this::favourites);
        router.on("GET", "/im/files", this::files);
        for (JsonElement e : data.seed.getAsJsonArray("imGroups")) {
            JsonObject seed = e.getAsJsonObject();
            List<String> members = new ArrayList<>();
            members.add(Im.imId(data.userByLoginName(seed.get("owner").getAsString())));
            seed.getAsJsonArray("members").forEach(m -> members.add(Im.imId(data.userByLoginName(m.getAsString()))));
            group(members, seed.get("name").getAsString());
        }
        for (JsonElement e : data.seed.getAsJsonArray("imChatRooms")) {
            chatRoomIds.add(e.getAsJsonObject().get("chatRoomId").getAsString());
            im.groups.put(e.getAsJsonObject().get("chatRoomId").getAsString(), new ArrayList<>());
        }
        for (JsonElement e : data.seed.getAsJsonArray("imFiles")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject content = new JsonObject();
            content.addProperty("type", FILE);
            content.add("searchableContent", seed.get("name"));
            content.add("size", seed.get("size"));
            im.store(Im.imId(data.userByLoginName(seed.get("from").getAsString())), "Single",
                    Im.imId(data.userByLoginName(seed.get("to").getAsString())), 0, content, null, data.now() - 30 * 60 * 1000);
        }
    }

    /** POST im/group/create {name, members}: a group of the caller (its owner) and the members. */
    private JsonObject createGroup(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        List<String> members = new ArrayList<>();
        members.add(me);
        for (JsonElement e : JsonParser.parseString(request.param("members")).getAsJsonArray()) {
            if (im.userByImId(e.getAsString()) == null) {
                server.log("group by " + me + " refused: no such user " + e.getAsString());
                return Router.fail(500, "用户不存在");
            }
            if (!members.contains(e.getAsString())) {
                members.add(e.getAsString());
            }
        }
        JsonObject group;
        synchronized (im) {
            group = group(members, request.param("name"));
        }
        server.log(me + " created group " + group.get("target").getAsString() + " '" + request.param("name") + "' with " + members);
        return Router.ok(info(group), "创建成功");
    }

    /** GET im/group/info?groupId: the group, with its members. */
    private JsonObject groupInfo(Request request) {
        if (im.caller(request) == null) {
            return im.refused(request);
        }
        JsonObject group = group(request.param("groupId"));
        return group == null ? Router.fail(500, "群组不存在") : Router.ok(info(group), "操作成功");
    }

    /** POST im/group/modify {groupId, type (name or notice), value}: only the group's owner may. */
    private JsonObject modifyGroup(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        synchronized (im) {
            JsonObject group = group(request.param("groupId"));
            String type = request.param("type");
            if (group == null || !group.get("owner").getAsString().equals(me) || !("name".equals(type) || "notice".equals(type))) {
                server.log(me + " may not change the " + type + " of group " + request.param("groupId") + ": not its owner");
                return Router.fail(500, "只有群主可以修改");
            }
            group.addProperty(type, request.param("value"));
            tip(me, group, name(me) + ("name".equals(type) ? "修改群名称为：" : "修改了群公告：") + request.param("value"));
            server.log(me + " changed the " + type + " of group " + group.get("target").getAsString() + " to '" + request.param("value") + "'");
            return Router.ok(info(group), "修改成功");
        }
    }

    /** POST im/group/join {groupId}: the caller becomes a member. */
    private JsonObject joinGroup(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        synchronized (im) {
            JsonObject group = group(request.param("groupId"));
            if (group == null) {
                return Router.fail(500, "群组不存在");
            }
            List<String> members = im.groups.get(group.get("target").getAsString());
            if (!members.contains(me)) {
                members.add(me);
                tip(me, group, name(me) + "加入了群组");
                server.log(me + " joined group " + group.get("target").getAsString());
            }
            return Router.ok(info(group), "加入成功");
        }
    }

    /** POST im/channel/create {name, desc, portrait}: a channel the caller owns (and listens to). */
    private JsonObject createChannel(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        JsonObject channel = new JsonObject();
        synchronized (im) {
            channel.addProperty("channelId", "channel" + ++lastId);
            channel.addProperty("name", request.param("name"));
            channel.addProperty("desc", request.param("desc"));
            channel.addProperty("portrait", request.param("portrait"));
            channel.addProperty("owner", me);
            JsonArray listeners = new JsonArray();
            listeners.add(me);
            channel.add("listeners", listeners);
            channels.add(channel);
        }
        server.log(me + " created channel " + channel.get("channelId").getAsString() + " '" + request.param("name") + "'");
        return Router.ok(channel, "创建成功");
    }

    /** GET im/channel/info?channelId: the channel, with who listens to it. */
    private JsonObject channelInfo(Request request) {
        if (im.caller(request) == null) {
            return im.refused(request);
        }
        JsonObject channel = channel(request.param("channelId"));
        return channel == null ? Router.fail(500, "频道不存在") : Router.ok(channel, "操作成功");
    }

    /** POST im/channel/listen {channelId, listen}: the caller follows the channel, or stops. */
    private JsonObject listenChannel(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        synchronized (im) {
            JsonObject channel = channel(request.param("channelId"));
            if (channel == null) {
                return Router.fail(500, "频道不存在");
            }
            JsonArray listeners = channel.getAsJsonArray("listeners");
            listeners.remove(new com.google.gson.JsonPrimitive(me));
            if (Boolean.parseBoolean(request.param("listen"))) {
                listeners.add(me);
            }
            server.log(me + (Boolean.parseBoolean(request.param("listen")) ? " follows" : " unfollows") + " channel " + request.param("channelId"));
            return Router.ok(channel, "操作成功");
        }
    }

    private JsonObject chatRooms() {
        JsonObject result = new JsonObject();
        result.add("chatRooms", data.seed.getAsJsonArray("imChatRooms").deepCopy());
        return result;
    }

    /** POST im/chatroom/join {chatRoomId}: the caller joins the chat room (its members are kept with the groups'). */
    private JsonObject joinChatRoom(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        synchronized (im) {
            String room = request.param("chatRoomId");
            if (!chatRoomIds.contains(room)) {
                server.log(me + " may not join chat room " + room + ": no such chat room");
                return Router.fail(500, "聊天室不存在");
            }
            List<String> members = im.groups.get(room);
            if (!members.contains(me)) {
                members.add(me);
            }
            server.log(me + " joined chat room " + room + " (" + members.size() + " in it)");
            return Router.ok(new JsonObject(), "加入成功");
        }
    }

    /** POST im/fav/add {messageUid}: a copy of one of the caller's messages becomes a favourite. */
    private JsonObject addFavourite(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        synchronized (im) {
            JsonObject message = null;
            for (JsonObject m : im.messages) {
                if (m.get("messageUid").getAsString().equals(request.param("messageUid")) && im.isOf(m, me)) {
                    message = m;
                }
            }
            if (message == null) {
                server.log("favourite of message " + request.param("messageUid") + " by " + me + " refused: not one of theirs");
                return Router.fail(500, "消息不存在");
            }
            JsonObject favourite = im.asSeenBy(message, me);
            favourite.addProperty("favId", ++lastId);
            favourite.addProperty("owner", me);
            favourite.addProperty("favTime", data.now());
            favourites.add(favourite);
            server.log(me + " added message " + request.param("messageUid") + " to favourites: "
                    + message.getAsJsonObject("content").get("searchableContent").getAsString());
            return Router.ok(favourite, "收藏成功");
        }
    }

    /** GET im/fav/list: the caller's favourites, the latest first. */
    private JsonObject favourites(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        JsonArray found = new JsonArray();
        synchronized (im) {
            for (JsonObject favourite : favourites) {
                if (favourite.get("owner").getAsString().equals(me)) {
                    found.add(favourite);
                }
            }
        }
        return latestFirst("items", found);
    }

    /**
     * GET im/files?type&target&line&fromUser: the file messages of the caller's conversations, the
     * latest first; of the conversation when target is given, of the sender when fromUser is.
     */
    private JsonObject files(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        JsonArray found = new JsonArray();
        synchronized (im) {
            for (JsonObject message : im.messages) {
                if (message.getAsJsonObject("content").get("type").getAsInt() != FILE || !im.isOf(message, me)) {
                    continue;
                }
                JsonObject seen = im.asSeenBy(message, me);
                JsonObject conversation = seen.getAsJsonObject("conversation");
                if (!Router.isEmpty(request.param("target")) && !(conversation.get("target").getAsString().equals(request.param("target"))
                        && conversation.get("type").getAsString().equals(request.param("type")))) {
                    continue;
                }
                if (!Router.isEmpty(request.param("fromUser")) && !seen.get("from").getAsString().equals(request.param("fromUser"))) {
                    continue;
                }
                found.add(seen);
            }
        }
        return latestFirst("messages", found);
    }

    /** A group of these members, the first its owner, told to them as made. */
    private JsonObject group(List<String> members, String name) {
        JsonObject group = new JsonObject();
        group.addProperty("target", "group" + ++lastId);
        group.addProperty("name", name);
        group.addProperty("portrait", "");
        group.addProperty("owner", members.get(0));
        group.addProperty("notice", "");
        groups.add(group);
        im.groups.put(group.get("target").getAsString(), members);
        tip(members.get(0), group, name(members.get(0)) + "创建了群组");
        return group;
    }

    /** A reply of the found ones (oldest first) under this name, the latest first. */
    private static JsonObject latestFirst(String name, JsonArray found) {
        JsonArray latestFirst = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            latestFirst.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.add(name, latestFirst);
        return Router.ok(result, "操作成功");
    }

    private void tip(String from, JsonObject group, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("type", TIP);
        content.addProperty("searchableContent", text);
        im.store(from, "Group", group.get("target").getAsString(), 0, content, null, data.now());
    }

    private String name(String imId) {
        return im.userByImId(imId).get("userName").getAsString();
    }

    private JsonObject group(String id) {
        for (JsonObject group : groups) {
            if (group.get("target").getAsString().equals(id)) {
                return group;
            }
        }
        return null;
    }

    private JsonObject channel(String id) {
        for (JsonObject channel : channels) {
            if (channel.get("channelId").getAsString().equals(id)) {
                return channel;
            }
        }
        return null;
    }

    private JsonObject info(JsonObject group) {
        JsonObject info = group.deepCopy();
        JsonArray members = new JsonArray();
        for (String member : im.groups.get(group.get("target").getAsString())) {
            members.add(member);
        }
        info.add("members", members);
        return info;
    }
}

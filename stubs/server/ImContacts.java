// Stand-in for the company's IM server's contacts and the app server's PC login and staff
// directory calls (wildfirechat's server and the company's gateway, which can't be had here): the
// IM users' friendships and friend requests (seed imFriends, pairs of loginNames), finding users,
// the computers' login sessions that a scanned code confirms (seed imPcSessions, sessions a
// computer shows as a QR code), and the directory's entry for the user (tuan queryTeamInfoOfDingji;
// Teams serves the directory's team, store and staff calls); and the reports of users (投诉) that
// the app server takes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class ImContacts {

    private static final int PENDING = 0;
    private static final int ACCEPTED = 1;
    /** A PC session's states: shown by the computer, scanned by a phone, confirmed, cancelled. */
    private static final int CREATED = 0;
    private static final int SCANNED = 1;
    private static final int CONFIRMED = 2;
    private static final int CANCELLED = 3;

    private final Router router;
    private final ServerData data;
    private final StubServer server;
    private final Im im;
    /** Friendships, each as its two IM ids in order ("a|b"). */
    private final Set<String> friends = new HashSet<>();
    /** Friend requests, oldest first: from, to, reason, status, read (by its receiver), timestamp. */
    private final List<JsonObject> requests = new ArrayList<>();
    /** Reports of users (投诉): from (loginName), target (IM id), content, evidence. */
    private final JsonArray complaints = new JsonArray();
    /** PC sessions by token: platform, status, user (the IM id that scanned it). */
    private final Map<String, JsonObject> pcSessions = new HashMap<>();

    ImContacts(Router router, ServerData data, StubServer server, Im im) {
        this.router = router;
        this.data = data;
        this.server = server;
        this.im = im;
        router.on("GET", "/im/friends", this::friendsAndRequests);
        router.on("POST", "/im/user/search", this::searchUser);
        router.on("POST", "/im/friend/request", this::request);
        router.on("POST", "/im/friend/handle", this::handle);
        router.on("POST", "/im/friend/read", this::readRequests);
        router.on("POST", "/im/user/modify", this::modify);
        router.on("POST", "/api/im/complaint", this::complaint);
        router.on("POST", "/api/im/pc_session", this::newPcSession);
        router.on("GET", "/api/im/pc_session/{session}", this::pcSession);
        router.on("POST", "/api/im/scan_pc/{session}", request -> pcStep(request, CREATED, SCANNED, "scanned"));
        router.on("POST", "/api/im/confirm_pc/{session}", request -> pcStep(request, SCANNED, CONFIRMED, "confirmed"));
        router.on("POST", "/api/im/cancel_pc/{session}", request -> pcStep(request, SCANNED, CANCELLED, "cancelled"));
        router.onGateway("tuan?handle=queryTeamInfoOfDingji", (request, user) -> Router.ok(person(user), "操作成功"));
        for (JsonElement e : data.seed.getAsJsonArray("imFriends")) {
            JsonArray pair = e.getAsJsonArray();
            friends.add(pair(Im.imId(data.userByLoginName(pair.get(0).getAsString())),
                    Im.imId(data.userByLoginName(pair.get(1).getAsString()))));
        }
        for (JsonElement e : data.seed.getAsJsonArray("imPcSessions")) {
            JsonObject session = e.getAsJsonObject().deepCopy();
            session.addProperty("status", CREATED);
            pcSessions.put(session.get("token").getAsString(), session);
        }
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** GET im/friends: the caller's friends (IM ids) and the friend requests sent to or by them. */
    private synchronized JsonObject friendsAndRequests(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        JsonArray mine = new JsonArray();
        for (String friendship : friends) {
            String[] sides = friendship.split("\\|");
            if (sides[0].equals(me) || sides[1].equals(me)) {
                mine.add(sides[0].equals(me) ? sides[1] : sides[0]);
            }
        }
        JsonArray theirs = new JsonArray();
        for (JsonObject friendRequest : requests) {
            if (friendRequest.get("from").getAsString().equals(me) || friendRequest.get("to").getAsString().equals(me)) {
                theirs.add(friendRequest);
            }
        }
        JsonObject result = new JsonObject();
        result.add("friends", mine);
        result.add("requests", theirs);
        return Router.ok(result, "操作成功");
    }

    /** POST im/user/search {keyword}: the other IM users whose name, phone or IM id holds the keyword. */
    private JsonObject searchUser(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        String keyword = request.param("keyword");
        JsonArray found = new JsonArray();
        for (JsonObject user : data.users()) {
            String imId = Im.imId(user);
            if (!Router.isEmpty(keyword) && !imId.equals(me) && (user.get("userName").getAsString().contains(keyword)
                    || user.get("mobile").getAsString().contains(keyword) || imId.contains(keyword))) {
                found.add(Im.userInfo(user));
            }
        }
        server.log(me + " searched the users for \"" + keyword + "\": " + found.size() + " found");
        JsonObject result = new JsonObject();
        result.add("users", found);
        return Router.ok(result, "操作成功");
    }

    /** POST im/friend/request {target, reason}: asks the target to be the caller's friend. */
    private synchronized JsonObject request(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        String target = request.param("target");
        if (im.userByImId(target) == null || target.equals(me)) {
            server.log("friend request from " + me + " refused: no such user " + target);
            return Router.fail(500, "用户不存在");
        }
        if (friends.contains(pair(me, target))) {
            server.log("friend request from " + me + " refused: " + target + " is a friend already");
            return Router.fail(ALREADY_FRIENDS, "已经是好友了");
        }
        requests.removeIf(r -> r.get("from").getAsString().equals(me) && r.get("to").getAsString().equals(target));
        JsonObject friendRequest = new JsonObject();
        friendRequest.addProperty("from", me);
        friendRequest.addProperty("to", target);
        friendRequest.addProperty("reason", request.param("reason"));
        friendRequest.addProperty("status", PENDING);
        friendRequest.addProperty("read", false);
        friendRequest.addProperty("timestamp", data.now());
        requests.add(friendRequest);
        server.log(me + " asked " + target + " to be friends: " + request.param("reason"));
        return Router.ok(new JsonObject(), "发送成功");
    }

    /** The code of a friend request to a friend, which the client tells by it. */
    static final int ALREADY_FRIENDS = 16;

    /** POST im/friend/handle {target, accept}: the caller accepts the target's pending request. */
    private synchronized JsonObject handle(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        String from = request.param("target");
        for (JsonObject friendRequest : requests) {
            if (friendRequest.get("from").getAsString().equals(from) && friendRequest.get("to").getAsString().equals(me)
                    && friendRequest.get("status").getAsInt() == PENDING) {
                if ("true".equals(request.param("accept"))) {
                    friendRequest.addProperty("status", ACCEPTED);
                    friends.add(pair(me, from));
                    server.log(me + " accepted the friend request of " + from + ": they are friends");
                }
                return Router.ok(new JsonObject(), "操作成功");
            }
        }
        server.log(me + " handled no pending friend request of " + from);
        return Router.fail(500, "没有该好友请求");
    }

    /** POST im/friend/read: the caller has seen the friend requests sent to them. */
    private synchronized JsonObject readRequests(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        for (JsonObject friendRequest : requests) {
            if (friendRequest.get("to").getAsString().equals(me)) {
                friendRequest.addProperty("read", true);
            }
        }
        return Router.ok(new JsonObject(), "操作成功");
    }

    /** POST im/user/modify {displayName}: the name the caller's IM profile shows from now on. */
    private JsonObject modify(Request request) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        if (Router.isEmpty(request.param("displayName"))) {
            return Router.fail(500, "昵称不能为空");
        }
        im.userByImId(me).addProperty("imDisplayName", request.param("displayName"));
        server.log(me + " changed the name shown to " + request.param("displayName"));
        return Router.ok(new JsonObject(), "修改成功");
    }

    /** POST api/im/complaint {target (IM id), content, evidence (a photo's address)}: the user reports the target. */
    private synchronized JsonObject complaint(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        if (im.userByImId(request.param("target")) == null) {
            return Router.fail(500, "用户不存在");
        }
        if (Router.isEmpty(request.param("content"))) {
            return Router.fail(500, "请填写投诉内容");
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("from", ServerData.loginName(user));
        complaint.addProperty("target", request.param("target"));
        complaint.addProperty("content", request.param("content"));
        complaint.addProperty("evidence", request.param("evidence"));
        complaints.add(complaint);
        server.log(ServerData.loginName(user) + " reported " + request.param("target") + ": " + request.param("content")
                + (Router.isEmpty(request.param("evidence")) ? "" : " (evidence " + request.param("evidence") + ")"));
        return Router.ok(new JsonObject(), "提交成功");
    }

    /** POST api/im/pc_session {platform}: a computer opens a login session, whose token its QR code shows. */
    private synchronized JsonObject newPcSession(Request request) {
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("platform", Router.isEmpty(request.param("platform")) ? "Windows" : request.param("platform"));
        session.addProperty("status", CREATED);
        pcSessions.put(session.get("token").getAsString(), session);
        server.log("a computer (" + session.get("platform").getAsString() + ") opened PC session " + session.get("token").getAsString());
        return Router.ok(session, "操作成功");
    }

    /** GET api/im/pc_session/{session}: the session as the computer sees it (its status and user). */
    private synchronized JsonObject pcSession(Request request) {
        JsonObject session = pcSessions.get(request.pathValue("session"));
        return session == null ? Router.fail(404, "会话不存在") : Router.ok(session, "操作成功");
    }

    /** A PC session step by the caller (IM token as the parameter token): from one status to the next. */
    private synchronized JsonObject pcStep(Request request, int from, int to, String done) {
        String me = im.caller(request);
        if (me == null) {
            return im.refused(request);
        }
        String token = request.pathValue("session");
        JsonObject session = pcSessions.get(token);
        if (session == null || session.get("status").getAsInt() != from
                || (from == SCANNED && !me.equals(session.get("user").getAsString()))) {
            server.log("PC session " + token + " not " + done + " for " + me + ": it is not waiting for that");
            return Router.fail(500, "二维码已失效");
        }
        session.addProperty("status", to);
        session.addProperty("user", me);
        server.log("PC session " + token + " (" + session.get("platform").getAsString() + ") " + done + " by " + me);
        return Router.ok(session, "操作成功");
    }

    // --- the directory's entry for the user (the gateway's tuan queryTeamInfoOfDingji)

    /** A person as the directory lists them: with the stores they manage as md_list. */
    private JsonObject person(JsonObject user) {
        JsonArray managed = new JsonArray();
        for (JsonObject store : storesOf(user)) {
            if (store.get("manager").getAsString().equals(ServerData.loginName(user))) {
                managed.add(md(store));
            }
        }
        JsonObject person = new JsonObject();
        person.add("md_list", managed);
        person.add("id", user.get("id"));
        person.add("mobile", user.get("mobile"));
        person.add("name", user.get("userName"));
        person.add("rank_code", user.get("zhiji"));
        person.add("rank_name", user.get("zhijiView"));
        person.addProperty("shop_qty", String.valueOf(storesOf(user).size()));
        person.addProperty("team_qty", String.valueOf(reportsOf(user).size()));
        return person;
    }

    private static JsonObject md(JsonObject store) {
        JsonObject md = new JsonObject();
        md.add("dm", store.get("name"));
        md.add("ym", store.get("code"));
        md.add("dept_id", store.get("id"));
        return md;
    }

    /** Those whose nearest supervisor (the last of their supervisors) is this person. */
    private List<JsonObject> reportsOf(JsonObject head) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonObject user : data.users()) {
            JsonArray supervisors = user.getAsJsonArray("supervisors");
            if (supervisors.size() > 0 && supervisors.get(supervisors.size() - 1).getAsString().equals(ServerData.loginName(head))) {
                reports.add(user);
            }
        }
        return reports;
    }

    /** The stores the person governs: managed by them or by someone they supervise. */
    private List<JsonObject> storesOf(JsonObject head) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement e : data.stores) {
            JsonObject manager = data.userByLoginName(e.getAsJsonObject().get("manager").getAsString());
            if (manager.get("loginName").equals(head.get("loginName")) || manager.getAsJsonArray("supervisors").contains(head.get("loginName"))) {
                stores.add(e.getAsJsonObject());
            }
        }
        return stores;
    }
}

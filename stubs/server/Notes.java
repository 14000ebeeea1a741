// Stand-in for the company's server's message-board calls: the notes (data.notes, whose unread
// count notify/statistics gives), who wrote each and to whom each has been listed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;

final class Notes {

    private final Router router;
    private final ServerData data;
    private final StubServer server;

    Notes(Router router, ServerData data, StubServer server) {
        this.router = router;
        this.data = data;
        this.server = server;
        router.on("GET", "/api/notify/page", this::page);
        router.on("POST", "/api/notify/add", this::add);
        router.on("POST", "/api/notify/delete", this::delete);
    }

    /**
     * GET notify/page?current&size&mobile: one page of the notes, newest first (MessageBoard, its
     * records as Record reads them), those of the author with this phone when mobile is given.
     * The notes listed count as read by the user.
     */
    private JsonObject page(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        String mobile = request.param("mobile");
        synchronized (data) {
            JsonArray found = new JsonArray();
            for (int i = data.notes.size() - 1; i >= 0; i--) {
                JsonObject note = data.notes.get(i).getAsJsonObject();
                JsonObject author = data.userByLoginName(note.get("author").getAsString());
                if (Router.isEmpty(mobile) || author.get("mobile").getAsString().equals(mobile.trim())) {
                    JsonObject record = new JsonObject();
                    record.add("id", note.get("id"));
                    record.add("content", note.get("content"));
                    record.add("createTime", note.get("createTime"));
                    record.add("createUserName", author.get("userName"));
                    found.add(record);
                }
            }
            JsonObject page = router.page(found, request);
            int read = 0;
            for (JsonElement record : page.getAsJsonArray("records")) {
                JsonArray readBy = noteById(record.getAsJsonObject().get("id").getAsString()).getAsJsonArray("readBy");
                if (!readBy.contains(user.get("loginName"))) {
                    readBy.add(user.get("loginName"));
                    read++;
                }
            }
            server.log("notes listed to " + ServerData.loginName(user) + (Router.isEmpty(mobile) ? "" : " (by " + mobile + ")")
                    + ": " + page.getAsJsonArray("records").size() + ", newly read " + read
                    + ", unread now " + data.unreadNotes(user));
            return Router.ok(page, "操作成功");
        }
    }

    /** POST notify/add {content}: a note by the user, read by its writer only. */
    private JsonObject add(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        String content = request.param("content");
        if (Router.isEmpty(content)) {
            server.log("note refused for " + ServerData.loginName(user) + ": empty");
            return Router.fail(500, "留言内容不能为空");
        }
        JsonObject note = new JsonObject();
        note.addProperty("id", UUID.randomUUID().toString());
        note.addProperty("content", content.trim());
        note.addProperty("author", ServerData.loginName(user));
        note.addProperty("createTime", data.formatNow());
        JsonArray readBy = new JsonArray();
        readBy.add(ServerData.loginName(user));
        note.add("readBy", readBy);
        synchronized (data) {
            data.notes.add(note);
        }
        server.log("note " + note.get("id").getAsString() + " posted by " + ServerData.loginName(user) + ": " + note.get("content").getAsString());
        return Router.ok(new JsonPrimitive(note.get("id").getAsString()), "发布成功");
    }

    /** POST notify/delete {id}: deletes the note when the user wrote it. */
    private JsonObject delete(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        String id = request.param("id");
        synchronized (data) {
            JsonObject note = noteById(id);
            if (note == null) {
                server.log("note " + id + " not deleted: no such note");
                return Router.fail(500, "留言不存在");
            }
            if (!note.get("author").getAsString().equals(ServerData.loginName(user))) {
                server.log("note " + id + " not deleted: " + ServerData.loginName(user) + " did not write it");
                return Router.fail(500, "只能删除自己的留言");
            }
            data.notes.remove(note);
        }
        server.log("note " + id + " deleted by " + ServerData.loginName(user));
        return Router.ok(new JsonPrimitive(id), "删除成功");
    }

    private JsonObject noteById(String id) {
        for (JsonElement note : data.notes) {
            if (note.getAsJsonObject().get("id").getAsString().equals(id)) {
                return note.getAsJsonObject();
            }
        }
        return null;
    }
}

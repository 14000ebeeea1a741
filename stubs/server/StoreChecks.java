// Stand-in for the company's server's store-check calls (the gateway's dian, dianHistory,
// mendianUpload and summerHe keys): the stores a supervisor inspects and those of the region, the
// check sheet (its lines 前厅, 后厨 and 安全, their items and the highest score of each), and the
// checks made from it, whose scores it sums from the items saved. A submitted check is closed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds checks in memory, built by newCheck from the seeded sheet and filled with the seeded
 * scores, comments and summaries, and serves nine gateway handlers. start reuses the user's open
 * check of the store or makes a new one with the next id. saveItem, saveOther and saveSummary each
 * need refusal to pass: the check exists, is open, and belongs to the user. saveSummary with
 * PUB100002 closes the check, and later changes are then refused. view works out the line scores,
 * 前厅, 后厨 and the total from the leaf items on a copy each time, and the handlers share the check
 * list and id counter under the instance's lock.
 */
final class StoreChecks {

    private static final String OPEN = "MD001001";
    private static final String SUBMITTED = "MD001002";
    private static final int PAGE_SIZE = 10;

    private final ServerData data;
    private final StubServer server;
    /** keys (the line ids of 前厅, 后厨 and 安全) and lines, the check sheet. */
    private final JsonObject sheet;
    /** Each check as StartCheckDataBean's data reads it; creator is the inspector's login name, mendian the store's id. */
    private final List<JsonObject> checks = new ArrayList<>();
    private int lastId;

    StoreChecks(Router router, ServerData data, StubServer server) {
        this.data = data;
        this.server = server;
        sheet = data.seed.getAsJsonObject("storeChecks").deepCopy();
        for (JsonElement e : sheet.getAsJsonArray("checks")) {
            JsonObject seeded = e.getAsJsonObject();
            JsonObject check = newCheck(seeded.get("id").getAsString(), Teams.byId(data.stores, seeded.get("store").getAsString()),
                    data.userByLoginName(seeded.get("inspector").getAsString()), seeded.get("start").getAsString(),
                    seeded.getAsJsonArray("lines"));
            for (JsonObject item : items(check)) {
                String id = item.get("md_jianchaxiang_id").getAsString();
                if (seeded.getAsJsonObject("scores").has(id)) {
                    item.addProperty("defen", seeded.getAsJsonObject("scores").get(id).getAsString());
                }
                if (seeded.getAsJsonObject("comments").has(id)) {
                    item.add("pingjia", seeded.getAsJsonObject("comments").get(id));
                }
            }
            for (String field : new String[]{"youdian", "quedian", "zongjie"}) {
                check.add(field, seeded.get(field));
            }
            if (seeded.has("otherRemark")) {
                check.add("qita_beizhu", seeded.get("otherRemark"));
            }
            if (seeded.get("submitted").getAsBoolean()) {
                close(check, seeded.get("end").getAsString());
            }
            checks.add(check);
            lastId = Math.max(lastId, Integer.parseInt(check.get("md_mendianjiancha_id").getAsString()));
        }
        router.onGateway("dian?handle=queryMendianByDudao", (request, user) -> stores(request, user, true));
        router.onGateway("dian?handle=queryQuyuMendian", (request, user) -> stores(request, user, false));
        router.onGateway("dianHistory?handle=jiancha", this::start);
        router.onGateway("dianHistory?handle=getJianchaMingxiById", this::detail);
        router.onGateway("dianHistory?handle=getJianchaJsonByMendian", this::history);
        router.onGateway("dianHistory?handle=del", this::delete);
        router.onGateway("dianHistory?handle=edit", this::saveOther);
        router.onGateway("mendianUpload?handle=edit", this::saveItem);
        router.onGateway("summerHe?handle=edit", this::saveSummary);
    }

    /**
     * dian queryMendianByDudao / queryQuyuMendian (keyword, page): one page of ten stores
     * (GetCheckDian), those the user inspects (leads their team) or those of the user's region
     * (a team the user leads or belongs to, and the teams below it), with each store's yaoma and
     * the date of its last submitted check.
     */
    private synchronized JsonObject stores(Request request, JsonObject user, boolean inspected) {
        String keyword = request.param("keyword") == null ? "" : request.param("keyword").trim();
        JsonArray found = new JsonArray();
        for (JsonElement e : data.stores) {
            JsonObject store = e.getAsJsonObject();
            if ((inspected ? inspects(user, store) : inRegion(user, store))
                    && (store.get("name").getAsString().contains(keyword) || store.get("code").getAsString().contains(keyword))) {
                JsonObject row = new JsonObject();
                row.add("bh", store.get("id"));
                row.add("dm", store.get("name"));
                row.add("code", store.get("code"));
                row.add("yaoma", store.get("yaoma"));
                row.add("lxfs", store.get("phone"));
                row.add("dianzhang", data.userByLoginName(store.get("manager").getAsString()).get("userName"));
                String last = "";
                for (JsonObject check : checks) {
                    if (check.get("mendian").equals(store.get("id")) && SUBMITTED.equals(check.get("status").getAsString())
                            && check.get("riqi").getAsString().compareTo(last) > 0) {
                        last = check.get("riqi").getAsString();
                    }
                }
                row.addProperty("riqi", last);
                found.add(row);
            }
        }
        int page = Router.intParam(request, "page", 1);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            rows.add(found.get(i));
        }
        JsonObject reply = Router.ok(rows, "操作成功");
        reply.addProperty("total", found.size());
        return reply;
    }

    /**
     * dianHistory jiancha (mendian, the store's id): the user's open check of the store, or a new
     * one from the check sheet, with the sheet's keys.
     */
    private synchronized JsonObject start(Request request, JsonObject user) {
        JsonObject store = Teams.byId(data.stores, request.param("mendian"));
        if (store == null || !inRegion(user, store)) {
            server.log("check refused for " + ServerData.loginName(user) + ": store " + request.param("mendian") + " is not in the region");
            return Router.fail(500, "无权检查该门店");
        }
        for (JsonObject check : checks) {
            if (check.get("mendian").equals(store.get("id")) && check.get("creator").getAsString().equals(ServerData.loginName(user))
                    && OPEN.equals(check.get("status").getAsString())) {
                server.log(ServerData.loginName(user) + " goes on with check " + id(check) + " of " + store.get("name").getAsString());
                return withKeys(view(check, true));
            }
        }
        JsonArray lineIds = new JsonArray();
        for (JsonElement line : sheet.getAsJsonArray("lines")) {
            lineIds.add(line.getAsJsonObject().get("id"));
        }
        JsonObject check = newCheck(String.valueOf(++lastId), store, user, data.formatNow(), lineIds);
        checks.add(check);
        server.log(ServerData.loginName(user) + " started check " + id(check) + " of " + store.get("name").getAsString());
        return withKeys(view(check, true));
    }

    /** dianHistory getJianchaMingxiById (md_mendianjiancha_id): the check with its items and scores. */
    private synchronized JsonObject detail(Request request, JsonObject user) {
        JsonObject check = check(request.param("md_mendianjiancha_id"));
        return check == null ? Router.fail(500, "未找到该检查") : withKeys(view(check, true));
    }

    /** dianHistory getJianchaJsonByMendian (mendian_view, the store's name): its checks, newest first (CheckRecord). */
    private synchronized JsonObject history(Request request, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject check : checks) {
            if (check.get("mendian_view").getAsString().equals(request.param("mendian_view"))) {
                found.add(check);
            }
        }
        found.sort((a, b) -> b.get("kaishi_time").getAsString().compareTo(a.get("kaishi_time").getAsString()));
        JsonArray rows = new JsonArray();
        for (JsonObject check : found) {
            rows.add(view(check, false));
        }
        return Router.ok(rows, "操作成功");
    }

    /** dianHistory del (md_mendianjiancha_id): only its inspector deletes a check. */
    private synchronized JsonObject delete(Request request, JsonObject user) {
        JsonObject check = check(request.param("md_mendianjiancha_id"));
        if (check == null) {
            return Router.fail(500, "未找到该检查");
        }
        if (!check.get("creator").getAsString().equals(ServerData.loginName(user))) {
            server.log("delete of check " + id(check) + " refused for " + ServerData.loginName(user) + ": not its inspector");
            return Router.fail(500, "只能删除自己的检查");
        }
        checks.remove(check);
        server.log(ServerData.loginName(user) + " deleted check " + id(check) + " of " + check.get("mendian_view").getAsString());
        return Router.ok(null, "删除成功");
    }

    /**
     * mendianUpload edit (md_mendianjiancha_id, md_mendianjiancha_mingxi_id, defen, pingjia,
     * zhaopian_path, zhaopian_name): an item's score (within its lowest and highest), comment and
     * photos.
     */
    private synchronized JsonObject saveItem(Request request, JsonObject user) {
        JsonObject check = check(request.param("md_mendianjiancha_id"));
        JsonObject refusal = refusal(check, user);
        if (refusal != null) {
            return refusal;
        }
        JsonObject item = null;
        for (JsonObject candidate : items(check)) {
            if (candidate.get("md_mendianjiancha_mingxi_id").getAsString().equals(request.param("md_mendianjiancha_mingxi_id"))) {
                item = candidate;
            }
        }
        if (item == null) {
            return Router.fail(500, "未找到该检查项");
        }
        String score = request.param("defen") == null ? "" : request.param("defen").trim();
        int min = item.get("min_fen").getAsInt();
        int max = item.get("max_fen").getAsInt();
        if (!score.isEmpty() && (!score.matches("\\d+") || Integer.parseInt(score) < min || Integer.parseInt(score) > max)) {
            server.log("score " + score + " of " + item.get("jianchaxiang").getAsString() + " refused: not within " + min + "-" + max);
            return Router.fail(500, "得分应在" + min + "到" + max + "之间");
        }
        String photos = request.param("zhaopian_path") == null ? "" : request.param("zhaopian_path");
        item.addProperty("defen", score);
        item.addProperty("pingjia", request.param("pingjia") == null ? "" : request.param("pingjia"));
        item.addProperty("zhaopian_path", photos);
        item.addProperty("zhaopian_name", request.param("zhaopian_name") == null ? "" : request.param("zhaopian_name"));
        item.addProperty("tupianshuliang", String.valueOf(photos.isEmpty() ? 0 : photos.split(",").length));
        touch(check, user);
        JsonObject view = view(check, false);
        server.log(ServerData.loginName(user) + " scored " + item.get("jianchaxiang").getAsString() + " of check " + id(check) + ": "
                + score + "/" + max + ", comment \"" + item.get("pingjia").getAsString() + "\", "
                + item.get("tupianshuliang").getAsString() + " photo(s) " + photos + "; " + scores(view));
        return Router.ok(null, "保存成功");
    }

    /** dianHistory edit (action PUB100001): the 安全 / other remark and its photos. */
    private synchronized JsonObject saveOther(Request request, JsonObject user) {
        JsonObject check = check(request.param("md_mendianjiancha_id"));
        JsonObject refusal = refusal(check, user);
        if (refusal != null) {
            return refusal;
        }
        for (String field : new String[]{"qita_beizhu", "qita_pics_path", "qita_pics_name"}) {
            check.addProperty(field, request.param(field) == null ? "" : request.param(field));
        }
        touch(check, user);
        server.log(ServerData.loginName(user) + " saved the other remark of check " + id(check) + ": \""
                + check.get("qita_beizhu").getAsString() + "\", photos " + check.get("qita_pics_path").getAsString());
        return Router.ok(null, "保存成功");
    }

    /** summerHe edit (action PUB100001 saves the summary, PUB100002 also submits the check, which closes it). */
    private synchronized JsonObject saveSummary(Request request, JsonObject user) {
        JsonObject check = check(request.param("md_mendianjiancha_id"));
        JsonObject refusal = refusal(check, user);
        if (refusal != null) {
            return refusal;
        }
        String action = request.param("action");
        if (!"PUB100001".equals(action) && !"PUB100002".equals(action)) {
            return Router.fail(500, "未知操作");
        }
        for (String field : new String[]{"youdian", "quedian", "zongjie"}) {
            check.addProperty(field, request.param(field) == null ? "" : request.param(field));
        }
        touch(check, user);
        if ("PUB100002".equals(action)) {
            close(check, data.formatNow());
        }
        server.log(ServerData.loginName(user) + ("PUB100002".equals(action) ? " submitted" : " saved the summary of")
                + " check " + id(check) + " of " + check.get("mendian_view").getAsString() + ": " + scores(view(check, false))
                + "; strengths \"" + check.get("youdian").getAsString() + "\", weaknesses \"" + check.get("quedian").getAsString()
                + "\", summary \"" + check.get("zongjie").getAsString() + "\"");
        return Router.ok(null, "PUB100002".equals(action) ? "提交成功" : "保存成功");
    }

    /** Why the user may not change the check (none, closed, someone else's), or null. */
    private JsonObject refusal(JsonObject check, JsonObject user) {
        if (check == null) {
            return Router.fail(500, "未找到该检查");
        }
        if (SUBMITTED.equals(check.get("status").getAsString())) {
            server.log("change of check " + id(check) + " refused for " + ServerData.loginName(user) + ": it is submitted");
            return Router.fail(500, "该检查已提交，不可更改");
        }
        if (!check.get("creator").getAsString().equals(ServerData.loginName(user))) {
            server.log("change of check " + id(check) + " refused for " + ServerData.loginName(user) + ": not its inspector");
            return Router.fail(500, "只有检查人可以更改该检查");
        }
        return null;
    }

    /** A new open check of the store by the user, with the sheet's lines of these ids and none of its items scored. */
    private JsonObject newCheck(String id, JsonObject store, JsonObject user, String start, JsonArray lineIds) {
        JsonObject check = new JsonObject();
        check.addProperty("md_mendianjiancha_id", id);
        check.add("mendian", store.get("id"));
        check.add("mendian_view", store.get("name"));
        check.add("jiancharen", user.get("id"));
        check.add("jiancharen_view", user.get("userName"));
        check.add("creator", user.get("loginName"));
        check.addProperty("create_time", start);
        check.addProperty("kaishi_time", start);
        check.addProperty("riqi", start.substring(0, 10));
        check.addProperty("jieshu_time", "");
        check.add("modify_by", user.get("loginName"));
        check.addProperty("modify_time", start);
        check.addProperty("buzhou", "");
        check.addProperty("status", OPEN);
        check.addProperty("status_view", "检查中");
        for (String field : new String[]{"youdian", "quedian", "zongjie", "qita_beizhu", "qita_pics", "qita_pics_path", "qita_pics_name"}) {
            check.addProperty(field, "");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : sheet.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            if (lineIds.contains(line.get("id"))) {
                lines.add(node(check, line, line.getAsJsonArray("items"), null));
            }
        }
        check.add("line", lines);
        return check;
    }

    /** A line, group or item of the check (LineBean / ChildrenBean / ChildrenBean2); a line's or group's highest score is its items'. */
    private JsonObject node(JsonObject check, JsonObject sheetNode, JsonArray sheetChildren, JsonObject parent) {
        JsonObject node = new JsonObject();
        String id = sheetNode.get("id").getAsString();
        node.addProperty("md_jianchaxiang_id", id);
        node.add("jianchaxiang", sheetNode.get("name"));
        node.addProperty("jianchayaoqiu", sheetNode.has("requirement") ? sheetNode.get("requirement").getAsString() : "");
        node.addProperty("md_jianchaxiang_id_parent", parent == null ? "" : parent.get("md_jianchaxiang_id").getAsString());
        node.addProperty("md_jianchaxiang_id_parent_view", parent == null ? "" : parent.get("jianchaxiang").getAsString());
        node.add("md_mendianjiancha_id", check.get("md_mendianjiancha_id"));
        node.addProperty("md_mendianjiancha_mingxi_id", check.get("md_mendianjiancha_id").getAsString() + id);
        boolean photo = sheetNode.has("photo") && sheetNode.get("photo").getAsBoolean();
        node.addProperty("is_paizhao", photo ? "1" : "0");
        node.addProperty("is_paizhao_view", photo ? "是" : "否");
        node.addProperty("is_dafen", "1");
        node.addProperty("is_pingjia", "1");
        node.addProperty("is_pingjia_view", "是");
        node.addProperty("is_wenti", "0");
        node.addProperty("is_wenti_view", "否");
        node.addProperty("min_fen", "0");
        for (String field : new String[]{"defen", "pingjia", "wenti_sm", "zhaopian", "zhaopian_path", "zhaopian_name"}) {
            node.addProperty(field, "");
        }
        node.addProperty("tupianshuliang", "0");
        node.addProperty("status", "1");
        node.addProperty("status_view", "启用");
        node.add("creator", check.get("creator"));
        node.add("create_time", check.get("create_time"));
        node.add("modify_by", check.get("creator"));
        node.add("modify_time", check.get("create_time"));
        JsonArray children = new JsonArray();
        int max = sheetNode.has("max") ? sheetNode.get("max").getAsInt() : 0;
        if (sheetChildren != null) {
            for (int i = 0; i < sheetChildren.size(); i++) {
                JsonObject child = sheetChildren.get(i).getAsJsonObject();
                JsonObject made = node(check, child, child.getAsJsonArray("children"), node);
                made.addProperty("shunxu", String.valueOf(i + 1));
                children.add(made);
                max += made.get("max_fen").getAsInt();
            }
        }
        node.addProperty("max_fen", String.valueOf(max));
        node.add("children", children);
        return node;
    }

    /** The check as the app reads it: the lines' scores and 前厅, 后厨 and total summed from the items; with its items or not. */
    private JsonObject view(JsonObject check, boolean withItems) {
        JsonObject view = check.deepCopy();
        int total = 0;
        JsonObject keys = sheet.getAsJsonObject("keys");
        view.addProperty("qianting_fen", "0");
        view.addProperty("houchu_fen", "0");
        for (JsonElement e : view.getAsJsonArray("line")) {
            JsonObject line = e.getAsJsonObject();
            int score = score(line);
            line.addProperty("defen", String.valueOf(score));
            line.add("status_view", check.get("status_view"));
            total += score;
            if (line.get("md_jianchaxiang_id").equals(keys.get("qianting"))) {
                view.addProperty("qianting_fen", String.valueOf(score));
            } else if (line.get("md_jianchaxiang_id").equals(keys.get("houchu"))) {
                view.addProperty("houchu_fen", String.valueOf(score));
            }
        }
        view.addProperty("zongfen", String.valueOf(total));
        if (!withItems) {
            view.remove("line");
        }
        return view;
    }

    /** A node's score: its items' scores when it has items, else its own (none given counts 0). */
    private static int score(JsonObject node) {
        JsonArray children = node.getAsJsonArray("children");
        if (children.size() == 0) {
            String score = node.get("defen").getAsString();
            return score.isEmpty() ? 0 : Integer.parseInt(score);
        }
        int sum = 0;
        for (JsonElement child : children) {
            sum += score(child.getAsJsonObject());
        }
        return sum;
    }

    private static String scores(JsonObject view) {
        return "前厅 " + view.get("qianting_fen").getAsString() + ", 后厨 " + view.get("houchu_fen").getAsString()
                + ", total " + view.get("zongfen").getAsString();
    }

    /** The check's items that take a score (those with no items of their own). */
    private static List<JsonObject> items(JsonObject check) {
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> todo = new ArrayList<>();
        for (JsonElement line : check.getAsJsonArray("line")) {
            todo.add(line.getAsJsonObject());
        }
        while (!todo.isEmpty()) {
            JsonObject node = todo.remove(0);
            for (JsonElement child : node.getAsJsonArray("children")) {
                JsonObject item = child.getAsJsonObject();
                if (item.getAsJsonArray("children").size() == 0) {
                    items.add(item);
                } else {
                    todo.add(item);
                }
            }
        }
        return items;
    }

    private JsonObject withKeys(JsonObject view) {
        JsonObject reply = Router.ok(view, "操作成功");
        reply.add("keys", sheet.get("keys"));
        return reply;
    }

    private void touch(JsonObject check, JsonObject user) {
        check.add("modify_by", user.get("loginName"));
        check.addProperty("modify_time", data.formatNow());
    }

    private static void close(JsonObject check, String end) {
        check.addProperty("status", SUBMITTED);
        check.addProperty("status_view", "已完成");
        check.addProperty("jieshu_time", end);
    }

    private static String id(JsonObject check) {
        return check.get("md_mendianjiancha_id").getAsString();
    }

    private JsonObject check(String id) {
        for (JsonObject check : checks) {
            if (id(check).equals(id == null ? "" : id.trim())) {
                return check;
            }
        }
        return null;
    }

    /** The store whose team the user leads. */
    private boolean inspects(JsonObject user, JsonObject store) {
        JsonObject team = Teams.byId(data.teams, store.get("teamId").getAsString());
        return team != null && team.get("leader").equals(user.get("loginName"));
    }

    /** The store's team, or a team above it, is led by the user or has the user as a member. */
    private boolean inRegion(JsonObject user, JsonObject store) {
        for (JsonObject team = Teams.byId(data.teams, store.get("teamId").getAsString()); team != null; team = Teams.byId(data.teams, team.get("pid").getAsString())) {
            if (team.get("leader").equals(user.get("loginName")) || team.getAsJsonArray("members").contains(user.get("loginName"))) {
                return true;
            }
        }
        return false;
    }

}

// Stand-in for the company's server's salary-approval calls (the YXC service gcWx/...): the
// seed's salaries, one a person and month, each approved by those who have the person among the
// people they supervise (a user's supervisors). Sums are worked out from a row's parts; a row's
// state shows in its remark (bz): 1 待审核, 9 已审核 (the app's sign of an approved row), 2 已驳回.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

final class Salaries {

    private static final String APPROVED = "9";

    private final ServerData data;
    private final StubServer server;
    private final JsonArray salaries;

    Salaries(Router router, ServerData data, StubServer server) {
        this.data = data;
        this.server = server;
        salaries = data.seed.getAsJsonArray("salaries").deepCopy();
        router.on("GET", "/yxc/gcWx/list", this::list);
        router.on("GET", "/yxc/gcWx/dmList", this::stores);
        router.on("GET", "/yxc/gcWx/confirmOk", request -> decide(request, APPROVED));
        router.on("GET", "/yxc/gcWx/confirmQx", request -> decide(request, "2"));
    }

    /**
     * gcWx/list {account (a phone), condition (part of a name or staff number), dm (a store's
     * name), status (0 approved, 1 not)}: the rows the account approves (FromSalary).
     */
    private synchronized JsonObject list(Request request) {
        JsonObject approver = data.userByMobile(request.param("account"));
        if (approver == null) {
            return Router.fail(500, "当前未获取到登录管理员信息");
        }
        String status = request.param("status");
        JsonArray found = new JsonArray();
        for (JsonObject row : rowsOf(approver)) {
            JsonObject json = json(row);
            boolean approved = APPROVED.equals(row.get("state").getAsString());
            if ((Router.isEmpty(request.param("dm")) || json.get("dm").getAsString().equals(request.param("dm").trim()))
                    && (Router.isEmpty(request.param("condition")) || json.get("xm").getAsString().contains(request.param("condition").trim())
                        || json.get("bh").getAsString().contains(request.param("condition").trim()))
                    && (Router.isEmpty(status) || approved == "0".equals(status.trim()))) {
                found.add(json);
            }
        }
        server.log("salaries for " + ServerData.loginName(approver) + " (store '" + request.param("dm") + "', status '" + status
                + "', '" + request.param("condition") + "'): " + found.size());
        return Router.ok(found, "操作成功");
    }

    /** gcWx/dmList {account}: the stores of the rows the account approves, as a bare list of {dm}. */
    private synchronized JsonObject stores(Request request) {
        JsonObject approver = data.userByMobile(request.param("account"));
        List<String> names = new ArrayList<>();
        for (JsonObject row : approver == null ? new ArrayList<JsonObject>() : rowsOf(approver)) {
            String name = Teams.byId(data.stores, row.get("store").getAsString()).get("name").getAsString();
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        JsonArray stores = new JsonArray();
        for (String name : names) {
            JsonObject store = new JsonObject();
            store.addProperty("dm", name);
            stores.add(store);
        }
        JsonObject reply = new JsonObject();
        reply.add(StubServer.BARE_LIST, stores);
        return reply;
    }

    /** gcWx/confirmOk and confirmQx {ids, comma-separated}: approves or rejects the rows. */
    private synchronized JsonObject decide(Request request, String state) {
        String ids = request.param("ids");
        List<JsonObject> rows = new ArrayList<>();
        for (String id : Router.isEmpty(ids) ? new String[0] : ids.split(",")) {
            JsonObject row = Teams.byId(salaries, id);
            if (row == null) {
                return Router.fail(500, "工资数据不存在: " + id);
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            server.log("salary decision refused: no rows picked");
            return Router.fail(500, "当前未选择审核数据");
        }
        for (JsonObject row : rows) {
            row.addProperty("state", state);
            server.log("salary " + row.get("id").getAsString() + " (" + json(row).get("xm").getAsString() + ", "
                    + row.get("flag").getAsString() + ") " + (APPROVED.equals(state) ? "approved" : "rejected"));
        }
        return Router.ok(new JsonArray(), "操作成功");
    }

    /** The rows of the people the approver supervises. */
    private List<JsonObject> rowsOf(JsonObject approver) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : salaries) {
            JsonObject person = data.userByLoginName(e.getAsJsonObject().get("person").getAsString());
            if (person.getAsJsonArray("supervisors").contains(approver.get("loginName"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** A row as the list shows it (DataFromSalary): the person's and store's fields and the sums. */
    private JsonObject json(JsonObject row) {
        JsonObject person = data.userByLoginName(row.get("person").getAsString());
        JsonObject json = new JsonObject();
        for (String field : new String[] {"id", "flag", "gz", "qqj", "hp", "tbgz", "cdkk", "ldkk", "qtkk", "cqts", "gxts", "sxts"}) {
            json.add(field, row.get(field));
        }
        int due = row.get("gz").getAsInt() + row.get("qqj").getAsInt() + row.get("hp").getAsInt() + row.get("tbgz").getAsInt();
        float deducted = row.get("cdkk").getAsInt() + row.get("ldkk").getAsInt() + row.get("qtkk").getAsFloat();
        json.addProperty("yfhj", due);
        json.addProperty("kkhj", deducted);
        json.addProperty("sfhj", Math.round(due - deducted));
        json.addProperty("days", YearMonth.parse(row.get("flag").getAsString(), java.time.format.DateTimeFormatter.ofPattern("yyyyMM")).lengthOfMonth());
        json.add("xm", person.get("userName"));
        json.add("bh", person.get("renyuanId"));
        json.add("zw", person.get("zhijiView"));
        json.add("yhk", person.get("bankCard"));
        json.addProperty("rzsj", person.get("createTime").getAsString().substring(0, 10));
        json.add("dm", Teams.byId(data.stores, row.get("store").getAsString()).get("name"));
        String state = row.get("state").getAsString();
        json.addProperty("bz", state + (APPROVED.equals(state) ? " 已审核" : "2".equals(state) ? " 已驳回" : " 待审核"));
        return json;
    }
}

// Stand-in for the company's server's share-transfer calls (ConstXcxUrl's sharesTurn/..., under
// Constant.YXC_URL): a store's shares passed from one person (zr) to another (sr), applied for by
// one of them and approved node by node: the transferee, the store's supervisor (its team's
// leader), the city manager (the leader above), head office and finance. These calls carry no
// token: their account parameter, the user's phone, names the user.
package server;

import com.evletor.video.common.util.ValidateIdCardUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps share transfers in memory, starting from a deep copy of the seed, and serves eight routes
 * registered in the constructor. add checks the form with refusal, gives the transfer the id after
 * the last one's, and appends a pending record (shStatus 1) for node 1. shenpi marks a pending
 * record 2 or 3; an approval before the last node appends a pending record for the next node,
 * whose approver comes from the store's team, the team above it, or the seed. update is taken only
 * when the latest record is rejected, and it re-opens that same node.
 */
final class SharesTurns {

    /** The approval nodes by jiedian; 0 is the application itself. */
    private static final String[] NODES = {"流程发起", "受让方审核", "督导审核", "城市经理审核", "总部审核", "财务审核"};
    /** The form's fields, each required, with the name a refusal gives it. */
    private static final String[][] FIELDS = {
            {"zrName", "转让方姓名"}, {"zrDept", "转让方部门"}, {"zrZhiwei", "转让方职位"}, {"zrSfz", "转让方身份证号"},
            {"zrTel", "转让方电话"}, {"srName", "受让方姓名"}, {"srDept", "受让方部门"}, {"srZhiwei", "受让方职位"},
            {"srSfz", "受让方身份证号"}, {"srTel", "受让方电话"}, {"shopId", "转让门店"}, {"xieyi", "转让协议书照片"}};

    private final Router router;
    private final ServerData data;
    private final StubServer server;
    /** headOffice and finance: the login names that approve nodes 4 and 5. */
    private final JsonObject seed;
    /** Each transfer: the form's fields, riqi, createUser, and its approval records (oldest first). */
    private final List<JsonObject> transfers = new ArrayList<>();
    private int lastRecordId;

    SharesTurns(Router router, ServerData data, StubServer server) {
        this.router = router;
        this.data = data;
        this.server = server;
        seed = data.seed.getAsJsonObject("sharesTurn").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("transfers")) {
            transfers.add(e.getAsJsonObject());
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("records")) {
                lastRecordId = Math.max(lastRecordId, r.getAsJsonObject().get("btyGufenzhuanrangShepiId").getAsInt());
            }
        }
        router.on("GET", "/yxc/sharesTurn/list", this::list);
        router.on("GET", "/yxc/sharesTurn/detail", this::detail);
        router.on("POST", "/yxc/sharesTurn/searchName", this::searchName);
        router.on("POST", "/yxc/sharesTurn/dmList", this::dmList);
        router.on("POST", "/yxc/sharesTurn/add", this::add);
        router.on("POST", "/yxc/sharesTurn/update", this::update);
        router.on("GET", "/yxc/sharesTurn/approvalList", this::approvalList);
        router.on("GET", "/yxc/sharesTurn/shenpi", this::shenpi);
    }

    /** GET list?account: the transfers the user applied for or is a party of, newest first. */
    private JsonObject list(Request request) {
        JsonObject user = data.userByMobile(request.param("account"));
        if (user == null) {
            return Router.fail(500, "未获取到登陆者账号");
        }
        JsonArray rows = new JsonArray();
        for (int i = transfers.size() - 1; i >= 0; i--) {
            JsonObject transfer = transfers.get(i);
            if (concerns(transfer, user)) {
                rows.add(row(transfer, last(transfer)));
            }
        }
        return listReply(rows);
    }

    /** GET detail?account&id&shopId: the transfer's latest record at each node reached, by node. */
    private JsonObject detail(Request request) {
        JsonObject user = data.userByMobile(request.param("account"));
        JsonObject transfer = transfer(request.param("id"));
        if (user == null || transfer == null) {
            return Router.fail(500, user == null ? "未获取到登陆者账号" : "未找到该转让");
        }
        if (!concerns(transfer, user) && latestOf(transfer, ServerData.loginName(user)) == null) {
            return Router.fail(500, "无权查看该转让");
        }
        JsonArray rows = new JsonArray();
        for (int node = 1; node < NODES.length; node++) {
            JsonObject latest = null;
            for (JsonElement r : transfer.getAsJsonArray("records")) {
                if (r.getAsJsonObject().get("jiedian").getAsInt() == node) {
                    latest = r.getAsJsonObject();
                }
            }
            if (latest != null) {
                JsonObject row = row(transfer, latest);
                row.addProperty("dd", nameOf(approver(transfer, 2)));
                row.addProperty("yy", nameOf(approver(transfer, 3)));
                rows.add(row);
            }
        }
        return Router.ok(rows, "操作成功");
    }

    /** POST searchName {name}: the staff whose name holds it, as the form fills a party from them. */
    private JsonObject searchName(Request request) {
        String name = request.param("name");
        if (Router.isEmpty(name)) {
            return Router.fail(500, "请输入姓名");
        }
        JsonArray found = new JsonArray();
        for (JsonObject user : data.users()) {
            if (user.get("userName").getAsString().contains(name.trim())) {
                JsonObject person = new JsonObject();
                person.add("id", user.get("id"));
                person.add("xm", user.get("userName"));
                person.add("bm", user.get("deptIdView"));
                person.add("zw", user.get("zhijiView"));
                person.add("sfz", user.get("idCard"));
                person.add("tel", user.get("mobile"));
                found.add(person);
            }
        }
        return Router.ok(found, "操作成功");
    }

    /** POST dmList {account}: the stores the user governs (manages, or leads their team or the team above). */
    private JsonObject dmList(Request request) {
        JsonObject user = data.userByMobile(request.param("account"));
        if (user == null) {
            return Router.fail(500, "未获取到登陆者账号");
        }
        JsonArray stores = new JsonArray();
        for (JsonElement e : data.stores) {
            JsonObject store = e.getAsJsonObject();
            if (governs(user, store)) {
                JsonObject entry = new JsonObject();
                entry.add("bh", store.get("code"));
                entry.add("dm", store.get("name"));
                stores.add(entry);
            }
        }
        return Router.ok(stores, "操作成功");
    }

    /** POST add {account, zr*, sr*, shopId, riqi, xieyi}: a new transfer, awaiting the transferee. */
    private JsonObject add(Request request) {
        JsonObject user = data.userByMobile(request.param("account"));
        if (user == null) {
            return Router.fail(500, "未获取到登陆者账号");
        }
        String refusal = refusal(request, user);
        if (refusal != null) {
            server.log("share transfer refused for " + ServerData.loginName(user) + ": " + refusal);
            return Router.fail(500, refusal);
        }
        JsonObject transfer = new JsonObject();
        int id = transfers.isEmpty() ? 1 : transfers.get(transfers.size() - 1).get("btyGufenzhuanrangId").getAsInt() + 1;
        transfer.addProperty("btyGufenzhuanrangId", id);
        transfer.addProperty("createUser", ServerData.loginName(user));
        transfer.addProperty("createTime", data.formatNow());
        transfer.add("records", new JsonArray());
        fill(transfer, request, user);
        transfers.add(transfer);
        JsonObject record = newRecord(transfer, 1);
        server.log("share transfer " + id + " applied for by " + ServerData.loginName(user) + ": "
                + transfer.get("zrName").getAsString() + " -> " + transfer.get("srName").getAsString() + ", "
                + storeName(transfer) + "; " + awaits(record));
        return Router.ok(new JsonPrimitive(String.valueOf(id)), "提交成功");
    }

    /** POST update {account, btyGufenzhuanrangId, the form's fields}: a rejected transfer, changed, awaits its node again. */
    private JsonObject update(Request request) {
        JsonObject user = data.userByMobile(request.param("account"));
        JsonObject transfer = transfer(request.param("btyGufenzhuanrangId"));
        if (user == null || transfer == null) {
            return Router.fail(500, user == null ? "未获取到登陆者账号" : "未找到该转让");
        }
        String refusal = !concerns(transfer, user) ? "无权修改该转让"
                : !"2".equals(last(transfer).get("shStatus").getAsString()) ? "该转让未被驳回，不能修改"
                : refusal(request, user);
        if (refusal != null) {
            server.log("change of share transfer " + transfer.get("btyGufenzhuanrangId") + " refused for "
                    + ServerData.loginName(user) + ": " + refusal);
            return Router.fail(500, refusal);
        }
        fill(transfer, request, user);
        JsonObject record = newRecord(transfer, last(transfer).get("jiedian").getAsInt());
        server.log("share transfer " + transfer.get("btyGufenzhuanrangId") + " changed by " + ServerData.loginName(user)
                + ": " + transfer.get("zrName").getAsString() + " -> " + transfer.get("srName").getAsString() + ", "
                + storeName(transfer) + "; " + awaits(record));
        return Router.ok(new JsonPrimitive(transfer.get("btyGufenzhuanrangId").getAsString()), "修改成功");
    }

    /**
     * GET approvalList?account&shopId&dm&shStatus: the transfers the user approves at some node, each
     * with the user's latest record (1 awaiting them, 2 rejected, 3 approved), newest first.
     */
    private JsonObject approvalList(Request request) {
        JsonObject user = data.userByMobile(request.param("account"));
        if (user == null) {
            return Router.fail(500, "未获取到登陆者账号");
        }
        JsonArray rows = new JsonArray();
        for (int i = transfers.size() - 1; i >= 0; i--) {
            JsonObject transfer = transfers.get(i);
            JsonObject record = latestOf(transfer, ServerData.loginName(user));
            if (record != null && Router.matches(record, "shStatus", request.param("shStatus"))
                    && Router.matches(transfer, "shopId", request.param("shopId"))
                    && (Router.isEmpty(request.param("dm")) || storeName(transfer).contains(request.param("dm").trim()))) {
                rows.add(row(transfer, record));
            }
        }
        return listReply(rows);
    }

    /**
     * GET shenpi?account&btyGufenzhuanrangShepiId&shStatus(3 approve, 2 reject)&shenpiYijina&...:
     * the approver's decision on their node; an approval passes the transfer to the next node.
     */
    private JsonObject shenpi(Request request) {
        JsonObject user = data.userByMobile(request.param("account"));
        JsonObject transfer = transfer(request.param("btyGufenzhuanrangId"));
        JsonObject record = null;
        for (JsonElement r : transfer == null ? new JsonArray() : transfer.getAsJsonArray("records")) {
            if (r.getAsJsonObject().get("btyGufenzhuanrangShepiId").getAsString().equals(request.param("btyGufenzhuanrangShepiId"))) {
                record = r.getAsJsonObject();
            }
        }
        String status = request.param("shStatus");
        String reason = request.param("shenpiYijina") == null ? "" : request.param("shenpiYijina").trim();
        String refusal = user == null ? "未获取到登陆者账号"
                : record == null ? "未找到该审批"
                : !record.get("approver").getAsString().equals(ServerData.loginName(user)) ? "您不是该节点的审批人"
                : !"1".equals(record.get("shStatus").getAsString()) ? "该节点已审批"
                : !"2".equals(status) && !"3".equals(status) ? "审批结果不正确"
                : "2".equals(status) && reason.isEmpty() ? "请填写驳回原因" : null;
        if (refusal != null) {
            server.log("share transfer approval refused" + (user == null ? "" : " for " + ServerData.loginName(user)) + ": " + refusal);
            return Router.fail(500, refusal);
        }
        record.addProperty("shStatus", status);
        record.addProperty("shenpiShijian", data.formatNow());
        record.addProperty("shenpiYijina", reason);
        int node = record.get("jiedian").getAsInt();
        String decision = "share transfer " + transfer.get("btyGufenzhuanrangId") + ": " + NODES[node] + " ";
        if ("2".equals(status)) {
            server.log(decision + "rejected by " + ServerData.loginName(user) + ", reason: " + reason);
        } else if (node + 1 < NODES.length) {
            server.log(decision + "approved by " + ServerData.loginName(user) + "; " + awaits(newRecord(transfer, node + 1)));
        } else {
            server.log(decision + "approved by " + ServerData.loginName(user) + "; the transfer is approved at every node");
        }
        return Router.ok(new JsonPrimitive(record.get("btyGufenzhuanrangShepiId").getAsString()), "审批成功");
    }

    // --- helpers

    /** Why the form can't be taken (a field missing or not valid, the user no party, ...), or null. */
    private String refusal(Request request, JsonObject user) {
        for (String[] field : FIELDS) {
            if (Router.isEmpty(request.param(field[0]))) {
                return field[1] + "不能为空";
            }
        }
        if (!ValidateIdCardUtil.isIDCard(request.param("zrSfz")) || !ValidateIdCardUtil.isIDCard(request.param("srSfz"))) {
            return (ValidateIdCardUtil.isIDCard(request.param("zrSfz")) ? "受让方" : "转让方") + "身份证号码格式不正确";
        }
        if (!request.param("zrTel").trim().matches("1\\d{10}") || !request.param("srTel").trim().matches("1\\d{10}")) {
            return "手机号码格式不正确";
        }
        String mobile = user.get("mobile").getAsString();
        if (!mobile.equals(request.param("zrTel").trim()) && !mobile.equals(request.param("srTel").trim())) {
            return "转让方或受让方电话与登录手机号不一致";
        }
        JsonObject store = Teams.find(data.stores, "code", request.param("shopId"));
        if (store == null || !governs(user, store)) {
            return "无权转让该门店";
        }
        JsonObject transferee = data.userByMobile(request.param("srTel").trim());
        if (transferee == null || !transferee.get("userName").getAsString().equals(request.param("srName").trim())) {
            return "受让方不是公司员工";
        }
        return null;
    }

    private void fill(JsonObject transfer, Request request, JsonObject user) {
        for (String[] field : FIELDS) {
            transfer.addProperty(field[0], request.param(field[0]).trim());
        }
        transfer.addProperty("riqi", Router.isEmpty(request.param("riqi")) ? data.formatNow().substring(0, 10) : request.param("riqi"));
        transfer.addProperty("updateUser", ServerData.loginName(user));
        transfer.addProperty("updateTime", data.formatNow());
    }

    private JsonObject newRecord(JsonObject transfer, int node) {
        JsonObject record = new JsonObject();
        record.addProperty("btyGufenzhuanrangShepiId", ++lastRecordId);
        record.addProperty("jiedian", node);
        record.addProperty("shStatus", "1");
        record.addProperty("approver", approver(transfer, node));
        record.addProperty("shenpiShijian", "");
        record.addProperty("shenpiYijina", "");
        transfer.getAsJsonArray("records").add(record);
        return record;
    }

    private static String awaits(JsonObject record) {
        return "awaits " + NODES[record.get("jiedian").getAsInt()] + " by " + record.get("approver").getAsString();
    }

    /** The login name of the node's approver. */
    private String approver(JsonObject transfer, int node) {
        JsonObject team = Teams.byId(data.teams, Teams.find(data.stores, "code", transfer.get("shopId").getAsString()).get("teamId").getAsString());
        switch (node) {
            case 1:
                return ServerData.loginName(data.userByMobile(transfer.get("srTel").getAsString()));
            case 2:
                return team.get("leader").getAsString();
            case 3:
                JsonObject above = Teams.byId(data.teams, team.get("pid").getAsString());
                return (above == null ? team : above).get("leader").getAsString();
            default:
                return seed.get(node == 4 ? "headOffice" : "finance").getAsString();
        }
    }

    /** A list row (SharTuanShopListData): the transfer's fields with the record's node and decision. */
    private JsonObject row(JsonObject transfer, JsonObject record) {
        JsonObject row = transfer.deepCopy();
        row.remove("records");
        row.addProperty("dm", storeName(transfer));
        for (String field : new String[]{"btyGufenzhuanrangShepiId", "jiedian", "shStatus", "shenpiShijian", "shenpiYijina"}) {
            row.add(field, record.get(field));
        }
        return router.withServerUrl(row).getAsJsonObject();
    }

    /** A list as SharTuanShopList reads it, whose code 0 means success. */
    private static JsonObject listReply(JsonArray rows) {
        JsonObject reply = Router.ok(rows, "操作成功");
        reply.addProperty("code", 0);
        reply.addProperty("count", rows.size());
        return reply;
    }

    private boolean concerns(JsonObject transfer, JsonObject user) {
        String mobile = user.get("mobile").getAsString();
        return transfer.get("createUser").getAsString().equals(ServerData.loginName(user))
                || transfer.get("zrTel").getAsString().equals(mobile) || transfer.get("srTel").getAsString().equals(mobile);
    }

    private static JsonObject last(JsonObject transfer) {
        JsonArray records = transfer.getAsJsonArray("records");
        return records.get(records.size() - 1).getAsJsonObject();
    }

    /** The approver's latest record on the transfer, or null. */
    private static JsonObject latestOf(JsonObject transfer, String loginName) {
        JsonObject latest = null;
        for (JsonElement r : transfer.getAsJsonArray("records")) {
            if (r.getAsJsonObject().get("approver").getAsString().equals(loginName)) {
                latest = r.getAsJsonObject();
            }
        }
        return latest;
    }

    private JsonObject transfer(String id) {
        for (JsonObject transfer : transfers) {
            if (transfer.get("btyGufenzhuanrangId").getAsString().equals(id == null ? "" : id.trim())) {
                return transfer;
            }
        }
        return null;
    }

    private boolean governs(JsonObject user, JsonObject store) {
        String name = ServerData.loginName(user);
        JsonObject team = Teams.byId(data.teams, store.get("teamId").getAsString());
        JsonObject above = team == null ? null : Teams.byId(data.teams, team.get("pid").getAsString());
        return store.get("manager").getAsString().equals(name)
                || team != null && team.get("leader").getAsString().equals(name)
                || above != null && above.get("leader").getAsString().equals(name);
    }

    private String storeName(JsonObject transfer) {
        return Teams.find(data.stores, "code", transfer.get("shopId").getAsString()).get("name").getAsString();
    }

    private String nameOf(String loginName) {
        return data.userByLoginName(loginName).get("userName").getAsString();
    }
}

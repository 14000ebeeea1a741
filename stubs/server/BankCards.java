// Stand-in for the company's server's bank-card change calls: a person applies for a change of the
// card their pay (yhkyt 1) or dividends (2) go to, with a photo of the signed statement; a
// supervisor of theirs (the users' "supervisors") approves it (status 3) or rejects it with a
// reason (status 2); a rejected one can be changed and sent again (status 1, pending).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

final class BankCards {

    private static final int PENDING = 1;
    private static final int REJECTED = 2;
    private static final int APPROVED = 3;

    private final Router router;
    private final ServerData data;
    private final StubServer server;
    /** The applications, oldest first. */
    private final JsonArray changes = new JsonArray();
    private int lastId;

    BankCards(Router router, ServerData data, StubServer server) {
        this.router = router;
        this.data = data;
        this.server = server;
        router.on("POST", "/api/bankCardChange/myList", this::myList);
        router.on("POST", "/api/bankCardChange/apply", this::apply);
        router.on("POST", "/api/bankCardChange/approveList", this::approveList);
        router.on("POST", "/api/bankCardChange/approve", this::approve);
    }

    /** POST bankCardChange/myList {account}: the user's own applications, newest first. */
    private JsonObject myList(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        return list(change -> change.get("createUser").getAsString().equals(ServerData.loginName(user)));
    }

    /**
     * POST bankCardChange/apply {account, sqr, phone, yhkyt, picture[, id]}: a new application,
     * or with id the user's rejected one changed and sent again.
     */
    private JsonObject apply(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        String yhkyt = request.param("yhkyt");
        if (Router.isEmpty(request.param("sqr")) || Router.isEmpty(request.param("phone"))) {
            return Router.fail(500, "请填写申请人和申请人电话");
        }
        if (!"1".equals(yhkyt) && !"2".equals(yhkyt)) {
            return Router.fail(500, "请选择银行卡用途");
        }
        if (Router.isEmpty(request.param("picture"))) {
            return Router.fail(500, "请上传银行卡更换申明照片");
        }
        String who = ServerData.loginName(user);
        synchronized (changes) {
            JsonObject change;
            if (Router.isEmpty(request.param("id"))) {
                change = new JsonObject();
                change.addProperty("id", "bc" + ++lastId);
                change.addProperty("createTime", data.formatNow());
                change.addProperty("createUser", who);
                changes.add(change);
            } else {
                change = byId(request.param("id"));
                if (change == null || !change.get("createUser").getAsString().equals(who)
                        || change.get("status").getAsInt() != REJECTED) {
                    server.log("bank-card change " + request.param("id") + " of " + who + " can't be sent again");
                    return Router.fail(500, "只有被驳回的申请可以重新提交");
                }
            }
            change.addProperty("sqr", request.param("sqr").trim());
            change.addProperty("phone", request.param("phone").trim());
            change.addProperty("yhkyt", Integer.parseInt(yhkyt));
            change.addProperty("picture", request.param("picture"));
            change.addProperty("status", PENDING);
            change.addProperty("reason", "");
            change.addProperty("updateTime", data.formatNow());
            change.addProperty("updateUser", who);
            server.log(who + " applied for bank-card change " + change.get("id").getAsString()
                    + " (" + (yhkyt.equals("1") ? "工资卡" : "分红卡") + "), pending");
        }
        return Router.ok(new JsonObject(), "提交成功");
    }

    /**
     * POST bankCardChange/approveList {account, status}: the applications of the people the user
     * supervises, newest first, those of the status when one is given (1 pending, 2 rejected, 3
     * approved).
     */
    private JsonObject approveList(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        return list(change -> supervises(user, change) && Router.matches(change, "status", request.param("status")));
    }

    /**
     * POST bankCardChange/approve {account, id, sqr, phone, yhkyt, picture, status[, reason]}: a
     * supervisor of the applicant approves (3) or rejects (2, with a reason) a pending application.
     */
    private JsonObject approve(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        String who = ServerData.loginName(user);
        String status = request.param("status");
        String reason = request.param("reason");
        synchronized (changes) {
            JsonObject change = byId(request.param("id"));
            if (change == null || !supervises(user, change)) {
                server.log(who + " may not approve bank-card change " + request.param("id"));
                return Router.fail(500, "无权审批该申请");
            }
            if (change.get("status").getAsInt() != PENDING) {
                server.log("bank-card change " + request.param("id") + " is not pending, " + who + "'s decision refused");
                return Router.fail(500, "该申请已审批");
            }
            if (!String.valueOf(APPROVED).equals(status) && !String.valueOf(REJECTED).equals(status)) {
                return Router.fail(500, "审批结果有误");
            }
            if (status.equals(String.valueOf(REJECTED)) && Router.isEmpty(reason)) {
                server.log(who + "'s rejection of bank-card change " + request.param("id") + " refused: no reason");
                return Router.fail(500, "请输入驳回原因");
            }
            change.addProperty("status", Integer.parseInt(status));
            change.addProperty("reason", status.equals(String.valueOf(REJECTED)) ? reason.trim() : "");
            change.addProperty("updateTime", data.formatNow());
            change.addProperty("updateUser", who);
            server.log(who + (status.equals(String.valueOf(APPROVED)) ? " approved" : " rejected")
                    + " bank-card change " + change.get("id").getAsString() + " of " + change.get("createUser").getAsString()
                    + (status.equals(String.valueOf(REJECTED)) ? ": " + reason.trim() : ""));
        }
        return Router.ok(new JsonObject(), "操作成功");
    }

    /** Whether the user is a supervisor of the application's applicant. */
    private boolean supervises(JsonObject user, JsonObject change) {
        JsonObject applicant = data.userByLoginName(change.get("createUser").getAsString());
        return applicant != null && applicant.getAsJsonArray("supervisors").contains(user.get("loginName"));
    }

    private JsonObject byId(String id) {
        for (JsonElement e : changes) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The list replies (BankCardChangeApplyBean, BankCardChangeApproveBean): the applications that
     * match, newest first, and their count.
     */
    private JsonObject list(Predicate<JsonObject> matching) {
        JsonArray found = new JsonArray();
        synchronized (changes) {
            for (int i = changes.size() - 1; i >= 0; i--) {
                JsonObject change = changes.get(i).getAsJsonObject();
                if (matching.test(change)) {
                    found.add(change.deepCopy());
                }
            }
        }
        JsonObject reply = Router.ok(found, "操作成功");
        reply.addProperty("count", found.size());
        return reply;
    }
}

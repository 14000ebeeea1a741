// Stand-in for the company's server, whose code we don't have: the routes and what each does. A
// part of the app's calls may keep its routes and data in a class of its own, made by this
// constructor, that registers them with on / onGateway. Replies use the app's envelope
// {"code":200,"success":true,"msg":..,"message":..,"data":..}; a refused request gets
// success=false, the error code and the server's message, with HTTP 200 so that the app reads and
// shows the message.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    /** URLConstants.WX_LOGIN_GETAUTHEN / WX_LOGIN_BINDPHONE (serverUrl + "/api/" + path). */
    static final String WX_LOGIN_GETAUTHEN = "/api/wx/getAuthen";
    static final String WX_LOGIN_BINDPHONE = "/api/wx/bindPhone";

    interface Handler {
        JsonObject handle(Request request);
    }

    /** A gateway call's handler, given the user its token belongs to. */
    interface GatewayHandler {
        JsonObject handle(Request request, JsonObject user);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = template.substring(1).split("/");
            this.handler = handler;
        }

        /** Fills the request's {name} path values and answers true when the path fits. */
        boolean matches(Request request) {
            if (!method.equals(request.method)) {
                return false;
            }
            String[] parts = request.path.substring(1).split("/", -1);
            if (parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(parts[i])) {
                    return false;
                }
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    request.pathValues.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                }
            }
            return true;
        }
    }

    private final ServerData data;
    private final StubServer server;
    private final List<Route> routes = new ArrayList<>();
    /** The gateway's calls by "key?handle=handle". */
    private final Map<String, GatewayHandler> gatewayCalls = new HashMap<>();
    private final Exams exams;

    Router(ServerData data, StubServer server) {
        this.data = data;
        this.server = server;
        // phone + SMS code
        on("GET", "/api/login/vCode/{mobile}", this::sendSmsCode);
        on("POST", "/api/login", this::login);
        on("GET", "/api/getLoginUser", this::loginUser);
        on("POST", "/api/setUmengDeviceToken/{deviceToken}", this::setUmengDeviceToken);
        // the profile
        on("PUT", "/api/auth/appUser", this::saveProfile);
        // WeChat
        on("GET", WX_LOGIN_GETAUTHEN, this::wechatLogin);
        on("POST", WX_LOGIN_BINDPHONE, this::wechatBind);
        // settings
        on("POST", "/api/wx/clearAuthen", this::wechatUnbind);
        on("DELETE", "/api/logout", this::logout);
        // the main screen
        on("GET", "/api/workspace/menu", this::workspaceMenu);
        on("GET", "/api/notify/statistics", this::notifyStatistics);
        on("GET", "/api/page/myPage", this::myPage);
        on("GET", "/api/appversion/checkAppVersion", this::checkAppVersion);
        // courses by category
        on("GET", "/api/trainCategory/list", this::trainCategories);
        on("GET", "/api/trainSubject/list", this::trainSubjects);
        // a course's files and the user's progress
        on("GET", "/api/trainSubjectFiles/list", this::subjectFiles);
        on("POST", "/api/subjectFileProcess/setStudyProgress", this::setStudyProgress);
        on("GET", "/api/subjectFileProcess/getStatus", this::studyStatus);
        // the gateway: Constant.XCX_URL + ConstXcxUrl key, ?handle=
        on("GET", "/xcx/{key}", this::gateway);
        onGateway("dian?handle=queryGerenxinxi", (request, user) -> ok(personRecord(user), "操作成功"));
        onGateway("message?handle=updateMima", this::changePassword);
        // exams
        exams = new Exams(this, data, server);
        // the message board
        new Notes(this, data, server);
        // photos and bank-card changes
        new Uploads(this, data, server);
        new BankCards(this, data, server);
        // share transfers
        new SharesTurns(this, data, server);
        // study records and statistics
        new StudyStatistics(this, data, server, exams);
        new Teams(this, data, server); // teams, their stores and the stores' staff
        new Forecasts(this, data, server); // purchase forecasts
        new Salaries(this, data, server); // salary approval
        // chat, its contacts and directory; its groups, channels, chat rooms, favourites and files
        Im im = new Im(this, data, server);
        new ImContacts(this, data, server, im);
        new ImGroups(this, data, server, im);
        // store checks
        new StoreChecks(this, data, server);
        // shop building
        new BuildShops(this, data, server);
        // last, after the gateway's own POST paths: a call that carries a password sends it in the body
        on("POST", "/xcx/{key}", this::gateway);
    }

    void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    void onGateway(String call, GatewayHandler handler) {
        gatewayCalls.put(call, handler);
    }

    JsonObject route(Request request) {
        for (Route route : routes) {
            if (route.matches(request)) {
                return route.handler.handle(request);
            }
        }
        server.log("not served by the stand-in yet: " + request.method + " " + request.path
                + (request.query.isEmpty() ? "" : "?" + request.query));
        return fail(404, "not served by the stand-in yet: " + request.method + " " + request.path);
    }

    // --- phone + SMS code

    /** GET login/vCode/{mobile}: sends (logs) a 6-digit code valid for 5 minutes. */
    private JsonObject sendSmsCode(Request request) {
        String mobile = request.pathValue("mobile");
        JsonObject user = data.userByMobile(mobile);
        if (user == null) {
            server.log("SMS code refused, unknown phone " + mobile);
            return fail(500, "该手机号未注册");
        }
        String code = data.newSmsCode(mobile);
        server.log("SMS code for " + mobile + ": " + code);
        // data is an empty object, not null: the app's Rx wrapper emits nothing for a null data
        return ok(new JsonObject(), "发送成功");
    }

    /** POST login {account: mobile, password: SMS code}. */
    private JsonObject login(Request request) {
        String mobile = request.param("account");
        String code = request.param("password");
        if (isEmpty(mobile) || isEmpty(code)) {
            return fail(500, "请输入手机号和验证码");
        }
        JsonObject user = data.userByMobile(mobile);
        if (user == null) {
            return fail(500, "该手机号未注册");
        }
        ServerData.SmsCode sent = data.smsCode(mobile);
        if (sent == null) {
            return fail(500, "请先获取验证码");
        }
        if (data.now() > sent.expiresAt) {
            data.useSmsCode(mobile);
            server.log("login refused for " + mobile + ": code expired");
            return fail(500, "验证码已过期");
        }
        if (!sent.code.equals(code.trim())) {
            server.log("login refused for " + mobile + ": wrong code");
            return fail(500, "验证码错误");
        }
        data.useSmsCode(mobile);
        return ok(session(user, request), "登录成功");
    }

    /** GET getLoginUser: the user the token belongs to. */
    private JsonObject loginUser(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        return ok(userJson(user), "操作成功");
    }

    /** PUT auth/appUser: the fields sent, those left empty keep their values (gender is kept as sex). */
    private JsonObject saveProfile(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        for (String field : new String[] {"nickName", "gender", "birthday", "city", "county", "email"}) {
            if (!isEmpty(request.param(field))) {
                user.addProperty(field.equals("gender") ? "sex" : field, request.param(field));
            }
        }
        server.log(ServerData.loginName(user) + " saved the profile: nickname " + request.param("nickName"));
        return ok(null, "操作成功");
    }

    /** POST setUmengDeviceToken/{deviceToken}: remembers the push token for the user. */
    private JsonObject setUmengDeviceToken(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        String deviceToken = request.pathValue("deviceToken");
        data.setDeviceToken(user, deviceToken);
        server.log("UMeng device token for " + ServerData.loginName(user) + ": " + deviceToken);
        return ok(new JsonObject(), "操作成功");
    }

    // --- WeChat

    /**
     * GET WX_LOGIN_GETAUTHEN?code=: WXEntryActivity reads token, user, isBind and uuid from the top
     * level of the reply, so they are given there as well as in data. A code bound to a user logs
     * in; any code gets a uuid for a later bind (the app's rebind flow uses it too).
     */
    private JsonObject wechatLogin(Request request) {
        String code = request.param("code");
        if (isEmpty(code)) {
            return fail(500, "缺少微信授权码");
        }
        String uuid = data.newWechatUuid(code);
        JsonObject user = data.userByWechatCode(code);
        JsonObject result;
        if (user != null) {
            result = session(user, request);
            server.log("WeChat login of " + ServerData.loginName(user) + " (code " + code + ")");
        } else {
            result = new JsonObject();
            result.addProperty("token", "");
            result.add("user", JsonNull.INSTANCE);
            result.addProperty("isBind", false);
            server.log("WeChat code " + code + " is not bound; uuid " + uuid + " for binding");
        }
        result.addProperty("uuid", uuid);
        JsonObject reply = ok(result, user != null ? "登录成功" : "请绑定账号");
        for (Map.Entry<String, JsonElement> e : result.entrySet()) {
            reply.add(e.getKey(), e.getValue());
        }
        return reply;
    }

    /** POST WX_LOGIN_BINDPHONE {account, password, uuid}: binds the WeChat to the account, logs in. */
    private JsonObject wechatBind(Request request) {
        String account = request.param("account");
        String password = request.param("password");
        String uuid = request.param("uuid");
        String code = data.wechatCodeOfUuid(uuid);
        if (code == null) {
            return fail(500, "绑定参数已失效，请重新微信授权");
        }
        JsonObject user = data.userByAccount(account);
        if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
            server.log("WeChat bind refused for " + account + ": wrong account or password");
            return fail(500, "账号或密码错误");
        }
        data.bindWechat(code, user);
        data.forgetWechatUuid(uuid);
        server.log("WeChat code " + code + " bound to " + ServerData.loginName(user));
        JsonObject result = session(user, request);
        result.addProperty("uuid", uuid);
        return ok(result, "绑定成功");
    }

    /** POST wx/clearAuthen: the user's WeChat is no longer bound to the account. */
    private JsonObject wechatUnbind(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        data.unbindWechat(user);
        server.log("WeChat unbound from " + ServerData.loginName(user));
        return ok(null, "解除绑定成功");
    }

    /** DELETE logout: the token opens nothing from now on. */
    private JsonObject logout(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        data.forgetToken(request.token());
        server.log(ServerData.loginName(user) + " logged out");
        return ok(null, "退出成功");
    }

    // --- the main screen

    /**
     * GET workspace/menu: the workspace's groups of entries (MenuData). An entry's yuming of
     * "{server}" stands for this server's address.
     */
    private JsonObject workspaceMenu(Request request) {
        if (data.userByToken(request.token()) == null) {
            return unauthorized(request);
        }
        return ok(withServerUrl(data.menu), "操作成功");
    }

    /** GET notify/statistics: the count of message-board notes the user has not read, as a string. */
    private JsonObject notifyStatistics(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        return ok(new JsonPrimitive(String.valueOf(data.unreadNotes(user))), "操作成功");
    }

    /** GET page/myPage: the Mine tab's ads, grid and menu. */
    private JsonObject myPage(Request request) {
        if (data.userByToken(request.token()) == null) {
            return unauthorized(request);
        }
        return ok(data.myPage, "操作成功");
    }

    /**
     * GET appversion/checkAppVersion: the newest version published (VersionBean, and
     * UpdateVersion.Data for the About screen); its file is downloaded from /files/.
     */
    private JsonObject checkAppVersion(Request request) {
        JsonObject version = data.appVersion.deepCopy();
        version.addProperty("appType", "ANDROID");
        version.addProperty("fileDownLink", server.url() + "/files/" + version.remove("fileName").getAsString());
        return ok(version, "操作成功");
    }

    // --- courses

    /** GET trainCategory/list: the top categories with their second-level ones (MainHomeTopBean). */
    private JsonObject trainCategories(Request request) {
        if (data.userByToken(request.token()) == null) {
            return unauthorized(request);
        }
        return ok(data.trainCategories, "操作成功");
    }

    /**
     * GET trainSubject/list: the courses matching id, categoryId, homeCategoryId and a title part
     * (each when given), one page of them (current from 1, size) as MainHomeRecords, each with
     * the user's progress (a course with no files of its own is its own file).
     */
    private JsonObject trainSubjects(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : data.trainSubjects) {
            JsonObject subject = e.getAsJsonObject();
            if (matches(subject, "id", request.param("id")) && matches(subject, "categoryId", request.param("categoryId"))
                    && matches(subject, "homeCategoryId", request.param("homeCategoryId"))
                    && (isEmpty(request.param("title"))
                        || subject.get("title").getAsString().contains(request.param("title").trim()))) {
                found.add(subject);
            }
        }
        JsonObject page = page(found, request);
        for (JsonElement e : page.getAsJsonArray("records")) {
            JsonObject record = e.getAsJsonObject();
            String id = record.get("id").getAsString();
            record.addProperty("isFileFinish", data.hasFinished(user, id));
            record.addProperty("latestProcess", data.latestProcess(user, id));
        }
        return ok(page, "操作成功");
    }

    /**
     * One page (request's current from 1 and size, default 10) of the found items, each a copy
     * with "{server}" filled in, as the app's paged replies carry it.
     */
    JsonObject page(JsonArray found, Request request) {
        int size = intParam(request, "size", 10);
        int current = intParam(request, "current", 1);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(withServerUrl(found.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", String.valueOf(current));
        page.addProperty("size", String.valueOf(size));
        page.addProperty("total", String.valueOf(found.size()));
        page.addProperty("pages", String.valueOf((found.size() + size - 1) / size));
        page.add("records", records);
        page.add("orders", new JsonArray());
        page.addProperty("hitCount", false);
        page.addProperty("optimizeCountSql", true);
        page.addProperty("searchCount", true);
        return page;
    }

    /** A copy of seed data with "{server}" replaced by this server's address. */
    JsonElement withServerUrl(JsonElement seed) {
        return JsonParser.parseString(seed.toString().replace("{server}", server.url()));
    }

    static boolean matches(JsonObject subject, String field, String wanted) {
        return isEmpty(wanted) || wanted.trim().equals(subject.get(field).getAsString());
    }

    static int intParam(Request request, String name, int otherwise) {
        String value = request.param(name);
        int n = isEmpty(value) ? otherwise : Integer.parseInt(value.trim());
        return n < 1 ? otherwise : n;
    }

    /**
     * GET trainSubjectFiles/list?subjectId: the course's files (CoursePlayerBean) with the user's
     * progress; its exam is locked (isPassExam 2) until every other file is finished, and carries
     * the user's sittings of it.
     */
    private JsonObject subjectFiles(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        JsonArray files = new JsonArray();
        boolean allFinished = true;
        for (JsonElement e : data.subjectFiles) {
            JsonObject file = e.getAsJsonObject();
            if (!file.get("subjectId").getAsString().equals(request.param("subjectId"))) {
                continue;
            }
            JsonObject copy = withServerUrl(file).getAsJsonObject();
            boolean finished = data.hasFinished(user, file.get("id").getAsString());
            if (copy.get("fileType").getAsInt() != 5) {
                copy.addProperty("isFileFinish", finished);
                allFinished &= finished;
            }
            files.add(copy);
        }
        for (JsonElement e : files) {
            JsonObject file = e.getAsJsonObject();
            if (file.get("fileType").getAsInt() == 5) {
                String examId = file.get("examId").getAsString();
                // 2 locked; 0 open and not passed yet (the plan's list counts an empty value as
                // locked); 1 passed. An exam taken before opens its result (repairExamNum > 0).
                file.addProperty("isPassExam", !allFinished ? 2 : exams.passed(user, examId) ? 1 : 0);
                file.addProperty("repairExamNum", exams.attemptCount(user, examId));
            }
        }
        return ok(files, "操作成功");
    }

    /**
     * POST subjectFileProcess/setStudyProgress {processType, subjectFileId, subjectId, isFileFinish,
     * latestProcess}: records the user's progress in a course file (or a single-file course) and
     * answers it as getStatus does.
     */
    private JsonObject setStudyProgress(Request request) {
        JsonObject user = data.userByToken(request.token());
        String fileId = request.param("subjectFileId");
        if (user != null && !isEmpty(fileId)) {
            if (!isEmpty(request.param("latestProcess"))) {
                data.setLatestProcess(user, fileId, Integer.parseInt(request.param("latestProcess")));
            }
            if (Boolean.parseBoolean(request.param("isFileFinish"))) {
                data.finish(user, fileId);
                server.log(ServerData.loginName(user) + " finished course file " + fileId);
            }
            server.log(ServerData.loginName(user) + "'s progress in course file " + fileId + ": "
                    + data.latestProcess(user, fileId) + " s");
        }
        return studyStatus(request);
    }

    /** GET subjectFileProcess/getStatus?processType&subjectFileId&subjectId: the user's progress in the file. */
    private JsonObject studyStatus(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        String fileId = request.param("subjectFileId");
        if (isEmpty(fileId)) {
            return fail(500, "缺少课程文件");
        }
        return ok(progress(user, fileId, request), "操作成功");
    }

    /** The user's progress in a file (DataResultResponse); fileCount is the files of its course. */
    private JsonObject progress(JsonObject user, String fileId, Request request) {
        String subjectId = request.param("subjectId") == null ? "" : request.param("subjectId");
        JsonObject progress = new JsonObject();
        progress.add("appUserId", user.get("id"));
        progress.addProperty("id", fileId);
        progress.addProperty("subjectFileId", fileId);
        progress.addProperty("subjectId", subjectId);
        progress.addProperty("processType", Integer.parseInt(request.param("processType")));
        progress.addProperty("isFileFinish", data.hasFinished(user, fileId));
        progress.addProperty("latestProcess", data.latestProcess(user, fileId));
        progress.addProperty("topProcess", data.latestProcess(user, fileId));
        progress.addProperty("fileCount", data.fileCount(subjectId.isEmpty() ? fileId : subjectId));
        return progress;
    }

    /** The gateway's calls: ConstXcxUrl key and handle, the token as the token parameter. */
    private JsonObject gateway(Request request) {
        String call = request.pathValue("key") + "?handle=" + request.param("handle");
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return unauthorized(request);
        }
        GatewayHandler handler = gatewayCalls.get(call);
        if (handler == null) {
            server.log("not served by the stand-in yet: gateway " + call);
            return fail(404, "not served by the stand-in yet: gateway " + call);
        }
        return handler.handle(request, user);
    }

    /** The gateway's updateMima {portal_user_id, login_name (an account), password}: the user's new password. */
    private JsonObject changePassword(Request request, JsonObject user) {
        if (data.userByAccount(request.param("login_name")) != user
                || !user.get("portalUserId").getAsString().equals(request.param("portal_user_id"))) {
            return fail(500, "用户信息不符");
        }
        if (isEmpty(request.param("password"))) {
            return fail(500, "请输入新密码");
        }
        data.setPassword(user, request.param("password"));
        server.log(ServerData.loginName(user) + " changed the password");
        return ok(new JsonObject(), "修改成功");
    }

    /** The person's record (MineMessageBean): name, ID, phone, department, supervisors, bank card. */
    private JsonObject personRecord(JsonObject user) {
        JsonObject record = new JsonObject();
        record.add("xm", user.get("userName"));
        record.add("sfz", user.get("idCard"));
        record.add("tel", user.get("mobile"));
        record.add("dm", user.get("deptIdView"));
        JsonArray supervisors = new JsonArray();
        for (JsonElement name : user.getAsJsonArray("supervisors")) {
            JsonObject supervisor = data.userByLoginName(name.getAsString());
            JsonObject entry = new JsonObject();
            entry.add("gw", supervisor.get("zhijiView"));
            entry.add("fzr", supervisor.get("userName"));
            entry.add("lxfs", supervisor.get("mobile"));
            supervisors.add(entry);
        }
        record.add("zhuguan", supervisors);
        record.add("card_name", user.get("bankName"));
        record.add("yhk", user.get("bankCard"));
        return record;
    }

    // --- shared

    /** Logs the user in: {token, user, isBind} as LoginDataResult reads it. */
    private JsonObject session(JsonObject user, Request request) {
        data.recordLogin(user, request.remoteIp);
        String token = data.newToken(user);
        server.log("token issued for " + ServerData.loginName(user) + ": " + token);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.add("user", userJson(user));
        result.addProperty("isBind", data.wechatCodeOf(user) != null);
        return result;
    }

    /** The user as the app's beans read it (User, PersonMessage), without the password. */
    private JsonObject userJson(JsonObject user) {
        JsonObject json = new JsonObject();
        String[] stringFields = {"id", "loginName", "userName", "mobile", "sex", "idCard", "deptId", "deptIdView",
                "zhiji", "zhijiView", "gangwei", "gangweiView", "roleType", "portalUserId", "renyuanId", "avatar", "nickName",
                "createTime", "lastLoginTime", "lastLoginIp", "deviceToken", "birthday", "city", "county", "email", "qq",
                "dengluCuowuShijian", "useOutdate", "salt", "wxUnionid"};
        for (String field : stringFields) {
            JsonElement value = user.get(field);
            json.addProperty(field, value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        json.addProperty("password", "");
        json.addProperty("uuid", user.get("id").getAsString());
        json.addProperty("delFlag", false);
        json.addProperty("isUse", "1");
        json.addProperty("status", "1");
        json.addProperty("dengluCuowuCishu", 0);
        String wechat = data.wechatCodeOf(user);
        json.addProperty("wxOpenid", wechat == null ? "" : "openid-" + wechat);
        return json;
    }

    JsonObject unauthorized(Request request) {
        server.log("unknown token on " + request.method + " " + request.path);
        return fail(401, "登录已失效，请重新登录");
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("success", true);
        reply.addProperty("msg", msg);
        reply.addProperty("message", msg);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("success", false);
        reply.addProperty("msg", msg);
        reply.addProperty("message", msg);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}

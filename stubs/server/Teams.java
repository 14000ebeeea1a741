// Stand-in for the company's server's team calls: the team tree of people (gateway
// "tuan"), the team's stores with their managers (gateway "shop"), a store's staff and the staff
// dictionaries (gateway "mendian"), the staff sync from DingTalk (/dd/), and the stores a team's
// people make purchase forecasts for (gateway "intelligentOrder"). Seeded from the seed's
// teamMembers, teamStores, employees, storeStaff and staffDicts; the stores themselves are the
// seed's stores (yaoma, deptId), its people the seed's users (by loginName). Lists are newest first.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class Teams {

    private static final int PAGE_SIZE = 10;
    /** A team store's manager fields, by the team rank whose holder fills them. */
    private static final String[][] ROLES = {{"yyjl", "ope_manager"}, {"dd", "supervisor"}, {"ddz", "big_shopowner"}};

    private final ServerData data;
    private final StubServer server;
    /** People of the team tree: id, pid, name, mobile, rank_code, rank_name. */
    private final JsonArray members;
    /** The stores given to teams, with their managers. */
    private final JsonArray teamStores;
    /** Staff records: id, xm, tel, zhiji, gangwei, status (and person, a seed user's loginName). */
    private final JsonArray employees;
    /** Who works in which store: {store, emp}, oldest first. */
    private final JsonArray storeStaff;
    private final JsonObject dicts;
    private int lastId = 5000;

    Teams(Router router, ServerData data, StubServer server) {
        this.data = data;
        this.server = server;
        members = data.seed.getAsJsonArray("teamMembers").deepCopy();
        teamStores = data.seed.getAsJsonArray("teamStores").deepCopy();
        employees = data.seed.getAsJsonArray("employees").deepCopy();
        storeStaff = data.seed.getAsJsonArray("storeStaff").deepCopy();
        dicts = data.seed.getAsJsonObject("staffDicts").deepCopy();
        for (JsonElement e : members) {
            JsonObject user = data.userByLoginName(e.getAsJsonObject().get("person").getAsString());
            e.getAsJsonObject().add("name", user.get("userName"));
            e.getAsJsonObject().add("mobile", user.get("mobile"));
        }
        for (JsonElement e : employees) {
            JsonObject user = data.userByLoginName(e.getAsJsonObject().get("person").getAsString());
            e.getAsJsonObject().add("xm", user.get("userName"));
            e.getAsJsonObject().add("tel", user.get("mobile"));
        }
        router.onGateway("tuan?handle=queryTeamInfoByCurUser", this::myTeam);
        router.onGateway("tuan?handle=queryTeamListByPid", this::teamList);
        router.onGateway("tuan?handle=queryTeamListByPidSearch", this::teamSearch);
        router.onGateway("tuan?handle=queryTeamListByCurUser", this::teamSearch);
        router.onGateway("tuan?handle=getJsonObj", this::member);
        router.onGateway("tuan?handle=add", this::saveMember);
        router.onGateway("tuan?handle=edit", this::saveMember);
        router.onGateway("tuan?handle=del", this::deleteMember);
        router.onGateway("tuan?handle=queryChengjiInfoById", this::inheritedManagers);
        router.onGateway("tuan?handle=queryMdSearchList", this::storeSearch);
        router.onGateway("shop?handle=queryShopListByGwAndId", this::teamStoreList);
        router.onGateway("shop?handle=getJsonObj", this::teamStore);
        router.onGateway("shop?handle=add", this::saveTeamStore);
        router.onGateway("shop?handle=edit", this::saveTeamStore);
        router.onGateway("shop?handle=del", this::deleteTeamStore);
        router.onGateway("mendian?handle=queryZhijiList", (request, user) ->
                Router.ok(dicts.get("team".equals(request.param("type")) ? "teamRanks" : "ranks"), "操作成功"));
        router.onGateway("mendian?handle=queryGangweiList", (request, user) -> Router.ok(posts(request.param("zhiji")), "操作成功"));
        router.onGateway("mendian?handle=queryYgztList", (request, user) -> Router.ok(dicts.get("statuses"), "操作成功"));
        router.onGateway("mendian?handle=queryYgListByKeyWords", this::employeeSearch);
        router.onGateway("mendian?handle=queryMdListByCurUser", this::myStores);
        router.onGateway("mendian?handle=queryRyListByMd", this::staffList);
        router.onGateway("mendian?handle=addDeptEmp", this::addStaff);
        router.onGateway("mendian?handle=delDeptEmp", this::removeStaff);
        router.onGateway("mendian?handle=queryEmpById", this::employee);
        router.onGateway("mendian?handle=updateEmpById", this::updateEmployee);
        router.on("GET", "/dd/public/syncUserFromDDForApp", this::syncFromDingTalk);
        router.onGateway("intelligentOrder?handle=queryMdListByCurUser", this::orderingStores);
    }

    // --- the team tree ("tuan")

    /** queryTeamInfoByCurUser: the user's own place in the team tree (TuanMessageByPersonData). */
    private synchronized JsonObject myTeam(Request request, JsonObject user) {
        JsonObject node = memberByMobile(user.get("mobile").getAsString());
        if (node == null) {
            server.log(ServerData.loginName(user) + " is in no team");
            return Router.fail(500, "当前用户不在团队中");
        }
        return Router.ok(listed(node), "操作成功");
    }

    /**
     * queryTeamListByPid {pid, keyword}: the people directly under pid (TuanListData); an empty pid
     * (the chat tab's directory) stands for the user.
     */
    private synchronized JsonObject teamList(Request request, JsonObject user) {
        JsonArray found = new JsonArray();
        JsonObject me = memberByMobile(user.get("mobile").getAsString());
        String pid = Router.isEmpty(request.param("pid")) && me != null ? me.get("id").getAsString() : request.param("pid");
        for (JsonObject node : children(pid)) {
            if (matches(request.param("keyword"), node, "name", "mobile")) {
                found.add(listed(node));
            }
        }
        server.log("team under " + request.param("pid") + ": " + found.size() + " people");
        return Router.ok(found, "操作成功");
    }

    /**
     * queryTeamListByPidSearch {pid, keyword}: the people anywhere under pid; queryTeamListByCurUser
     * {keyword}: the user and the people anywhere under them.
     */
    private synchronized JsonObject teamSearch(Request request, JsonObject user) {
        List<JsonObject> people = new ArrayList<>();
        if (request.param("pid") != null) {
            addBelow(request.param("pid"), people);
        } else {
            JsonObject self = memberByMobile(user.get("mobile").getAsString());
            if (self != null) {
                people.add(self);
                addBelow(self.get("id").getAsString(), people);
            }
        }
        JsonArray found = new JsonArray();
        for (JsonObject node : people) {
            if (matches(request.param("keyword"), node, "name", "mobile")) {
                found.add(listed(node));
            }
        }
        return Router.ok(found, "操作成功");
    }

    /** getJsonObj {id}: a person of the tree (TuanMessageDetailData). */
    private synchronized JsonObject member(Request request, JsonObject user) {
        JsonObject node = byId(members, request.param("id"));
        return node == null ? Router.fail(500, "团队成员不存在") : Router.ok(node, "操作成功");
    }

    /**
     * add / edit {id, name, mobile, rank_code, rank_name, pid, pid_view}: a person put under pid,
     * or changed. Refused: no superior, a person already in the tree, a superior below the person.
     */
    private synchronized JsonObject saveMember(Request request, JsonObject user) {
        boolean add = "add".equals(request.param("handle"));
        JsonObject node = add ? new JsonObject() : byId(members, request.param("id"));
        JsonObject parent = byId(members, request.param("pid"));
        String mobile = request.param("mobile");
        JsonObject other = Router.isEmpty(mobile) ? null : memberByMobile(mobile.trim());
        String refusal = node == null ? "团队成员不存在"
                : parent == null ? "未获取团队信息"
                : Router.isEmpty(request.param("name")) || Router.isEmpty(mobile) ? "未选择人员"
                : Router.isEmpty(request.param("rank_code")) ? "未选择职级"
                : other != null && other != node ? request.param("name") + "已在团队中"
                : !add && isBelow(parent, node) ? "上级不能是本人或其下级"
                : null;
        if (refusal != null) {
            server.log("team member " + request.param("handle") + " refused: " + refusal);
            return Router.fail(500, refusal);
        }
        if (add) {
            node.addProperty("id", newId());
            node.addProperty("create_time", data.formatNow());
            members.add(node);
        }
        for (String field : new String[] {"pid", "name", "mobile", "rank_code", "rank_name"}) {
            node.addProperty(field, request.param(field).trim());
        }
        node.add("pid_view", parent.get("name"));
        server.log("team member " + node.get("id").getAsString() + (add ? " added: " : " changed: ")
                + node.get("name").getAsString() + " (" + node.get("rank_name").getAsString() + ") under "
                + parent.get("name").getAsString());
        return Router.ok(node, add ? "添加成功" : "更新成功");
    }

    /**
     * del {id, del_flag}: takes the person out of the tree (refused while people are under them);
     * del_flag 1 means they left the company, so their staff record is marked 离职.
     */
    private synchronized JsonObject deleteMember(Request request, JsonObject user) {
        JsonObject node = byId(members, request.param("id"));
        if (node == null || !children(node.get("id").getAsString()).isEmpty()) {
            String refusal = node == null ? "团队成员不存在" : node.get("name").getAsString() + "下还有团队成员，不能删除";
            server.log("team member " + request.param("id") + " not deleted: " + refusal);
            return Router.fail(500, refusal);
        }
        members.remove(node);
        JsonObject employee = find(employees, "tel", node.get("mobile").getAsString());
        if ("1".equals(request.param("del_flag")) && employee != null) {
            employee.addProperty("status", "3");
        }
        server.log("team member " + node.get("id").getAsString() + " deleted: " + node.get("name").getAsString()
                + ("1".equals(request.param("del_flag")) ? " (离职)" : " (在职)"));
        return Router.ok(new JsonArray(), "删除成功");
    }

    /**
     * queryChengjiInfoById {id}: the managers a new store of this person's team takes on, from the
     * person and those above them by their team rank (GetTuanMessageData without a store).
     */
    private synchronized JsonObject inheritedManagers(Request request, JsonObject user) {
        JsonObject managers = new JsonObject();
        for (JsonObject node = byId(members, request.param("id")); node != null; node = byId(members, node.get("pid").getAsString())) {
            String rank = node.get("rank_code").getAsString();
            for (String[] role : ROLES) {
                if (role[0].equals(rank) && !managers.has(role[1])) {
                    managers.add(role[1], node.get("id"));
                    managers.add(role[1] + "_view", node.get("name"));
                }
            }
            if ("dz".equals(rank) && !managers.has("shopowner_tel")) {
                managers.add("shopowner_tel", node.get("mobile"));
                managers.add("shopowner_view", node.get("name"));
            }
        }
        return Router.ok(managers, "操作成功");
    }

    /** queryMdSearchList {keyword}: the stores whose name or yaoma holds the keyword (PersonMD). */
    private synchronized JsonObject storeSearch(Request request, JsonObject user) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.stores) {
            JsonObject store = e.getAsJsonObject();
            if (matches(request.param("keyword"), store, "name", "yaoma")) {
                JsonObject md = new JsonObject();
                md.add("code", store.get("code"));
                md.add("name", store.get("name"));
                md.add("yaoma", store.get("yaoma"));
                found.add(md);
            }
        }
        return Router.ok(found, "操作成功");
    }

    // --- the team's stores ("shop")

    /**
     * queryShopListByGwAndId {team_id, keyword, page}: one page of the stores of the person's team
     * (TeamStoreList): those added under them or that they manage.
     */
    private synchronized JsonObject teamStoreList(Request request, JsonObject user) {
        JsonObject node = byId(members, request.param("team_id"));
        JsonArray found = new JsonArray();
        for (JsonObject teamStore : node == null ? new ArrayList<JsonObject>() : storesOf(node)) {
            JsonObject record = record(teamStore);
            if (matches(request.param("keyword"), record, "name", "yaoma", "code")) {
                found.add(record);
            }
        }
        JsonObject reply = Router.ok(page(found, request), "操作成功");
        reply.addProperty("total", found.size());
        server.log("stores of " + (node == null ? request.param("team_id") : node.get("name").getAsString()) + ": " + found.size());
        return reply;
    }

    /** getJsonObj {id}: a team store (GetTuanMessageData). */
    private synchronized JsonObject teamStore(Request request, JsonObject user) {
        JsonObject teamStore = byId(teamStores, request.param("id"));
        return teamStore == null ? Router.fail(500, "门店不存在") : Router.ok(record(teamStore), "操作成功");
    }

    /**
     * add / edit {id, code, team_id, the managers and their names}: a store given to the team, or
     * changed. Refused: no such store, a store some team has already.
     */
    private synchronized JsonObject saveTeamStore(Request request, JsonObject user) {
        boolean add = "add".equals(request.param("handle"));
        JsonObject teamStore = add ? new JsonObject() : byId(teamStores, request.param("id"));
        JsonObject store = find(data.stores, "code", request.param("code"));
        JsonObject taken = store == null ? null : find(teamStores, "store", store.get("id").getAsString());
        String refusal = teamStore == null || store == null ? "门店不存在"
                : taken != null && taken != teamStore ? store.get("name").getAsString() + "已在团队中"
                : add && byId(members, request.param("team_id")) == null ? "未获取团队信息"
                : null;
        if (refusal != null) {
            server.log("team store " + request.param("handle") + " refused: " + refusal);
            return Router.fail(500, refusal);
        }
        if (add) {
            teamStore.addProperty("id", newId());
            teamStore.addProperty("team_id", request.param("team_id"));
            teamStore.addProperty("create_user", ServerData.loginName(user));
            teamStore.addProperty("create_time", data.formatNow());
            teamStores.add(teamStore);
        }
        teamStore.add("store", store.get("id"));
        for (String field : new String[] {"ope_manager", "supervisor", "big_shopowner", "shopowner_tel"}) {
            String view = field.equals("shopowner_tel") ? "shopowner_view" : field + "_view";
            teamStore.addProperty(field, request.param(field) == null ? "" : request.param(field));
            teamStore.addProperty(view, request.param(view) == null ? "" : request.param(view));
        }
        teamStore.addProperty("update_user", ServerData.loginName(user));
        teamStore.addProperty("update_time", data.formatNow());
        server.log("team store " + teamStore.get("id").getAsString() + (add ? " added: " : " changed: ")
                + store.get("name").getAsString() + " (营运经理 " + teamStore.get("ope_manager_view").getAsString()
                + ", 督导 " + teamStore.get("supervisor_view").getAsString() + ", 大店长 "
                + teamStore.get("big_shopowner_view").getAsString() + ", 店长 " + teamStore.get("shopowner_view").getAsString() + ")");
        // the app reads an added store's reply as a list, a changed one's as the record
        return Router.ok(add ? new JsonArray() : record(teamStore), add ? "添加成功" : "更新成功");
    }

    /** del {id}: the store leaves its team. */
    private synchronized JsonObject deleteTeamStore(Request request, JsonObject user) {
        JsonObject teamStore = byId(teamStores, request.param("id"));
        if (teamStore == null) {
            server.log("team store " + request.param("id") + " not deleted: no such store");
            return Router.fail(500, "门店不存在");
        }
        teamStores.remove(teamStore);
        server.log("team store " + teamStore.get("id").getAsString() + " deleted: " + record(teamStore).get("name").getAsString());
        return Router.ok(new JsonArray(), "删除成功");
    }

    // --- a store's staff ("mendian")

    /** queryYgListByKeyWords {keyword}: the staff whose name or phone holds the keyword (PersonMessageOut). */
    private synchronized JsonObject employeeSearch(Request request, JsonObject user) {
        JsonArray found = new JsonArray();
        for (JsonElement e : employees) {
            if (matches(request.param("keyword"), e.getAsJsonObject(), "xm", "tel")) {
                found.add(employeeJson(e.getAsJsonObject()));
            }
        }
        server.log("staff found for '" + request.param("keyword") + "': " + found.size());
        return Router.ok(found, "操作成功");
    }

    /**
     * queryMdListByCurUser: the stores of the user's team and of those under them, and those the
     * user works in (DataMenDian).
     */
    private synchronized JsonObject myStores(Request request, JsonObject user) {
        List<JsonObject> stores = teamStoresOf(user);
        JsonObject employee = find(employees, "tel", user.get("mobile").getAsString());
        for (JsonElement e : storeStaff) {
            if (employee != null && e.getAsJsonObject().get("emp").equals(employee.get("id"))) {
                addOnce(stores, byId(data.stores, e.getAsJsonObject().get("store").getAsString()));
            }
        }
        JsonArray found = new JsonArray();
        for (JsonObject store : stores) {
            found.add(md(store));
        }
        return Router.ok(found, "操作成功");
    }

    /** queryRyListByMd {ym (the store's yaoma or code), keyword, page}: one page of its staff (PersonUser). */
    private synchronized JsonObject staffList(Request request, JsonObject user) {
        JsonObject store = storeByYm(request.param("ym"));
        if (store == null) {
            return Router.fail(500, "门店不存在");
        }
        JsonArray found = new JsonArray();
        for (int i = storeStaff.size() - 1; i >= 0; i--) {
            JsonObject staff = storeStaff.get(i).getAsJsonObject();
            JsonObject employee = byId(employees, staff.get("emp").getAsString());
            if (staff.get("store").equals(store.get("id")) && matches(request.param("keyword"), employee, "xm", "tel")) {
                JsonObject row = employeeJson(employee);
                row.add("emp_id", row.remove("id"));
                row.add("dept_id", store.get("deptId"));
                found.add(row);
            }
        }
        JsonObject reply = Router.ok(page(found, request), "操作成功");
        reply.addProperty("total", found.size());
        server.log("staff of " + store.get("name").getAsString() + ": " + found.size());
        return reply;
    }

    /** addDeptEmp {dept_id, emp_id}: the person joins the store; refused when they work there already. */
    private synchronized JsonObject addStaff(Request request, JsonObject user) {
        JsonObject store = find(data.stores, "deptId", request.param("dept_id"));
        JsonObject employee = byId(employees, request.param("emp_id"));
        String refusal = store == null ? "门店不存在" : employee == null ? "人员不存在"
                : staffEntry(store, employee) != null ? employee.get("xm").getAsString() + "已在该门店" : null;
        if (refusal != null) {
            server.log("staff add refused: " + refusal);
            return Router.fail(500, refusal);
        }
        JsonObject staff = new JsonObject();
        staff.add("store", store.get("id"));
        staff.add("emp", employee.get("id"));
        storeStaff.add(staff);
        server.log(employee.get("xm").getAsString() + " added to the staff of " + store.get("name").getAsString());
        return Router.ok(new JsonArray(), "添加成功");
    }

    /** delDeptEmp {dept_id, emp_id, del_flag}: the person leaves the store; del_flag 1 also marks them 离职. */
    private synchronized JsonObject removeStaff(Request request, JsonObject user) {
        JsonObject store = find(data.stores, "deptId", request.param("dept_id"));
        JsonObject employee = byId(employees, request.param("emp_id"));
        JsonObject staff = store == null || employee == null ? null : staffEntry(store, employee);
        if (staff == null) {
            server.log("staff removal refused: " + request.param("emp_id") + " is not on the staff of " + request.param("dept_id"));
            return Router.fail(500, "该人员不在此门店");
        }
        storeStaff.remove(staff);
        if ("1".equals(request.param("del_flag"))) {
            employee.addProperty("status", "3");
        }
        server.log(employee.get("xm").getAsString() + " removed from the staff of " + store.get("name").getAsString()
                + ("1".equals(request.param("del_flag")) ? " (离职)" : " (在职)"));
        return Router.ok(new JsonArray(), "删除成功");
    }

    /** queryEmpById {emp_id}: a staff record (GetMessageByEmpIdData). */
    private synchronized JsonObject employee(Request request, JsonObject user) {
        JsonObject employee = byId(employees, request.param("emp_id"));
        return employee == null ? Router.fail(500, "人员不存在") : Router.ok(employeeJson(employee), "操作成功");
    }

    /**
     * updateEmpById {id, xm, tel, status, zhiji, gangwei}: changes a staff record. A post is kept
     * only when the rank allows it; an unknown status or rank is refused.
     */
    private synchronized JsonObject updateEmployee(Request request, JsonObject user) {
        JsonObject employee = byId(employees, request.param("id"));
        String status = request.param("status");
        String rank = request.param("zhiji");
        String refusal = employee == null ? "人员不存在"
                : !Router.isEmpty(status) && label(dicts.getAsJsonArray("statuses"), status) == null ? "状态不存在"
                : !Router.isEmpty(rank) && label(dicts.getAsJsonArray("ranks"), rank) == null ? "职级不存在"
                : null;
        if (refusal != null) {
            server.log("staff change refused: " + refusal);
            return Router.fail(500, refusal);
        }
        List<String> posts = new ArrayList<>();
        for (String post : (request.param("gangwei") == null ? "" : request.param("gangwei")).split(",")) {
            if (label(posts(rank), post) != null) {
                posts.add(post);
            }
        }
        employee.addProperty("xm", request.param("xm"));
        employee.addProperty("tel", request.param("tel"));
        employee.addProperty("status", status == null ? "" : status);
        employee.addProperty("zhiji", rank == null ? "" : rank);
        employee.addProperty("gangwei", String.join(",", posts));
        JsonObject changed = employeeJson(employee);
        server.log("staff " + employee.get("id").getAsString() + " changed: " + changed.get("xm").getAsString() + ", "
                + changed.get("status_view").getAsString() + ", " + changed.get("zhiji_view").getAsString() + ", "
                + changed.get("gangwei_view").getAsString());
        return Router.ok(changed, "修改成功");
    }

    /**
     * GET /dd/public/syncUserFromDDForApp?yaoma: takes into the store's staff the people whom
     * DingTalk places in the store's department (a seed user's deptId) and who are not there yet,
     * as 在职.
     */
    private synchronized JsonObject syncFromDingTalk(Request request) {
        JsonObject store = storeByYm(request.param("yaoma"));
        if (store == null) {
            server.log("DingTalk sync refused: no store " + request.param("yaoma"));
            return Router.fail(500, "门店不存在");
        }
        List<String> added = new ArrayList<>();
        for (JsonElement e : employees) {
            JsonObject employee = e.getAsJsonObject();
            JsonObject person = employee.has("person") ? data.userByLoginName(employee.get("person").getAsString()) : null;
            if (person != null && person.get("deptId").equals(store.get("deptId")) && staffEntry(store, employee) == null) {
                JsonObject staff = new JsonObject();
                staff.add("store", store.get("id"));
                staff.add("emp", employee.get("id"));
                storeStaff.add(staff);
                employee.addProperty("status", "1");
                added.add(employee.get("xm").getAsString());
            }
        }
        server.log("DingTalk sync of " + store.get("name").getAsString() + ": added " + (added.isEmpty() ? "nobody" : String.join(", ", added)));
        return Router.ok(new JsonPrimitive(added.isEmpty() ? "同步完成，人员无变化" : "同步完成，新增" + String.join("、", added)), "同步完成");
    }

    /**
     * intelligentOrder's queryMdListByCurUser: the stores a purchase forecast can be made for, those
     * of the user's team and of those under them (DataOrderingBean).
     */
    private synchronized JsonObject orderingStores(Request request, JsonObject user) {
        JsonArray found = new JsonArray();
        for (JsonObject store : teamStoresOf(user)) {
            JsonObject bean = new JsonObject();
            for (String field : new String[] {"id", "code", "name", "yaoma"}) {
                bean.add(field, store.get(field));
            }
            found.add(bean);
        }
        server.log("stores of " + ServerData.loginName(user) + "'s team: " + found.size());
        return Router.ok(found, "操作成功");
    }

    // --- shared

    /** The stores of the user's team and of those under them. */
    private List<JsonObject> teamStoresOf(JsonObject user) {
        List<JsonObject> stores = new ArrayList<>();
        JsonObject self = memberByMobile(user.get("mobile").getAsString());
        List<JsonObject> people = new ArrayList<>();
        if (self != null) {
            people.add(self);
            addBelow(self.get("id").getAsString(), people);
        }
        for (JsonObject node : people) {
            for (JsonObject teamStore : storesOf(node)) {
                addOnce(stores, byId(data.stores, teamStore.get("store").getAsString()));
            }
        }
        return stores;
    }

    /** A person of the tree as the lists show them (TuanListData): their stores, shop and team counts. */
    private JsonObject listed(JsonObject node) {
        JsonObject listed = node.deepCopy();
        JsonArray mdList = new JsonArray();
        for (JsonElement e : teamStores) {
            if (e.getAsJsonObject().get("shopowner_tel").equals(node.get("mobile"))) {
                mdList.add(md(byId(data.stores, e.getAsJsonObject().get("store").getAsString())));
            }
        }
        listed.add("md_list", mdList);
        listed.addProperty("shop_qty", String.valueOf(storesOf(node).size()));
        listed.addProperty("team_qty", String.valueOf(children(node.get("id").getAsString()).size()));
        return listed;
    }

    /** The team stores added under the person or that they manage, newest first. */
    private List<JsonObject> storesOf(JsonObject node) {
        List<JsonObject> found = new ArrayList<>();
        for (int i = teamStores.size() - 1; i >= 0; i--) {
            JsonObject teamStore = teamStores.get(i).getAsJsonObject();
            boolean manages = teamStore.get("shopowner_tel").equals(node.get("mobile"));
            for (String[] role : ROLES) {
                manages |= teamStore.get(role[1]).equals(node.get("id"));
            }
            if (manages || teamStore.get("team_id").equals(node.get("id"))) {
                found.add(teamStore);
            }
        }
        return found;
    }

    /** A team store with its store's code, name, yaoma and department (TeamStoreListData). */
    private JsonObject record(JsonObject teamStore) {
        JsonObject store = byId(data.stores, teamStore.get("store").getAsString());
        JsonObject record = teamStore.deepCopy();
        record.add("code", store.get("code"));
        record.add("name", store.get("name"));
        record.add("yaoma", store.get("yaoma"));
        record.add("dept_id", store.get("deptId"));
        JsonObject owner = find(employees, "tel", teamStore.get("shopowner_tel").getAsString());
        record.addProperty("shopowner", owner == null ? "" : owner.get("id").getAsString());
        record.addProperty("status", "1");
        return record;
    }

    /** A store as a store list names it (Md, DataMenDian): dm its name, ym its yaoma. */
    private static JsonObject md(JsonObject store) {
        JsonObject md = new JsonObject();
        md.add("dm", store.get("name"));
        md.add("ym", store.get("yaoma"));
        md.add("dept_id", store.get("deptId"));
        return md;
    }

    /** A staff record with the names of its status, rank and posts (PersonMessageOut). */
    private JsonObject employeeJson(JsonObject employee) {
        JsonObject json = new JsonObject();
        for (String field : new String[] {"id", "xm", "tel", "status", "zhiji", "gangwei"}) {
            json.add(field, employee.get(field));
        }
        String rank = employee.get("zhiji").getAsString();
        json.addProperty("status_view", String.valueOf(label(dicts.getAsJsonArray("statuses"), employee.get("status").getAsString())));
        json.addProperty("zhiji_view", String.valueOf(label(dicts.getAsJsonArray("ranks"), rank)));
        List<String> posts = new ArrayList<>();
        for (String post : employee.get("gangwei").getAsString().split(",")) {
            if (label(posts(rank), post) != null) {
                posts.add(label(posts(rank), post));
            }
        }
        json.addProperty("gangwei_view", String.join(",", posts));
        return json;
    }

    /** The posts a rank may hold. */
    private JsonArray posts(String rank) {
        JsonObject posts = dicts.getAsJsonObject("posts");
        return rank != null && posts.has(rank) ? posts.getAsJsonArray(rank) : new JsonArray();
    }

    private static String label(JsonArray dict, String value) {
        JsonObject entry = find(dict, "value", value);
        return entry == null ? null : entry.get("label").getAsString();
    }

    private JsonObject staffEntry(JsonObject store, JsonObject employee) {
        for (JsonElement e : storeStaff) {
            if (e.getAsJsonObject().get("store").equals(store.get("id")) && e.getAsJsonObject().get("emp").equals(employee.get("id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The store a ym names: its yaoma, or its code (the team's store list hands on the code). */
    private JsonObject storeByYm(String ym) {
        JsonObject store = find(data.stores, "yaoma", ym);
        return store != null ? store : find(data.stores, "code", ym);
    }

    private JsonObject memberByMobile(String mobile) {
        return find(members, "mobile", mobile);
    }

    /** The people directly under pid, newest first. */
    private List<JsonObject> children(String pid) {
        List<JsonObject> found = new ArrayList<>();
        for (int i = members.size() - 1; i >= 0; i--) {
            if (members.get(i).getAsJsonObject().get("pid").getAsString().equals(pid)) {
                found.add(members.get(i).getAsJsonObject());
            }
        }
        return found;
    }

    private void addBelow(String pid, List<JsonObject> people) {
        for (JsonObject child : children(pid)) {
            people.add(child);
            addBelow(child.get("id").getAsString(), people);
        }
    }

    /** Whether the node is the person or someone under them. */
    private boolean isBelow(JsonObject node, JsonObject person) {
        for (JsonObject at = node; at != null; at = byId(members, at.get("pid").getAsString())) {
            if (at == person) {
                return true;
            }
        }
        return false;
    }

    private String newId() {
        return String.valueOf(++lastId);
    }

    /** One page ({@code page} from 1) of ten. */
    private static JsonArray page(JsonArray found, Request request) {
        int page = Router.intParam(request, "page", 1);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            rows.add(found.get(i));
        }
        return rows;
    }

    /** An empty keyword matches everything; else one of the fields must hold it. */
    private static boolean matches(String keyword, JsonObject item, String... fields) {
        if (Router.isEmpty(keyword)) {
            return true;
        }
        for (String field : fields) {
            if (item.has(field) && item.get(field).getAsString().contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    private static void addOnce(List<JsonObject> list, JsonObject item) {
        if (item != null && !list.contains(item)) {
            list.add(item);
        }
    }

    static JsonObject byId(JsonArray list, String id) {
        return find(list, "id", id);
    }

    static JsonObject find(JsonArray list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list) {
            if (e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(value.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

// Stand-in for the company's server's study-record and learning-statistics calls. It keeps nothing of
// its own: each reply is worked out from the courses and their files
// (data.trainSubjects, data.subjectFiles), the study progress that ServerData keeps and the exam
// sittings that Exams keeps, for the seed's users and stores. Every course is for everyone; a
// course is begun when one of its files has progress (an exam file: a sitting) and done when each
// of its files is finished (an exam file: passed). A user's people are the user and everyone who
// has them among their supervisors, down the line; a store is theirs when its manager is one of
// them, and its staff are its manager and the users of its department (deptIdView ending in its
// name). An exam that no course file holds is a standalone exam.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StudyStatistics {

    private final Router router;
    private final ServerData data;
    private final StubServer server;
    private final Exams exams;

    private interface UserCall {
        JsonObject handle(Request request, JsonObject user);
    }

    StudyStatistics(Router router, ServerData data, StubServer server, Exams exams) {
        this.router = router;
        this.data = data;
        this.server = server;
        this.exams = exams;
        on("/api/trainSubject/trainRecord", this::trainRecord);
        on("/api/trainSubject/examRecord", this::examRecord);
        on("/api/trainData/subjectList", this::subjectList);
        on("/api/trainData/downStatisList", this::downStatisList);
        on("/api/trainData/teamLearnStatisList", this::teamLearnStatisList);
        on("/api/trainData/listTeamDetail", (request, user) -> peopleDetail(request, user, false));
        on("/api/trainData/listEmpDetail", (request, user) -> peopleDetail(request, user, true));
        on("/api/rest/dict/listDictsByCode", this::dicts);
    }

    private void on(String path, UserCall call) {
        router.on("GET", path, request -> {
            JsonObject user = data.userByToken(request.token());
            return user == null ? router.unauthorized(request) : call.handle(request, user);
        });
    }

    // --- the user's records

    /**
     * GET trainSubject/trainRecord?isFinish&current&size: one page (StudyRecord) of the courses,
     * those done (isFinish 1) or not (0), each with the share of its files done (processPercent).
     */
    private JsonObject trainRecord(Request request, JsonObject user) {
        String isFinish = request.param("isFinish");
        JsonArray found = new JsonArray();
        for (JsonElement e : data.trainSubjects) {
            JsonObject course = e.getAsJsonObject();
            int done = filesDone(user, course);
            if (Router.isEmpty(isFinish) || isFinish.trim().equals(done == files(course).size() ? "1" : "0")) {
                JsonObject record = course.deepCopy();
                record.addProperty("processPercent", done * 100 / files(course).size() + "%");
                record.addProperty("isFileFinish", data.hasFinished(user, course.get("id").getAsString()));
                record.addProperty("latestProcess", data.latestProcess(user, course.get("id").getAsString()));
                found.add(record);
            }
        }
        server.log(ServerData.loginName(user) + "'s training records" + which(isFinish) + ": " + found.size()
                + " of " + data.trainSubjects.size() + " courses");
        return Router.ok(router.page(found, request), "操作成功");
    }

    /**
     * GET trainSubject/examRecord?isFinish&current&size: one page of the standalone exams, those
     * passed (isFinish 1) or not (0), as courses of file type 5 that open the exam (repairExamNum:
     * the user's sittings, so that one sat opens its result).
     */
    private JsonObject examRecord(Request request, JsonObject user) {
        String isFinish = request.param("isFinish");
        JsonArray found = new JsonArray();
        for (JsonObject exam : standaloneExams()) {
            String id = exam.get("id").getAsString();
            if (Router.isEmpty(isFinish) || isFinish.trim().equals(exams.passed(user, id) ? "1" : "0")) {
                JsonObject record = new JsonObject();
                record.addProperty("id", id);
                record.add("title", exam.get("examName"));
                record.add("subtitle", exam.get("examExplain"));
                record.addProperty("classification", "");
                record.addProperty("fileType", 5);
                record.addProperty("repairExamNum", exams.attemptCount(user, id));
                found.add(record);
            }
        }
        server.log(ServerData.loginName(user) + "'s exam records" + which(isFinish) + ": " + found.size()
                + " of " + standaloneExams().size() + " standalone exams");
        return Router.ok(router.page(found, request), "操作成功");
    }

    private static String which(String isFinish) {
        return Router.isEmpty(isFinish) ? "" : "1".equals(isFinish.trim()) ? " (passed)" : " (not passed)";
    }

    // --- by course, then store, then person

    /** GET trainData/subjectList?current&size: each course's figures over the user's people (StaticsPersonData). */
    private JsonObject subjectList(Request request, JsonObject user) {
        List<JsonObject> people = people(user);
        JsonArray rows = new JsonArray();
        StringBuilder log = new StringBuilder();
        for (JsonElement e : data.trainSubjects) {
            JsonObject course = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", course.get("id"));
            row.add("subjectId", course.get("id"));
            row.add("title", course.get("title"));
            row.add("name", course.get("title"));
            for (String field : new String[] {"mobile", "pid", "pidView", "rankCode", "rankName"}) {
                row.addProperty(field, "");
            }
            addFigures(row, people, course);
            rows.add(row);
            log.append(log.length() == 0 ? "" : "; ").append(figures(row, course));
        }
        server.log("course statistics for " + ServerData.loginName(user) + " over " + people.size() + " people: " + log);
        return Router.ok(rowsPage(rows, request), "操作成功");
    }

    /**
     * GET trainData/downStatisList?id&mobile&shopId&current&size (StaticsPersonDataChild) for the
     * course id: with shopId, the store's staff, each done or not (myStatisResult); else the person
     * with this mobile (the user when empty) as myStatisResult, and their stores' figures as rows.
     */
    private JsonObject downStatisList(Request request, JsonObject user) {
        JsonObject course = Teams.byId(data.trainSubjects, request.param("id"));
        if (course == null) {
            return Router.fail(500, "课程不存在");
        }
        String shopId = request.param("shopId");
        String mobile = request.param("mobile");
        JsonArray mine = new JsonArray();
        JsonArray rows = new JsonArray();
        if (!Router.isEmpty(shopId)) {
            JsonObject store = Teams.byId(data.stores, shopId.trim());
            if (store == null) {
                return Router.fail(500, "门店不存在");
            }
            for (JsonObject person : staff(store)) {
                mine.add(statisResult(person, course));
            }
            server.log("course " + course.get("title").getAsString() + " in store " + store.get("name").getAsString()
                    + ": " + finished(mine) + " of " + mine.size() + " done");
        } else {
            JsonObject head = Router.isEmpty(mobile) ? user : data.userByMobile(mobile.trim());
            if (head == null) {
                return Router.fail(500, "人员不存在");
            }
            mine.add(statisResult(head, course));
            StringBuilder log = new StringBuilder();
            for (JsonObject store : stores(head)) {
                JsonObject row = new JsonObject();
                row.add("id", store.get("id"));
                row.addProperty("mobile", "");
                row.add("name", store.get("name"));
                row.add("subjectId", course.get("id"));
                row.add("title", course.get("title"));
                row.add("pid", store.get("teamId"));
                row.add("pidView", store.get("address"));
                row.addProperty("rankCode", "");
                row.addProperty("rankName", "");
                addFigures(row, staff(store), course);
                row.addProperty("isFinish", row.get("passNum").getAsInt() == row.get("totalNum").getAsInt());
                row.addProperty("isPersonMain", false);
                rows.add(row);
                log.append(log.length() == 0 ? "" : "; ").append(figures(row, store));
            }
            server.log("course " + course.get("title").getAsString() + " by store for " + ServerData.loginName(head) + ": " + log);
        }
        JsonObject child = new JsonObject();
        child.add("myStatisResult", mine);
        child.add("pageResult", rowsPage(rows, request));
        return Router.ok(child, "操作成功");
    }

    private JsonObject statisResult(JsonObject person, JsonObject course) {
        JsonObject result = new JsonObject();
        result.addProperty("isFinish", filesDone(person, course) == files(course).size());
        result.add("mobile", person.get("mobile"));
        result.add("myName", person.get("userName"));
        result.add("posCode", person.get("gangwei"));
        result.add("posName", person.get("gangweiView"));
        result.add("rankCode", person.get("zhiji"));
        result.add("rankName", person.get("zhijiView"));
        return result;
    }

    private static int finished(JsonArray results) {
        int done = 0;
        for (JsonElement result : results) {
            done += result.getAsJsonObject().get("isFinish").getAsBoolean() ? 1 : 0;
        }
        return done;
    }

    // --- the statistics panel

    /**
     * GET trainData/teamLearnStatisList?mobile&current&size&searchMobile&searchName
     * (DataRespTuanRecord): the people whom the person with this mobile (the user when empty)
     * supervises, those whose phone or name holds the search, each with the figures of their own
     * people in all the courses (begun: any course; passed: every course done).
     */
    private JsonObject teamLearnStatisList(Request request, JsonObject user) {
        String mobile = request.param("mobile");
        JsonObject head = Router.isEmpty(mobile) ? user : data.userByMobile(mobile.trim());
        if (head == null) {
            return Router.fail(500, "人员不存在");
        }
        String searchMobile = request.param("searchMobile");
        String searchName = request.param("searchName");
        JsonArray rows = new JsonArray();
        for (JsonObject person : data.users()) {
            if (person.getAsJsonArray("supervisors").contains(head.get("loginName"))
                    && (Router.isEmpty(searchMobile) || person.get("mobile").getAsString().contains(searchMobile.trim()))
                    && (Router.isEmpty(searchName) || person.get("userName").getAsString().contains(searchName.trim()))) {
                JsonObject row = new JsonObject();
                row.add("name", person.get("userName"));
                row.add("mobile", person.get("mobile"));
                row.add("rankName", person.get("zhijiView"));
                row.add("rankCode", person.get("zhiji"));
                row.add("pid", head.get("mobile"));
                row.add("pidView", head.get("userName"));
                addFigures(row, people(person), null);
                rows.add(row);
            }
        }
        String search = (Router.isEmpty(searchMobile) ? "" : searchMobile.trim()) + (Router.isEmpty(searchName) ? "" : searchName.trim());
        server.log("team statistics under " + ServerData.loginName(head) + (search.isEmpty() ? "" : " matching " + search)
                + ": " + rows.size() + " people");
        return Router.ok(rowsPage(rows, request), "操作成功");
    }

    /**
     * GET trainData/listTeamDetail / listEmpDetail?posCode&rankCode&current&size (StaticsTuanData):
     * the user's people of this post and rank (each when given), each with their courses (team
     * detail) or every exam (employee detail): isPass 0 not begun / not sat, 1 begun / sat and not
     * passed, 2 done / passed.
     */
    private JsonObject peopleDetail(Request request, JsonObject user, boolean examsOnly) {
        String posCode = request.param("posCode");
        String rankCode = request.param("rankCode");
        JsonArray rows = new JsonArray();
        for (JsonObject person : people(user)) {
            if (!Router.matches(person, "gangwei", posCode) || !Router.matches(person, "zhiji", rankCode)) {
                continue;
            }
            JsonArray list = new JsonArray();
            if (examsOnly) {
                for (JsonElement e : data.seed.getAsJsonArray("exams")) {
                    String id = e.getAsJsonObject().get("id").getAsString();
                    list.add(detail(e.getAsJsonObject().get("examName"),
                            exams.passed(person, id) ? 2 : exams.attemptCount(person, id) > 0 ? 1 : 0));
                }
            } else {
                for (JsonElement e : data.trainSubjects) {
                    list.add(detail(e.getAsJsonObject().get("title"), state(person, e.getAsJsonObject())));
                }
            }
            JsonObject row = new JsonObject();
            row.add("name", person.get("userName"));
            row.add("mobile", person.get("mobile"));
            row.add("rankName", person.get("zhijiView"));
            row.add("posName", person.get("gangweiView"));
            row.add("list", list);
            rows.add(row);
        }
        server.log((examsOnly ? "exam" : "course") + " detail of " + ServerData.loginName(user) + "'s people"
                + (Router.isEmpty(rankCode) ? "" : " of rank " + rankCode.trim()) + (Router.isEmpty(posCode) ? "" : " in post " + posCode.trim())
                + ": " + rows.size() + " people");
        return Router.ok(rowsPage(rows, request), "操作成功");
    }

    private static JsonObject detail(JsonElement title, int isPass) {
        JsonObject entry = new JsonObject();
        entry.add("title", title);
        entry.addProperty("isPass", isPass);
        return entry;
    }

    /** GET rest/dict/listDictsByCode?dictTypeCode: the ranks (ZJ) or posts (GW) the users hold (DataRespZhiji). */
    private JsonObject dicts(Request request, JsonObject user) {
        String type = request.param("dictTypeCode");
        String field = "ZJ".equals(type) ? "zhiji" : "GW".equals(type) ? "gangwei" : null;
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject person : field == null ? new ArrayList<JsonObject>() : data.users()) {
            names.put(person.get(field).getAsString(), person.get(field + "View").getAsString());
        }
        JsonArray dicts = new JsonArray();
        for (Map.Entry<String, String> e : names.entrySet()) {
            JsonObject dict = new JsonObject();
            dict.addProperty("dictId", e.getKey());
            dict.addProperty("dictTypeId", type);
            dict.addProperty("code", e.getKey());
            dict.addProperty("name", e.getValue());
            dict.addProperty("sort", dicts.size() + 1);
            dicts.add(dict);
        }
        return Router.ok(dicts, "操作成功");
    }

    // --- shared

    /**
     * Sets totalNum and participantsNum (the people), actualNum (those who began the course, or
     * any course) and passNum (those who did it, or every course) and passRatio.
     */
    private void addFigures(JsonObject row, List<JsonObject> people, JsonObject course) {
        int actual = 0;
        int passed = 0;
        for (JsonObject person : people) {
            int begun = 0;
            int done = 0;
            for (JsonElement e : course == null ? data.trainSubjects : single(course)) {
                int state = state(person, e.getAsJsonObject());
                begun += state > 0 ? 1 : 0;
                done += state == 2 ? 1 : 0;
            }
            actual += begun > 0 ? 1 : 0;
            passed += done == (course == null ? data.trainSubjects.size() : 1) ? 1 : 0;
        }
        row.addProperty("totalNum", people.size());
        row.addProperty("participantsNum", people.size());
        row.addProperty("actualNum", actual);
        row.addProperty("passNum", passed);
        row.addProperty("passRatio", (people.isEmpty() ? 0 : passed * 100 / people.size()) + "%");
    }

    private static JsonArray single(JsonObject course) {
        JsonArray one = new JsonArray();
        one.add(course);
        return one;
    }

    /** "name begun/passed of total", for the log. */
    private static String figures(JsonObject row, JsonObject named) {
        return (named.has("title") ? named.get("title") : named.get("name")).getAsString() + " "
                + row.get("actualNum").getAsInt() + " begun, " + row.get("passNum").getAsInt() + " passed of " + row.get("totalNum").getAsInt();
    }

    /** One page of rows as the statistics read it (pageNo, pageSize, totalRows, totalPage, rows). */
    private JsonObject rowsPage(JsonArray rows, Request request) {
        JsonObject page = router.page(rows, request);
        JsonObject result = new JsonObject();
        result.addProperty("pageNo", page.get("current").getAsInt());
        result.addProperty("pageSize", page.get("size").getAsInt());
        result.addProperty("totalRows", page.get("total").getAsInt());
        result.addProperty("totalPage", page.get("pages").getAsInt());
        result.add("rows", page.get("records"));
        result.add("rainbow", new JsonArray());
        return result;
    }

    /** 0 not begun, 1 begun, 2 done: the person's state in the course. */
    private int state(JsonObject person, JsonObject course) {
        int done = filesDone(person, course);
        if (done == files(course).size()) {
            return 2;
        }
        for (JsonObject file : files(course)) {
            if (file.get("fileType").getAsInt() == 5 ? exams.attemptCount(person, examId(file)) > 0
                    : data.latestProcess(person, file.get("id").getAsString()) > 0) {
                return 1;
            }
        }
        return done > 0 ? 1 : 0;
    }

    private int filesDone(JsonObject person, JsonObject course) {
        int done = 0;
        for (JsonObject file : files(course)) {
            boolean finished = file.get("fileType").getAsInt() == 5 ? exams.passed(person, examId(file))
                    : data.hasFinished(person, file.get("id").getAsString());
            done += finished ? 1 : 0;
        }
        return done;
    }

    /** The course's files, or the course itself when it has none (a single-file course). */
    private List<JsonObject> files(JsonObject course) {
        List<JsonObject> files = new ArrayList<>();
        for (JsonElement e : data.subjectFiles) {
            if (e.getAsJsonObject().get("subjectId").getAsString().equals(course.get("id").getAsString())) {
                files.add(e.getAsJsonObject());
            }
        }
        if (files.isEmpty()) {
            files.add(course);
        }
        return files;
    }

    /** A course file's exam; an exam course is its exam. */
    private static String examId(JsonObject file) {
        return file.has("examId") && !file.get("examId").isJsonNull() ? file.get("examId").getAsString() : file.get("id").getAsString();
    }

    private List<JsonObject> standaloneExams() {
        Set<String> held = new HashSet<>();
        for (JsonElement e : data.subjectFiles) {
            if (e.getAsJsonObject().get("fileType").getAsInt() == 5) {
                held.add(examId(e.getAsJsonObject()));
            }
        }
        List<JsonObject> standalone = new ArrayList<>();
        for (JsonElement e : data.seed.getAsJsonArray("exams")) {
            if (!held.contains(e.getAsJsonObject().get("id").getAsString())) {
                standalone.add(e.getAsJsonObject());
            }
        }
        return standalone;
    }

    /** The person and everyone who has them among their supervisors, down the line. */
    private List<JsonObject> people(JsonObject head) {
        Set<JsonElement> names = new HashSet<>();
        names.add(head.get("loginName"));
        for (int size = 0; size != names.size(); ) {
            size = names.size();
            for (JsonObject person : data.users()) {
                for (JsonElement supervisor : person.getAsJsonArray("supervisors")) {
                    if (names.contains(supervisor)) {
                        names.add(person.get("loginName"));
                    }
                }
            }
        }
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject person : data.users()) {
            if (names.contains(person.get("loginName"))) {
                people.add(person);
            }
        }
        return people;
    }

    /** The stores whose manager is one of the person's people. */
    private List<JsonObject> stores(JsonObject head) {
        Set<JsonElement> names = new HashSet<>();
        for (JsonObject person : people(head)) {
            names.add(person.get("loginName"));
        }
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement e : data.stores) {
            if (names.contains(e.getAsJsonObject().get("manager"))) {
                stores.add(e.getAsJsonObject());
            }
        }
        return stores;
    }

    /** The store's manager and the users of its department. */
    private List<JsonObject> staff(JsonObject store) {
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject person : data.users()) {
            if (person.get("loginName").equals(store.get("manager"))
                    || person.get("deptIdView").getAsString().endsWith(store.get("name").getAsString())) {
                staff.add(person);
            }
        }
        return staff;
    }
}

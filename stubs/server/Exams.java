// Stand-in for the company's server, whose code we don't have: its exam calls. The exams
// and their papers come from the seed's "exams"; each user's attempts (answers, times, marks) are
// kept here. A submitted paper is marked from its answers: a choice or true/false answer must be
// the right letter(s), each blank of a fill-in must be its answer, and an essay must hold every
// key point of its answer ("、" between them).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class Exams {

    private static final String[] TYPES = {"SINGLE", "MULTI", "JUDGE", "FILL", "QA"};

    /** One sitting of an exam: the answers by question id, its times, and its marks once submitted. */
    private static final class Attempt {
        final Map<String, String> answers = new HashMap<>();
        final long started;
        Long submitted;
        String latestQuestionId;
        int score;

        Attempt(long started) {
            this.started = started;
        }
    }

    private final Router router;
    private final ServerData data;
    private final StubServer server;
    private final Map<String, JsonObject> exams = new LinkedHashMap<>();
    /** login name + "/" + exam id -> the attempts, oldest first. */
    private final Map<String, List<Attempt>> attempts = new HashMap<>();

    Exams(Router router, ServerData data, StubServer server) {
        this.router = router;
        this.data = data;
        this.server = server;
        for (JsonElement e : data.seed.getAsJsonArray("exams")) {
            exams.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().deepCopy());
        }
        router.on("GET", "/api/exam/detail/{examId}", request -> withExam(request, request.pathValue("examId"), this::detail));
        router.on("POST", "/api/exam/save/process", request -> withExam(request, request.param("examId"), this::start));
        router.on("GET", "/api/exam/paper/{examId}", request -> withExam(request, request.pathValue("examId"), this::paper));
        router.on("POST", "/api/exam/save/detail", request -> withExam(request, request.param("examId"), this::saveAnswer));
        router.on("POST", "/api/exam/save/paper", request -> withExam(request, request.param("examId"), this::submit));
        router.on("GET", "/api/bizTestQuestions/paper", request -> withExam(request, request.param("examId"), this::review));
    }

    private interface ExamCall {
        JsonObject handle(Request request, JsonObject user, JsonObject exam);
    }

    private synchronized JsonObject withExam(Request request, String examId, ExamCall call) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        JsonObject exam = examId == null ? null : exams.get(examId);
        if (exam == null) {
            return Router.fail(500, "考试不存在");
        }
        return call.handle(request, user, exam);
    }

    /** The user's attempts at the exam (for the course's file list: taken exams open their result). */
    synchronized int attemptCount(JsonObject user, String examId) {
        return attemptsOf(user, examId).size();
    }

    synchronized boolean passed(JsonObject user, String examId) {
        JsonObject exam = exams.get(examId);
        for (Attempt attempt : attemptsOf(user, examId)) {
            if (attempt.submitted != null && attempt.score >= exam.get("passScore").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private List<Attempt> attemptsOf(JsonObject user, String examId) {
        return attempts.computeIfAbsent(ServerData.loginName(user) + "/" + examId, k -> new ArrayList<>());
    }

    private Attempt last(JsonObject user, JsonObject exam) {
        List<Attempt> list = attemptsOf(user, exam.get("id").getAsString());
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private Attempt lastSubmitted(JsonObject user, JsonObject exam) {
        List<Attempt> list = attemptsOf(user, exam.get("id").getAsString());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).submitted != null) {
                return list.get(i);
            }
        }
        return null;
    }

    /** Sittings left: the first one and the exam's retakes (repairExamNum), less those started. */
    private int chancesLeft(JsonObject user, JsonObject exam) {
        return Math.max(0, 1 + exam.get("repairExamNum").getAsInt() - attemptsOf(user, exam.get("id").getAsString()).size());
    }

    /** Milliseconds left of an attempt in progress (the whole time for none); 0 without a time limit. */
    private long timeLeft(JsonObject exam, Attempt attempt) {
        if (exam.get("isLimitDuration").getAsInt() == 0) {
            return 0;
        }
        long total = exam.get("duration").getAsInt() * 60_000L;
        return attempt == null || attempt.submitted != null ? total : Math.max(0, attempt.started + total - data.now());
    }

    private static int totalScore(JsonObject exam) {
        int total = 0;
        for (JsonElement q : exam.getAsJsonArray("questions")) {
            total += q.getAsJsonObject().get("stemScore").getAsInt();
        }
        return total;
    }

    /** GET exam/detail/{examId}: the rules, the user's chances, and the last sitting's result (ExamDetailBean). */
    private JsonObject detail(Request request, JsonObject user, JsonObject exam) {
        JsonObject detail = new JsonObject();
        for (String field : new String[] {"id", "examName", "examExplain", "passScore", "isLimitDuration", "duration",
                "isOpen", "openStartTime", "openEndTime", "repairExamNum", "answerStatus", "testPaperId", "testPaperName"}) {
            detail.add(field, exam.get(field));
        }
        detail.addProperty("totalScore", totalScore(exam));
        detail.addProperty("totalNum", String.valueOf(exam.getAsJsonArray("questions").size()));
        detail.addProperty("repairExamStatus", exam.get("repairExamNum").getAsInt() > 0 ? 1 : 0);
        detail.addProperty("surplusRepairNum", chancesLeft(user, exam));
        Attempt last = last(user, exam);
        boolean inProgress = last != null && last.submitted == null;
        detail.addProperty("isHandPaper", inProgress ? 0 : 1);
        detail.addProperty("countdown", timeLeft(exam, last));
        detail.addProperty("isOutTime", inProgress && exam.get("isLimitDuration").getAsInt() != 0 && timeLeft(exam, last) == 0 ? 1 : 0);
        if (inProgress) {
            detail.addProperty("latestQuestionId", last.latestQuestionId);
            detail.addProperty("examStartTime", String.valueOf(last.started));
        }
        Attempt marked = lastSubmitted(user, exam);
        if (marked != null) {
            detail.addProperty("userExamPoint", marked.score);
            detail.addProperty("isPassExam", marked.score >= exam.get("passScore").getAsInt() ? 1 : 0);
            detail.addProperty("examTotalTime", (int) ((marked.submitted - marked.started) / 1000));
            detail.add("answerRecords", answerRecords(exam, marked));
        } else {
            detail.addProperty("isPassExam", 0);
            detail.add("answerRecords", new JsonArray());
        }
        return Router.ok(detail, "操作成功");
    }

    /**
     * POST exam/save/process {examId, subjectId}: goes on with the sitting in progress, else starts
     * a new one while chances are left; answers the milliseconds left ("" without a time limit).
     */
    private JsonObject start(Request request, JsonObject user, JsonObject exam) {
        Attempt last = last(user, exam);
        if (last == null || last.submitted != null) {
            if (chancesLeft(user, exam) == 0) {
                server.log(ServerData.loginName(user) + " refused a new sitting of exam " + exam.get("id").getAsString() + ": no chances left");
                return Router.fail(500, "考试机会已用完");
            }
            last = new Attempt(data.now());
            attemptsOf(user, exam.get("id").getAsString()).add(last);
            server.log(ServerData.loginName(user) + " started sitting " + attemptCount(user, exam.get("id").getAsString())
                    + " of exam " + exam.get("id").getAsString());
        }
        long left = timeLeft(exam, last);
        return Router.ok(new JsonPrimitive(left == 0 ? "" : String.valueOf(left)), "操作成功");
    }

    /** GET exam/paper/{examId}: the questions (without their answers) and the sitting's answers so far. */
    private JsonObject paper(Request request, JsonObject user, JsonObject exam) {
        Attempt last = last(user, exam);
        JsonArray questions = new JsonArray();
        for (JsonElement e : exam.getAsJsonArray("questions")) {
            JsonObject question = question(exam, e.getAsJsonObject());
            String answer = last == null || last.submitted != null ? null : last.answers.get(question.get("id").getAsString());
            // a multiple choice's saved answer is listed with commas, as the paper reads it
            question.addProperty("userAnswer", answer == null ? "" : answer.replace('|', ','));
            questions.add(question);
        }
        JsonObject paper = new JsonObject();
        paper.add("questionsResults", questions);
        return Router.ok(paper, "操作成功");
    }

    private static JsonObject question(JsonObject exam, JsonObject seed) {
        JsonObject question = seed.deepCopy();
        question.remove("answer");
        question.add("examId", exam.get("id"));
        question.add("testPaperId", exam.get("testPaperId"));
        return question;
    }

    /** POST exam/save/detail {examId, testPaperId, testQuestionId, stemType, userAnswer}: keeps the answer. */
    private JsonObject saveAnswer(Request request, JsonObject user, JsonObject exam) {
        Attempt last = last(user, exam);
        if (last == null || last.submitted != null) {
            return Router.fail(500, "考试未开始");
        }
        String questionId = request.param("testQuestionId");
        last.answers.put(questionId, request.param("userAnswer") == null ? "" : request.param("userAnswer"));
        last.latestQuestionId = questionId;
        return Router.ok(new JsonPrimitive(questionId), "保存成功");
    }

    /** POST exam/save/paper {examId, subjectId, testPaperId}: marks the sitting (SavePagerResult). */
    private JsonObject submit(Request request, JsonObject user, JsonObject exam) {
        Attempt last = last(user, exam);
        if (last == null || last.submitted != null) {
            return Router.fail(500, "考试未开始");
        }
        last.submitted = data.now();
        last.score = 0;
        for (JsonElement q : exam.getAsJsonArray("questions")) {
            last.score += mark(q.getAsJsonObject(), last.answers.get(q.getAsJsonObject().get("id").getAsString()));
        }
        boolean passed = last.score >= exam.get("passScore").getAsInt();
        server.log(ServerData.loginName(user) + " handed in exam " + exam.get("id").getAsString() + ": " + last.score
                + " of " + totalScore(exam) + ", " + (passed ? "passed" : "not passed"));
        JsonObject result = new JsonObject();
        result.add("examName", exam.get("examName"));
        result.addProperty("examTotalTime", (int) ((last.submitted - last.started) / 1000));
        result.addProperty("userExamPoint", last.score);
        result.addProperty("isPassExam", passed ? 1 : 0);
        result.add("answerRecords", answerRecords(exam, last));
        return Router.ok(result, "交卷成功");
    }

    /** GET bizTestQuestions/paper?examId&testPaperId: the last marked sitting, question by question (GetPagerResultBean). */
    private JsonObject review(Request request, JsonObject user, JsonObject exam) {
        Attempt marked = lastSubmitted(user, exam);
        if (marked == null) {
            return Router.fail(500, "暂无考试记录");
        }
        JsonArray questions = new JsonArray();
        for (JsonElement e : exam.getAsJsonArray("questions")) {
            JsonObject seed = e.getAsJsonObject();
            String answer = marked.answers.get(seed.get("id").getAsString());
            int score = mark(seed, answer);
            JsonObject question = question(exam, seed);
            question.add("answer", seed.get("answer"));
            question.addProperty("userAnswer", answer == null ? "" : answer);
            question.addProperty("userStemScore", score);
            question.addProperty("answerIsOk", score == seed.get("stemScore").getAsInt() ? 1 : 2);
            questions.add(question);
        }
        return Router.ok(questions, "操作成功");
    }

    /** Right, wrong and unanswered questions and the score, by question type (AnswerRecordsBean). */
    private static JsonArray answerRecords(JsonObject exam, Attempt attempt) {
        JsonArray records = new JsonArray();
        for (String type : TYPES) {
            int right = 0;
            int wrong = 0;
            int unanswered = 0;
            int score = 0;
            for (JsonElement e : exam.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (!q.get("stemType").getAsString().equals(type)) {
                    continue;
                }
                String answer = attempt.answers.get(q.get("id").getAsString());
                int points = mark(q, answer);
                score += points;
                if (Router.isEmpty(answer)) {
                    unanswered++;
                } else if (points == q.get("stemScore").getAsInt()) {
                    right++;
                } else {
                    wrong++;
                }
            }
            if (right + wrong + unanswered > 0) {
                JsonObject record = new JsonObject();
                record.add("examId", exam.get("id"));
                record.add("testPaperId", exam.get("testPaperId"));
                record.addProperty("stemType", type);
                record.addProperty("isOk", right);
                record.addProperty("noOk", wrong);
                record.addProperty("noDo", unanswered);
                record.addProperty("answerScore", score);
                records.add(record);
            }
        }
        return records;
    }

    /** The points an answer earns: all of the question's score when right, else none. */
    private static int mark(JsonObject question, String answer) {
        if (Router.isEmpty(answer)) {
            return 0;
        }
        String right = question.get("answer").getAsString();
        boolean ok;
        switch (question.get("stemType").getAsString()) {
            case "MULTI":
                ok = letters(answer).equals(letters(right));
                break;
            case "FILL":
                ok = Arrays.asList(answer.trim().split("\\s*、\\s*")).equals(Arrays.asList(right.split("、")));
                break;
            case "QA":
                ok = true;
                for (String point : right.split("、")) {
                    ok &= answer.contains(point);
                }
                break;
            default:
                ok = answer.trim().equals(right);
        }
        return ok ? question.get("stemScore").getAsInt() : 0;
    }

    private static TreeSet<String> letters(String answer) {
        TreeSet<String> letters = new TreeSet<>();
        for (String letter : answer.split("[|,]")) {
            if (!letter.trim().isEmpty()) {
                letters.add(letter.trim());
            }
        }
        return letters;
    }
}

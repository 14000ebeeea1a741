/*
 * Drives the exam flow end to end against TestServer, through the real activities. start() opens
 * the rules screen, confirms its dialog and builds QuestionActivity from the intent that screen
 * started. sit() then answers the five questions in order, waits for each save's reply, hands the
 * paper in and builds the result screen. State flows between steps through the application's queue
 * of started activities, which next() drains in order, and through the server's request log, which
 * count() reads to prove that a request was or was not sent.
 */
package com.evletor.video.ui.exam.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.ui.activity.GetTestPagerActivity;
import com.evletor.video.ui.activity.StartExaminationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** An exam is sat and marked by the server, retaken while chances last, and its paper reviewed. */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    /**
     * The application whose shadow records every activity started, which next() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call consumes exactly one
        // started screen, in start order; waiting first covers screens started only after a server
        // reply.
        await("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static long count(String request) {
        // Counts log entries equal to the whole request line, such as "POST /api/exam/save/paper";
        // the tests compare counts before and after a tap.
        return TestServer.get().log().stream().filter(request::equals).count();
    }

    /** Gives what was just tapped time to reach the server (when nothing is to be sent). */
    private static void replies() {
        // A fixed 300 ms of wall-clock time, because a refused action gives no reply that could be
        // awaited instead.
        long until = System.currentTimeMillis() + 300;
        await("the replies", () -> System.currentTimeMillis() > until);
    }

    /** Taps the shown dialog's confirming button. */
    private static void confirm() {
        // Runs the posted work that shows the dialog, so getLatestDialog returns it rather than an
        // older one.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    /** The exam's start screen, as the plan's exam entry opens it, and its start dialog confirmed. */
    private QuestionActivity start() {
        StartExaminationActivity rules = Robolectric.buildActivity(StartExaminationActivity.class,
                new Intent().putExtra("id", "301").putExtra("SUBJECTID", "103")).setup().get();
        // The rules come from the server; the total score appearing means they have loaded and the
        // start button is ready.
        await("the rules", () -> withText(screen(rules), "100分") != null);
        rules.findViewById(R.id.tv_startExam).performClick();
        confirm();
        // The start dialog's confirmation is what launches the paper, so its intent is the next
        // one started.
        return open(next());
    }

    private QuestionActivity open(Intent intent) {
        QuestionActivity paper = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        // That text is an option of the first question, so its appearance means the paper's
        // questions have loaded.
        await("the paper", () -> withText(screen(paper), "微笑问候") != null);
        return paper;
    }

    /** Lets the reply to the answer just saved arrive: the paper is handed in after its last save's reply. */
    private static void saved(QuestionActivity paper) {
        // Reads the activity's private loading popup by reflection; it shows while a save is in
        // flight, so waiting until it hides waits for the reply.
        com.lxj.xpopup.core.BasePopupView loading = org.robolectric.util.ReflectionHelpers.getField(paper, "loadingDialog");
        await("the save's reply", () -> !loading.isShow());
    }

    private static void choose(QuestionActivity paper, String... options) {
        for (String option : options) {
            View row = withText(screen(paper), option);
            while (((View) row.getParent()).getId() != R.id.quetion_choice_group) row = (View) row.getParent();
            // The click listener sits on the row that is a direct child of the choice group, so
            // the loop climbs from the option's text up to it; several options each toggle their
            // row.
            row.performClick();
        }
        // Next saves the current answer before moving on, so saved() must follow before the next
        // question is touched.
        paper.findViewById(R.id.tv_next).performClick();
        saved(paper);
    }

    /** The essay question's page (the fill-in's rows hold a field of the same id, for the review). */
    private static View essayPage(View v) {
        // Depth-first search that returns the first essay widget found, or the view itself when
        // none is below it; plain findViewById could return a fill-in row's field with the same
        // id.
        if (v instanceof com.evletor.video.ui.exam.view.QuestionHomeworkEssayWidget || !(v instanceof android.view.ViewGroup)) return v;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = essayPage(((android.view.ViewGroup) v).getChildAt(i));
            if (found instanceof com.evletor.video.ui.exam.view.QuestionHomeworkEssayWidget) return found;
        }
        return v;
    }

    /** Answers the five questions in turn and hands the paper in; the result screen that opens. */
    private IsRunForActivity sit(QuestionActivity paper, String judge, String essay) {
        // The questions come in this order: single choice, multiple choice (three options),
        // true/false, fill-in (typed into et_content), essay.
        choose(paper, "微笑问候");
        choose(paper, "食材保质期", "冷藏温度", "员工着装");
        choose(paper, judge);
        ((EditText) paper.findViewById(R.id.et_content)).setText("倾听");
        paper.findViewById(R.id.tv_next).performClick();
        saved(paper);
        ((EditText) essayPage(screen(paper)).findViewById(R.id.et_reply)).setText(essay);
        // The card's submit hands the paper in, and its confirm dialog must be accepted before the
        // result screen starts.
        paper.findViewById(R.id.tv_card_submit).performClick();
        confirm();
        IsRunForActivity result = Robolectric.buildActivity(IsRunForActivity.class, next()).setup().get();
        // The score text is filled only when the marks arrive from the server, so an empty tv_a
        // means they are still pending.
        await("the marks", () -> ((TextView) result.findViewById(R.id.tv_a)).getText().length() > 0);
        return result;
    }

    @Test
    public void aPaperAnsweredRightScoresFullMarksAndIsReviewed() {
        TestServer.logIn("13800000002", "lisi");
        // The true/false answered "错误" and the full essay give every mark: 100, passed, with one
        // retake left.
        IsRunForActivity result = sit(start(), "错误", "要做到微笑、问候、致谢");
        assertEquals("考试成绩：100分", ((TextView) result.findViewById(R.id.tv_a)).getText().toString());
        assertEquals("已通过", ((TextView) result.findViewById(R.id.tv_isExamRun)).getText().toString());
        assertEquals("(剩1次)", ((TextView) result.findViewById(R.id.tv_shengyu)).getText().toString());

        // The result screen's next button opens the review of the marked paper.
        result.findViewById(R.id.tv_next).performClick();
        GetTestPagerActivity review = Robolectric.buildActivity(GetTestPagerActivity.class, next()).setup().get();
        await("the marked paper", () -> "100".equals(((TextView) review.findViewById(R.id.tv_score)).getText().toString()));
        assertEquals("/100", ((TextView) review.findViewById(R.id.tv_fen)).getText().toString());
        // the answer card's 4 and 5: the fill-in's and the essay's answers, each marked right
        review.findViewById(R.id.tv_qie).performClick();
        assertEquals("倾听", ((TextView) question(review, 4).findViewById(R.id.et_reply)).getText().toString());
        assertEquals("正确", ((TextView) question(review, 4).findViewById(R.id.tvTextFlag)).getText().toString());
        assertEquals("要做到微笑、问候、致谢", ((TextView) question(review, 5).findViewById(R.id.et_reply)).getText().toString());
        assertEquals("正确答案：微笑、问候、致谢", ((TextView) question(review, 5).findViewById(R.id.question_stem_da)).getText().toString());
        // the expanded card marks the question shown: 5, no longer 4
        android.widget.GridView card = review.findViewById(R.id.grid_view2_quan);
        // Grid children are zero-based, so question 5, opened last by question(), is child 4 and
        // gets the selected drawable, while child 3 is back to the plain one.
        assertEquals(R.drawable.oval_28_solid_gray_select, shadowOf(card.getChildAt(4).findViewById(R.id.tv_num).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.oval_28_solid_gray, shadowOf(card.getChildAt(3).findViewById(R.id.tv_num).getBackground()).getCreatedFromResId());
    }

    /** The reviewed question that the expanded answer card's number opens. */
    private static View question(GetTestPagerActivity review, int number) {
        android.widget.GridView card = review.findViewById(R.id.grid_view2_quan);
        // The item position and id are both the question number minus one; idling the looper lets
        // the review list scroll and lay out that question before its holder is looked up.
        card.performItemClick(card, number - 1, number - 1);
        ShadowLooper.idleMainLooper();
        return ((androidx.recyclerview.widget.RecyclerView) review.findViewById(R.id.tv_my_authen))
                .findViewHolderForAdapterPosition(number - 1).itemView;
    }

    @Test
    public void aWrongAnswerLowersTheScoreAndTheLastRetakeIsRefused() {
        TestServer.logIn("13800000003", "wangwu");
        // The true/false answered "正确" and an essay missing a point score 60, not 100.
        IsRunForActivity first = sit(start(), "正确", "微笑、问候");
        assertEquals("考试成绩：60分", ((TextView) first.findViewById(R.id.tv_a)).getText().toString());

        // Retake starts a fresh paper, which open() builds from the started intent.
        first.findViewById(R.id.rl_click_let).performClick();
        IsRunForActivity second = sit(open(next()), "错误", "微笑、问候、致谢");
        assertEquals("考试成绩：100分", ((TextView) second.findViewById(R.id.tv_a)).getText().toString());
        assertEquals("重考机会已用完", ((TextView) second.findViewById(R.id.tv_pre)).getText().toString());
        // Taken after the last sitting so that any further process save would raise the count.
        long sittings = count("POST /api/exam/save/process");
        second.findViewById(R.id.rl_click_let).performClick();
        // The refusal is only a toast; the unchanged count after replies() shows that no new
        // sitting was sent.
        assertEquals("重考机会已用完", ShadowToast.getTextOfLatestToast());
        replies();
        assertEquals(sittings, count("POST /api/exam/save/process"));
    }

    @Test
    public void theTimeLimitRunsOnAfterThePaperWasInTheBackgroundAndHandsItIn() {
        TestServer.logIn("13800000004", "zhaoliu");
        // This exam has no SUBJECTID extra, and its paper's first screen shows "正确", which marks
        // it as loaded.
        StartExaminationActivity rules = Robolectric.buildActivity(StartExaminationActivity.class, new Intent().putExtra("id", "302")).setup().get();
        await("the rules", () -> withText(screen(rules), "100分") != null);
        rules.findViewById(R.id.tv_startExam).performClick();
        confirm();
        QuestionActivity paper = Robolectric.buildActivity(QuestionActivity.class, next()).setup().get();
        await("the paper", () -> withText(screen(paper), "正确") != null);
        long handedIn = count("POST /api/exam/save/paper");
        android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and stopping, then restarting and resuming, puts the activity through
        // backgrounding; the time limit must keep counting across it.
        device.callActivityOnPause(paper); // the app goes to the background, and comes back
        device.callActivityOnStop(paper);
        device.callActivityOnRestart(paper);
        device.callActivityOnStart(paper);
        device.callActivityOnResume(paper);
        // Advances the main looper's clock by the paper's duration extra plus one second, past the
        // deadline; with no extra the default 0 gives one second.
        ShadowLooper.idleMainLooper(paper.getIntent().getIntExtra("duration", 0) + 1000L, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("已到答题截止时间，正在自动交卷", ShadowToast.getTextOfLatestToast());
        // Exactly one hand-in is expected after the automatic submit.
        await("the paper handed in", () -> count("POST /api/exam/save/paper") == handedIn + 1);
    }

    @Test
    public void aPaperWithUnansweredQuestionsIsNotHandedIn() {
        TestServer.logIn("13800000001", "zhangsan");
        QuestionActivity paper = start();
        choose(paper, "微笑问候");
        long handedIn = count("POST /api/exam/save/paper");
        // Only the first of five questions is answered when the card's submit is tapped.
        paper.findViewById(R.id.tv_card_submit).performClick();
        assertEquals("当前有未完成题目，禁止交卷", ShadowToast.getTextOfLatestToast());
        replies();
        assertEquals(handedIn, count("POST /api/exam/save/paper"));
    }

    @Test
    public void aReopenedPaperKeepsItsFillInAndMultipleChoiceAnswers() throws Exception {
        TestServer.logIn("13800000001", "zhangsan");
        QuestionActivity left = start();
        choose(left, "微笑问候");
        // Only one of the three correct options is chosen, so the saved answer is that option's
        // letter alone.
        choose(left, "冷藏温度"); // the multiple choice answered with one option: "B"
        choose(left, "正确");
        ((EditText) left.findViewById(R.id.et_content)).setText("倾听");
        left.findViewById(R.id.tv_next).performClick();
        saved(left);

        // Starting again reopens the unfinished sitting and shows the last question saved, the
        // fill-in, whose field must hold the typed answer.
        QuestionActivity paper = start(); // resumed at the last question saved: the fill-in
        String shown = ((EditText) paper.findViewById(R.id.et_content)).getText().toString();
        // Each previous tap saves the question being left, so passing the multiple choice saves it
        // again as it was restored; three taps go from the fill-in back to the first question.
        for (int i = 0; i < 3; i++) { // back to the first question, saving the multiple choice as shown
            paper.findViewById(R.id.tv_pre).performClick();
            saved(paper);
        }
        // Reads the saved answers straight from the server with the stored token; index 1 of
        // questionsResults is the multiple choice.
        JsonArray answers = JsonParser.parseString(TestServer.call("GET", "/api/exam/paper/301", null,
                SharePreferencesUtils.getHtmlToken())).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("questionsResults");
        // sit() begins with the first question, which the loop above is showing.
        sit(paper, "错误", "微笑、问候、致谢"); // handed in: zhangsan's next sitting starts afresh
        assertEquals("the fill-in shown, and the multiple choice saved back", Arrays.asList("倾听", "B"),
                Arrays.asList(shown, answers.get(1).getAsJsonObject().get("userAnswer").getAsString()));
    }
}

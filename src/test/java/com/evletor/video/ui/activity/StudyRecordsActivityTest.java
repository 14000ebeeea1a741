/*
 * Robolectric tests of the study-record and statistics screens after the logged-in user has
 * finished course 101. studyACourse logs in and reports that course as finished through the app's
 * own API service, so both screens load from server-side progress. The records test checks the
 * pass and fail counts of courses and exams, and that a tapped row starts the course player or the
 * exam with the item's id. The statistics test walks down from a course to its stores and then to
 * one store's staff, building each level from the intent that the previous level started.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evletor.video.App;
import com.evletor.video.R;
import com.evletor.video.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The study and exam records, and a course's figures by store and then person. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // a screen that holds the lists
public class StudyRecordsActivityTest {
    /**
     * The application whose started-activity queue next() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** zhangsan has watched the video course 101 to its end, as its player reports it. */
    private void studyACourse() {
        // The progress is sent under this user's session, so it counts for this user alone.
        TestServer.logIn("13800000001", "zhangsan");
        ((App) app).getAppComponent().getApiService().setAllStudyProgress(RequestBody.create(MediaType.parse("application/json"),
                "{\"processType\":3,\"subjectFileId\":\"101\",\"isFileFinish\":true,\"latestProcess\":30}")).blockingFirst();
    }

    /**
     * Waits until an activity start is queued, then removes it from the queue, so the following
     * call returns the start after it.
     */
    private Intent next() {
        await("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Text of the TextView with this id inside a row, used to read a row's figures.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theRecordsSortCoursesAndExamsByPassedAndARowOpensIt() {
        // The finished course must be on the server before either screen loads its data.
        studyACourse();
        // The records screen shows two groups, training and exams, each with passed and not-passed
        // counts.
        View screen = Robolectric.buildActivity(StudyRecordsActivity.class).setup().get().getWindow().getDecorView();
        // training: the course studied is passed, the other four not; the standalone exam is not passed yet
        await("the counts", () -> withText(screen, "已通过(1)") != null && withText(screen, "未通过(4)") != null
                && withText(screen, "未通过(1)") != null && withText(screen, "已通过(0)") != null);
        // Both the studied course and the exam appear as rows once loaded.
        await("the rows", () -> withText(screen, "企业发展历程") != null && withText(screen, "食品安全考试") != null);
        // The course counts as 100% because the progress sent marked its file as finished.
        assertEquals("进度:100%", text((View) withText(screen, "企业发展历程").getParent(), R.id.tvContent));

        // Tapping the course row starts the player for it rather than any exam screen.
        tapItem(withText(screen, "企业发展历程"));
        Intent course = next();
        assertEquals(CoursePlayerActivity.class.getName(), course.getComponent().getClassName());
        // The player is given the course id 101 that was reported as finished.
        assertEquals("101", course.getStringExtra("id"));
        // Tapping the exam row starts the exam screen instead of the player.
        tapItem(withText(screen, "食品安全考试"));
        Intent exam = next();
        assertEquals(StartExaminationActivity.class.getName(), exam.getComponent().getClassName());
        // The exam is started with its own id, 302.
        assertEquals("302", exam.getStringExtra("id"));
    }

    @Test
    public void aCoursesFiguresGoByStoreAndThenByPerson() {
        // The same finished course feeds the pass figures below.
        studyACourse();
        // The statistics screen lists courses with their head counts and pass figures.
        View courses = Robolectric.buildActivity(StaticsPersonMainActivity.class).setup().get().getWindow().getDecorView();
        await("the courses", () -> withText(courses, "企业发展历程") != null);
        // The figures are read from the views of this course's row.
        View row = (View) withText(courses, "企业发展历程").getParent();
        // zhangsan's people are he, lisi, wangwu and zhaoliu (they have him as supervisor); only he has done it
        assertEquals("4", text(row, R.id.tvPersonCountSum));
        // Only the user who finished the course counts as passed.
        assertEquals("1", text(row, R.id.tvPassedPersonCount));
        // One of four people gives a pass share of 25%.
        assertEquals("通过比例:25%", text(row, R.id.tvPassProportion));

        tapItem(row);
        // The child screen is built from the intent the row tap started, so it receives the same
        // extras the app would pass.
        View stores = Robolectric.buildActivity(StaticsPersonMainChildActivity.class, next()).setup().get().getWindow().getDecorView();
        await("the stores", () -> withText(stores, "静安店") != null && withText(stores, "徐汇店") != null);
        // The user's own row shows as finished.
        assertNotNull("his own row", withText(stores, "已完成"));
        // No one at 静安店 has passed this course.
        assertEquals("通过人数:0", text((View) withText(stores, "静安店").getParent(), R.id.tvOne2));

        tapItem(withText(stores, "静安店"));
        // The staff screen is built from the intent that the store tap started.
        View staff = Robolectric.buildActivity(StaticsPersonMainChildPersonActivity.class, next()).setup().get().getWindow().getDecorView();
        await("the store's staff", () -> withText(staff, "李四") != null);
        // 李四 appears under this store as not finished.
        assertEquals("未完成", text((View) withText(staff, "李四").getParent(), R.id.tvGangWei));
    }
}

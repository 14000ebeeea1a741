package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.evletor.video.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A training plan's files are studied one by one; its exam unlocks once all are done. */
@RunWith(RobolectricTestRunner.class)
public class TrainDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();


    /** Back on the plan (e.g. from a file): it reloads the files and their progress. */
    private static void comeBack(ActivityController<TrainDetailActivity> plan) {
        plan.pause().resume();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // a screen that holds the whole plan
    public void theExamUnlocksOnceEveryFileIsStudied() {
        TestServer.logIn("13800000004", "zhaoliu");
        ActivityController<TrainDetailActivity> plan = Robolectric.buildActivity(TrainDetailActivity.class,
                new Intent().putExtra("id", "103").putExtra("istrain_or_xilie", "1.0")
                        .putExtra("jump_title", "新员工培训计划")).setup();
        View screen = plan.get().getWindow().getDecorView();
        await("the plan's files", () -> withText(screen, "入职考核") != null);

        tapItem(withText(screen, "入职考核"));
        assertEquals("当前考试未解锁", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // a document is recorded as studied when tapped (its reader waits for X5's core here)
        tapItem(withText(screen, "门店岗位手册"));
        tapItem(withText(screen, "服务礼仪要点"));
        assertEquals(WenZhangActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        await("both files recorded", () -> TestServer.get().log().contains("zhaoliu finished course file 1002"));

        comeBack(plan);
        await("the unlocked exam", () -> withText(screen, "考试已解锁") != null);
        tapItem(withText(screen, "入职考核"));
        Intent exam = shadowOf(app).getNextStartedActivity();
        assertEquals(StartExaminationActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("301", exam.getStringExtra("id"));
    }
}

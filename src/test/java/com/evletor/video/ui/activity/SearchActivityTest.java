/*
 * Searches courses as lisi for "安全", checks that a title containing the words shows and one
 * without them does not, then taps the match. Robolectric only records the started intent, so the
 * test checks its target class and its id extra rather than opening the player.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evletor.video.R;
import com.evletor.video.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search courses by a part of their title; a result opens its course. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void aTitlePartFindsItsCoursesAndAResultOpensTheCourse() {
        TestServer.logIn("13800000002", "lisi");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View screen = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_search)).setText("安全");
        search.findViewById(R.id.tv_search).performClick();
        // The awaited title marks the results as loaded.
        await("the results", () -> withText(screen, "食品安全基础") != null);
        // Only after the results have loaded does the missing title mean it was filtered out.
        assertNull("a course without the words", withText(screen, "企业发展历程"));

        tapItem(withText(screen, "食品安全基础"));
        // The tap's intent is taken from the application's queue of started activities.
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // a series (classification 2) plays in the course player
        assertEquals(CoursePlayerActivity.class.getName(), course.getComponent().getClassName());
        // The intent carries the course's id as a string extra.
        assertEquals("201", course.getStringExtra("id"));
    }
}

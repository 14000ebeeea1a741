/*
 * Checks how UmengNotifyActivity turns a tapped push into a screen start. Each test builds the
 * activity with an Intent whose "body" extra holds the push JSON, calls onMessage with that same
 * Intent, and then reads the next Intent the activity started. A router naming a known activity
 * opens that activity, with noteId passed on as a string extra. A router that is unknown or absent
 * shows the expected toast and opens MainActivity instead.
 */
package com.evletor.video.ui.umeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evletor.video.TestServer;
import com.evletor.video.ui.activity.MainActivity;
import com.evletor.video.ui.activity.MessageBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A tapped push: its "router" names the screen to open, the other entries become its extras. */
@RunWith(RobolectricTestRunner.class)
public class UmengNotifyActivityTest {

    /** The screen that the tapped notification's message opens. */
    private static Intent tapped(String router) {
        TestServer.get();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), UmengNotifyActivity.class)
                .putExtra("body", "{\"msg_id\":\"m1\",\"extra\":{\"router\":\"" + router + "\",\"noteId\":\"7\"}}");
        // setup() takes the activity through create, start and resume, and only then is onMessage
        // called directly with the same Intent.
        UmengNotifyActivity activity = Robolectric.buildActivity(UmengNotifyActivity.class, push).setup().get();
        activity.onMessage(push);
        // This removes the first Intent the activity started and gives null if it started none, so
        // a missing start fails the caller with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aPushOpensTheScreenItNamesWithItsExtras() {
        // For example, the router "com.evletor.video.ui.activity.MessageBoardActivity" yields that
        // component, and the body's noteId "7" arrives as the String extra "7".
        Intent screen = tapped(MessageBoardActivity.class.getName());
        assertEquals(MessageBoardActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("7", screen.getStringExtra("noteId"));
    }

    @Test
    public void anUnknownScreenOpensTheMainScreen() {
        Intent screen = tapped("com.evletor.video.ui.activity.NoSuchActivity");
        // The toast is read only after the main looper has run what was posted to it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("界面未找到", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(MainActivity.class.getName(), screen.getComponent().getClassName());
    }

    @Test
    public void aPushWithoutARouterOpensTheMainScreen() {
        TestServer.get();
        // With activity checks on, Robolectric throws when a started Intent matches no declared
        // activity, so the fall-back start must name a real one.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), UmengNotifyActivity.class)
                .putExtra("body", "{\"msg_id\":\"m1\",\"extra\":{\"noteId\":\"7\"}}");
        UmengNotifyActivity activity = Robolectric.buildActivity(UmengNotifyActivity.class, push).setup().get();
        activity.onMessage(push);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("界面未找到", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Tests the splash screen's three starts. Agreeing to the privacy popup leads to a permission
 * request and then to the login screen after one second. Disagreeing closes the splash. A start
 * with consent and a token already stored goes to the main screen. The tests run the main looper
 * by hand with idleMainLooper, using explicit durations where the one-second delay matters.
 * allowRequestedPermissions plays the system's part: it grants what was asked and feeds the result
 * back to the splash.
 */
package com.evletor.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import com.evletor.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;

/** Privacy consent on first start, then routing by the stored token. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static Intent nextStarted() {
        // Takes the next intent started from the application context, removing it from
        // Robolectric's queue; null when nothing was started.
        return shadowOf((android.app.Application) RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
    }

    /** Answers the permission request the splash made, as a person tapping "allow" would. */
    private static void allowRequestedPermissions(SplashActivity splash) {
        // The permission request is the splash's own started-for-result intent; assertNotNull
        // fails the test if it made none.
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull("the splash asks for its permissions", ask);
        // Android's permission dialog is the activity that request started
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        String[] asked = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(Arrays.asList(asked).contains("android.permission.ACCESS_FINE_LOCATION"));
        // Grants the asked permissions in Robolectric as well, so later permission checks pass,
        // not only the delivered result.
        shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The result carries the asked names and one PERMISSION_GRANTED for each, in the same
        // order.
        shadowOf(splash).receiveResult(ask.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
    }

    @Test
    public void agreeingAsksPermissionsThenOpensLoginAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_agree).performClick();
        // Runs the work posted by the click so the permission request has been made before it is
        // answered.
        ShadowLooper.idleMainLooper();
        allowRequestedPermissions(splash);
        // 900 ms after the permissions: nothing yet; the next 200 ms bring it to 1100 ms, past the
        // one second.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull("nothing opens before the second is up", nextStarted());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent login = nextStarted();
        assertEquals(VerificationCodeLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries "out" in its from extra.
        assertEquals("out", login.getStringExtra("from"));
        assertTrue(splash.isFinishing());
        // the consent is kept: the next start shows no popup
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("privacy", Context.MODE_PRIVATE)
                .getBoolean("pref_key_is_privacy_agree", false));
    }

    @Test
    public void disagreeingClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_cancel).performClick();
        // Two seconds is longer than the splash's one-second delay, so any delayed start would
        // have been recorded.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void aStoredTokenOpensTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("privacy", Context.MODE_PRIVATE).edit()
                .putBoolean("pref_key_is_privacy_agree", true).commit();
        app.getSharedPreferences("userParts", Context.MODE_PRIVATE).edit()
                .putString("token", "Bearer t-1").commit();
        // Reloads the stored user info so the token is in use before the splash is built.
        com.evletor.common.common.UserInfoMgr.INSTANCE.loadUserInfo();
        // All five permissions are granted in advance, so the test does not answer a permission
        // request.
        shadowOf((android.app.Application) app).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent stored, the screen has no agree button at all.
        assertNull("no privacy popup once agreed", splash.findViewById(R.id.tv_agree));
        // 1100 ms carries the looper past the one-second delay before the started intent is read.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

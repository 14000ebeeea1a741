/*
 * Covers the settings screen and the change-password screen as logged-in users. The first test
 * fills the disk cache, clears it, unbinds WeChat and logs out, each through a confirm popup. It
 * then restores the token saved before logout and expects the main screen's calls to be refused.
 * The password tests store portalUserId, and nickName in one case, before building the screen, and
 * compare the server log around the button click. confirm reads the topmost window, so it belongs
 * right after the tap that opens a popup.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.evletor.common.common.UserInfoMgr;
import com.evletor.video.R;
import com.evletor.video.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings: the cache, the WeChat binding, log out; change password refuses a mismatch and keeps the password out of the URL. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Taps the popup's button with this text (the confirm popups are windows over the screen). */
    private static void confirm(String button) {
        // Runs pending main-thread work so the popup has been added as a window before the lookup.
        ShadowLooper.idleMainLooper();
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        // The last entry in the window list is taken as the popup just shown; if no view there has
        // the text, the click throws.
        withText(windows.get(windows.size() - 1), button).performClick();
    }

    @Test
    public void theSettingsClearTheCacheUnbindWechatAndLogOut() {
        TestServer.get();
        TestServer.logIn("13800000002", "lisi");
        // The token is kept before logout so that it can be written back afterwards.
        String token = UserInfoMgr.token;
        // Starting bound lets the unbinding show both in the label and in this flag.
        UserInfoMgr.isBind = true;
        // 3 × 1024 × 1024 = 3,145,728 bytes, which the screen is expected to show as "3M".
        CacheDiskUtils.getInstance().put("page", new byte[3 * 1024 * 1024]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_setting_rom);
        assertEquals("3M", size.getText().toString());

        settings.findViewById(R.id.rl_setting_clear).performClick();
        confirm("确定");
        // Confirming the clear must empty the disk cache entirely.
        assertEquals(0, CacheDiskUtils.getInstance().getCacheSize());

        settings.findViewById(R.id.rl_bind_phone).performClick();
        confirm("确定");
        TextView bound = settings.findViewById(R.id.tv_bind_phone);
        await("the unbinding", () -> "未绑定".equals(bound.getText().toString()));
        assertFalse(UserInfoMgr.isBind);

        settings.findViewById(R.id.button_logout).performClick();
        confirm("确定");
        // The await only peeks at the intent, so getNextStartedActivity still finds it on the next
        // line.
        await("the login screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(VerificationCodeLoginActivity.class.getName(), login.getComponent().getClassName());
        // Of all "logged out" lines, reduce keeps the last, so the check is on the most recent
        // logout.
        assertEquals("lisi logged out", TestServer.get().log().stream().filter(l -> l.contains("logged out")).reduce((a, b) -> b).get());

        // the token kept from before no longer opens the main screen
        RuntimeEnvironment.getApplication().getSharedPreferences("userParts", 0).edit().putString("token", token).commit();
        // Reloads UserInfoMgr from preferences, so the restored old token is the one in use.
        UserInfoMgr.INSTANCE.loadUserInfo();
        // The toast count before the main screen is built is the base for counting its refusals.
        int toasts = ShadowToast.shownToastCount();
        Robolectric.buildActivity(MainActivity.class).setup();
        await("the refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // each of the main screen's five calls is refused: wait for all, so that none lands in the next test
        await("every refusal", () -> ShadowToast.shownToastCount() == toasts + 5);
    }

    @Test
    public void aMismatchedNewPasswordIsRefused() {
        TestServer.get();
        TestServer.logIn("13800000003", "wangwu");
        // portalUserId is stored before the screen is built, as the screen reads the user from
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("userParts", 0).edit().putString("portalUserId", "p1003").commit();
        ChangePassWorldActivity change = Robolectric.buildActivity(ChangePassWorldActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.etNickname)).setText("newpass1");
        ((EditText) change.findViewById(R.id.etContent)).setText("newpass2");
        // The log size before the click marks the start of this test's requests.
        int logged = TestServer.get().log().size();
        change.findViewById(R.id.btnNext).performClick();
        // Runs queued main-thread work so the toast has been shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        // An unchanged log size shows the mismatch is refused before any request.
        assertEquals("nothing sent", logged, TestServer.get().log().size());
    }

    @Test
    public void aNewPasswordIsSentInTheRequestBodyNotItsUrl() {
        TestServer.get();
        TestServer.logIn("13800000003", "wangwu");
        RuntimeEnvironment.getApplication().getSharedPreferences("userParts", 0).edit().putString("portalUserId", "p1003")
                .putString("nickName", "13800000003").commit(); // as the workspace stores them
        ChangePassWorldActivity change = Robolectric.buildActivity(ChangePassWorldActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.etNickname)).setText("newpass7");
        ((EditText) change.findViewById(R.id.etContent)).setText("newpass7");
        int logged = TestServer.get().log().size();
        change.findViewById(R.id.btnNext).performClick();
        // The success toast is awaited because the change goes through the server.
        await("the change", () -> "修改成功,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.logSince(logged).contains("wangwu changed the password"));
        // No log line since the mark holds "newpass7", and the server logs each request's line, so
        // the password is not in the URL.
        assertFalse("the request line (as logs and proxies keep it) holds the password",
                TestServer.logSince(logged).stream().anyMatch(l -> l.contains("newpass7")));
    }
}

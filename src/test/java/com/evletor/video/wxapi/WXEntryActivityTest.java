/*
 * Drives WeChat login against the test server, with each test playing WeChat's app. It builds a
 * SendAuth.Resp, packs it into an Intent, launches WXEntryActivity with it, and then waits for the
 * next activity the application starts. A bound code ends in MainActivity with a stored token. A
 * new code first opens BindPhoneActivity, where a wrong verification code is refused with a toast
 * and the right one binds and logs in, so the same code later logs straight in.
 */
package com.evletor.video.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.ui.activity.BindPhoneActivity;
import com.evletor.video.ui.activity.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat login, binding an account the first time. WeChat's app is played by the test. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.get();
    }

    /** What WeChat's app hands back after the person allowed the login. */
    private static Intent authorized(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // Zero is the SDK's success code, and toBundle writes the response's fields into the
        // extras that the activity reads back.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return new Intent().putExtras(extras);
    }

    /**
     * peek leaves the start queued while await polls for it, and get then removes it, so the next
     * call waits for a later start instead of seeing this one again.
     */
    private Intent nextStarted(String what) {
        TestServer.await(what, () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aBoundWechatLogsIn() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, authorized("wx-code-zhangsan"))
                .setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted("the main screen").getComponent().getClassName());
        assertTrue(entry.isFinishing());
        // The token is read from the "userParts" preferences, and the login must have stored it
        // there with a "Bearer " prefix.
        assertTrue(app.getSharedPreferences("userParts", 0).getString("token", "").startsWith("Bearer "));
    }

    @Test
    public void anUnboundWechatBindsAnAccountThenLogsIn() {
        Robolectric.buildActivity(WXEntryActivity.class, authorized("wx-code-new-1")).setup();
        Intent bind = nextStarted("the bind screen");
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The bind screen is built from the very Intent that WXEntryActivity started, so its
        // extras reach BindPhoneActivity.
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) screen.findViewById(R.id.etPhoneNum)).setText("lisi");
        ((EditText) screen.findViewById(R.id.etVerificationCode)).setText("wrong");
        screen.findViewById(R.id.tvLogin).performClick();
        // The refusal arrives after the click returns, so the test waits for its toast before
        // checking that the screen stayed open.
        TestServer.await("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.etVerificationCode)).setText("123456");
        screen.findViewById(R.id.tvLogin).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted("the main screen").getComponent().getClassName());
        // the WeChat is bound now: its next login goes straight in
        Robolectric.buildActivity(WXEntryActivity.class, authorized("wx-code-new-1")).setup();
        assertEquals(MainActivity.class.getName(), nextStarted("the main screen").getComponent().getClassName());
    }
}

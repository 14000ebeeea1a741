/*
 * Robolectric tests of login by phone and SMS code. Before each test the login screen is built
 * with the extra from set to out, and askCodeAndType types the phone, asks for a code, waits for
 * the request to be accepted, types the server's code or a given one, ticks the agreement box and
 * taps login. A good code must start the main screen, finish the login screen, store a Bearer
 * token in the userParts preferences and upload the device token. A wrong code keeps the screen
 * with no token stored, and the agreement link opens the bundled page.
 */
package com.evletor.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.evletor.common.common.UserInfoMgr;
import com.evletor.video.R;
import com.evletor.video.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in with a phone and the SMS code the server sends. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeLoginActivityTest {
    /**
     * The phone is used both for typing and for looking up the code sent to it.
     */
    private static final String PHONE = "13800000002";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh login screen is built before each test.
     */
    private VerificationCodeLoginActivity login;

    @Before
    public void open() {
        TestServer.get();
        // The screen is opened with from set to out.
        login = Robolectric.buildActivity(VerificationCodeLoginActivity.class,
                new Intent().putExtra("from", "out")).setup().get();
    }

    private void askCodeAndType(String code) {
        ((EditText) login.findViewById(R.id.et_phoneNum)).setText(PHONE);
        login.findViewById(R.id.tv_get_verification_code).performClick();
        // The get-code button turns disabled once the request is accepted, so the server has a
        // code for this phone before smsCode reads it.
        TestServer.await("the code to be sent", () -> !login.findViewById(R.id.tv_get_verification_code).isEnabled());
        ((EditText) login.findViewById(R.id.et_verification_code))
                .setText(code != null ? code : TestServer.smsCode(PHONE));
        // The agreement box is ticked before login is tapped.
        login.findViewById(R.id.ck).performClick();
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void theServersCodeLogsInStoresTheSessionAndOpensTheMainScreen() {
        // The device token is set before login so that a successful login can send it to the
        // server for this user.
        UserInfoMgr.INSTANCE.setUmengDeviceToken("device-of-lisi"); // as UMeng's registration gives it
        askCodeAndType(null);
        TestServer.await("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The login screen finishes once the main screen starts.
        assertTrue(login.isFinishing());
        // The session token is read back from the userParts preferences, with an empty default
        // when it is missing.
        String token = app.getSharedPreferences("userParts", 0).getString("token", "");
        // The stored token carries the Bearer prefix.
        assertTrue(token, token.startsWith("Bearer "));
        assertEquals("lisi", UserInfoMgr.INSTANCE.getUserId());
        // The upload may come after the main screen has started, so it is awaited instead of
        // asserted at once.
        TestServer.await("the device token upload", () -> TestServer.get().log()
                .contains("UMeng device token for lisi: device-of-lisi"));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() {
        // A code the server did not send.
        askCodeAndType("000000");
        // The toast shows the server's own message for the wrong code.
        TestServer.await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // The empty default coming back shows that no token was stored.
        assertEquals("", app.getSharedPreferences("userParts", 0).getString("token", ""));
    }

    @Test
    public void theAgreementLinkOpensTheBundledPage() {
        android.widget.TextView consent = login.findViewById(R.id.iv_main_u);
        // The consent text is a Spanned, so its clickable parts can be reached directly.
        android.text.Spanned text = (android.text.Spanned) consent.getText();
        int at = text.toString().indexOf("用户协议");
        // Clicks the first ClickableSpan that covers the first character of 用户协议.
        text.getSpans(at, at + 1, android.text.style.ClickableSpan.class)[0].onClick(consent);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page is loaded from the app's assets, not from the network.
        assertEquals("file:///android_asset/useragr.html", page.getStringExtra("url"));
    }
}

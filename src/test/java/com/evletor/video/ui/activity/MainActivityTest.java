/*
 * Opens MainActivity for seeded users against the stub server and checks what each part shows once
 * the server's replies arrive. open logs the user in and builds the activity, and the checks wait
 * with await because the screen fills in from those replies. The update tests rely on lisi's
 * session being offered a newer version, so its dialog appears on opening. updateDialogs walks the
 * view tree to count UpdateDialog views, which shows that a same-version reply adds none.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.data.bean.VersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The main screen: the workspace menu, courses by category, the Mine tab, the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void server() {
        // Called before each test only for its effect; the returned server is not kept.
        TestServer.get();
    }

    private MainActivity open(String phone, String loginName) {
        TestServer.logIn(phone, loginName);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View decor(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void theWorkspaceShowsTheServersMenuAndAnEntryOpensItsScreen() {
        MainActivity main = open("13800000002", "lisi");
        await("the menu", () -> withText(decor(main), "留言板") != null);
        assertNotNull("the entries' group", withText(decor(main), "门店运营"));
        // endsWith, because the greeting puts text before the name.
        await("the greeting", () -> ((TextView) main.findViewById(R.id.name)).getText().toString().endsWith("李四"));
        // lisi has read none of the two notes on the message board
        await("the unread badge", () -> main.findViewById(R.id.tv_msg_count) != null);
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_msg_count)).getText().toString());

        tapItem(withText(decor(main), "留言板"));
        // Pops the started intent and checks only its target class; the screen itself is not
        // built.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageBoardActivity.class.getName(), screen.getComponent().getClassName());
    }

    @Test
    public void aStaleTokenIsRefused() {
        // Writes a token straight into userParts and reloads UserInfoMgr so the activity's calls
        // send it; commit writes synchronously, so the reload reads the new value.
        app.getSharedPreferences("userParts", 0).edit().putString("token", "Bearer 0123stale").commit();
        com.evletor.common.common.UserInfoMgr.INSTANCE.loadUserInfo();
        int toasts = ShadowToast.shownToastCount();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // each of the main screen's five calls is refused: wait for all, so that none lands in the next test
        await("every refusal", () -> ShadowToast.shownToastCount() == toasts + 5);
        // No menu text once every call has been refused.
        assertNull("no menu for a stale session", withText(decor(main), "留言板"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // a screen that holds the page's first courses
    public void theStudyTabShowsTheCategoriesAndTheirCourses() {
        MainActivity main = open("13800000002", "lisi");
        main.selectTab(MainActivity.TAB_STUDY);
        await("the first category's courses", () -> withText(decor(main), "企业发展历程") != null);
        assertNotNull("the second category's tab", withText(decor(main), "门店运营"));
        assertNotNull("a course's type, by its fileType", withText(decor(main), "视频"));
        // 食品安全基础 belongs to another category, so its absence shows that only the selected
        // category's courses are in the tree.
        assertNull("another category's course", withText(decor(main), "食品安全基础"));
    }

    @Test
    public void theMineTabShowsTheUserAndItsFirstEntryOpensThePersonalRecord() {
        MainActivity main = open("13800000003", "wangwu");
        // Waits for the user's name on the main screen before switching tabs, so the user's reply
        // has arrived.
        await("the user", () -> ((TextView) main.findViewById(R.id.name)).getText().toString().endsWith("王五"));
        main.selectTab(MainActivity.TAB_MINE);
        await("the Mine menu", () -> withText(decor(main), "个人信息") != null);
        assertEquals("Hi,王五", ((TextView) main.findViewById(R.id.tvMainName)).getText().toString());
        tapItem(withText(decor(main), "个人信息"));
        Intent record = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonMessageActivity.class.getName(), record.getComponent().getClassName());

        // Built with the intent MainActivity started, so any extras it set reach the record
        // screen.
        PersonMessageActivity person = Robolectric.buildActivity(PersonMessageActivity.class, record).setup().get();
        await("the record", () -> "王五".equals(((TextView) person.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("张三", ((TextView) person.findViewById(R.id.tv_du_dao)).getText().toString());
        assertEquals("李四", ((TextView) person.findViewById(R.id.tv_dian_z_hang)).getText().toString());
        assertEquals("6217000000000003", ((TextView) person.findViewById(R.id.tv_h)).getText().toString());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() {
        MainActivity main = open("13800000002", "lisi");
        await("the update dialog", () -> main.findViewById(R.id.tv_update_update) != null);
        assertEquals("员工视频1.2.2", ((TextView) main.findViewById(R.id.tv_update_name)).getText().toString());
        // Storage and install permissions are granted before the click, so the download and
        // install path runs without a prompt.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        main.findViewById(R.id.tv_update_update).performClick();
        await("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Looks in the external cache dir if there is one and in the internal cache otherwise,
        // under the install URI's last path segment.
        File apk = new File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(),
                install.getData().getLastPathSegment());
        assertTrue(apk + " downloaded", apk.length() > 0);
    }

    @Test
    public void theSameVersionOffersNothing() {
        MainActivity main = open("13800000002", "lisi");
        await("the update dialog", () -> main.findViewById(R.id.tv_update_update) != null);
        // A reply for version 1.2.1 is fed straight to the callback, beside the 1.2.2 dialog
        // already open.
        VersionBean same = new VersionBean();
        same.setVersionNumber("1.2.1");
        same.setFileDownLink(TestServer.get().url() + "/files/evletor-1.2.1.apk");
        same.setPop(true);
        main.getVersionSucess(same);
        // Runs whatever the callback posted to the main looper before the dialogs are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // One dialog, the one from opening, so the same version added none.
        assertEquals("only the newer version's dialog", 1, updateDialogs(decor(main)));
    }


    /**
     * Depth-first count of UpdateDialog instances in the tree rooted at v, v itself included; a
     * leaf that is not an UpdateDialog adds 0.
     */
    private static int updateDialogs(View v) {
        int n = v instanceof com.evletor.common.dialog.UpdateDialog ? 1 : 0;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                n += updateDialogs(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }
}

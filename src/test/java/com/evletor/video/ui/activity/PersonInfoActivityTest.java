/*
 * Walks the profile flow from the main screen: the Mine tab, the 个人资料 menu item, an avatar picked
 * through the picture selector, and a saved nickname. It then checks the Mine tab's greeting and
 * the reopened profile field. Each next(...) call takes the screen that the preceding tap started,
 * so the steps must run in this order.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.next;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.start.StartSession;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** The profile: the avatar and the nickname, changed from the Mine tab's menu and shown there. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    @Test
    public void theProfileTakesAnAvatarAndANicknameThatTheMineTabShows() {
        TestServer.get();
        TestServer.logIn("13800000004", "zhaoliu");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The Mine tab must be selected before its menu item can be awaited and tapped.
        main.selectTab(MainActivity.TAB_MINE);
        await("the Mine menu", () -> withText(main.getWindow().getDecorView(), "个人资料") != null);
        tapItem(withText(main.getWindow().getDecorView(), "个人资料"));
        PersonInfoActivity profile = next(main, PersonInfoActivity.class);

        profile.findViewById(R.id.circle_head).performClick();
        // The picker's result is supplied by StartSession.pick with a file from the app's
        // resources, so no gallery takes part.
        StartSession.pick(next(profile, PictureSelectorActivity.class), new File("src/main/res/mipmap/ic_launcher.png"));
        // The upload is confirmed only through the server's log line naming zhaoliu's avatar.
        await("the avatar uploaded", () -> TestServer.get().log().stream().anyMatch(l -> l.startsWith("zhaoliu's avatar is now")));
        ((EditText) profile.findViewById(R.id.et_nickname)).setText("小赵");
        profile.findViewById(R.id.tv_complete).performClick();
        // The profile finishes itself once the save has been done.
        await("the profile saved", profile::isFinishing);

        // The main screen is paused and resumed, as it would be behind the profile, before its
        // greeting is read.
        controller.pause().resume();
        TextView greeting = main.findViewById(R.id.tvMainName);
        // The greeting is expected as "Hi," followed directly by the new nickname.
        await("the nickname on the Mine tab", () -> "Hi,小赵".equals(greeting.getText().toString()));

        tapItem(withText(main.getWindow().getDecorView(), "个人资料"));
        EditText nickname = next(main, PersonInfoActivity.class).findViewById(R.id.et_nickname);
        // The reopened profile's field is expected to hold the saved nickname.
        await("the profile opened with it", () -> "小赵".equals(nickname.getText().toString()));
    }
}

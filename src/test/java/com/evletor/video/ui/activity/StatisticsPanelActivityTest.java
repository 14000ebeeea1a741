/*
 * Exercises the statistics panel's team page and person page, which sit in a view pager, logged in
 * as zhangsan or lisi. open stores the phone as nickName and builds the panel. page finds a page
 * fragment by class, and personPage switches to index 1 and waits for the ranks and the named
 * people. chooseRank picks from the rank popup, found as the topmost window. Where an empty list
 * alone cannot show that a search or filter ran, TestServer's log lines confirm it.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.ui.fragment.StatisticsPanelPersonFragment;
import com.evletor.video.ui.fragment.StatisticsPanelTuanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The statistics panel's team and person pages, their search and filters, a person's courses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // a screen that holds the lists
public class StatisticsPanelActivityTest {
    /**
     * Robolectric's application, used for preferences and for the intents the panel starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open, which each test must call before any helper reads the panel.
     */
    private StatisticsPanelActivity panel;

    /** The panel as the Mine tab opens it, with the phone that the main screen keeps as nickName. */
    private void open(String phone, String loginName) {
        TestServer.logIn(phone, loginName);
        app.getSharedPreferences("userParts", 0).edit().putString("nickName", phone).commit();
        panel = Robolectric.buildActivity(StatisticsPanelActivity.class).setup().get();
    }

    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment f : panel.getSupportFragmentManager().getFragments()) {
            // The first fragment of the class wins; with none, an AssertionError names the missing
            // class.
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The person page, once its people and ranks have come. */
    private View personPage(String... people) {
        ((ViewPager) panel.findViewById(R.id.vp)).setCurrentItem(1);
        StatisticsPanelPersonFragment page = (StatisticsPanelPersonFragment) page(StatisticsPanelPersonFragment.class);
        // Ready only when getZhijiList is non-empty and every named person is shown on the page.
        await("the people and ranks", () -> !page.getZhijiList().isEmpty()
                && java.util.Arrays.stream(people).allMatch(name -> withText(page.getView(), name) != null));
        return page.getView();
    }

    /** Picks a rank in the rank filter's list. */
    private static void chooseRank(View page, String rank) {
        page.findViewById(R.id.rl_authen).performClick();
        // The rank list opens as its own window, so the newest window is searched for the rank.
        await("the ranks' list", () -> withText(last(), rank) != null);
        tapItem(withText(last(), rank));
    }

    private static View last() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The last-added window is treated as the topmost.
        return windows.get(windows.size() - 1);
    }

    @Test
    public void theTeamDrillsDownAndDialsAndAPersonOpensTheirCourses() {
        open("13800000001", "zhangsan");
        View team = page(StatisticsPanelTuanFragment.class).getView();
        await("zhangsan's team", () -> withText(team, "李四") != null && withText(team, "王五") != null);
        // The count in 李四's row is read from its tvOne, beside the name.
        assertEquals("总人数:3", ((TextView) ((View) withText(team, "李四").getParent()).findViewById(R.id.tvOne)).getText().toString());
        tapItem(withText(team, "李四"));
        // Tapping 李四 drills down into lisi's team: 李四 leaves the list while 王五 stays.
        await("lisi's team", () -> withText(team, "李四") == null && withText(team, "王五") != null);
        ((View) withText(team, "13800000003").getParent()).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());

        tapItem(withText(personPage("张三", "李四", "王五"), "王五"));
        // The tap only records an intent; the detail screen is built from that intent here.
        StaticsPersonDetailActivity courses = Robolectric.buildActivity(StaticsPersonDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View screen = courses.getWindow().getDecorView();
        await("wangwu's courses", () -> withText(screen, "企业发展历程") != null);
        // wangwu's row for this course shows 未参加 in its tvZhiJi view.
        assertEquals("未参加", ((TextView) ((View) withText(screen, "企业发展历程").getParent()).findViewById(R.id.tvZhiJi)).getText().toString());
    }

    @Test
    public void aRankFilterAndANameSearchNarrowTheLists() {
        open("13800000001", "zhangsan");
        View people = personPage("张三", "李四", "王五");
        chooseRank(people, "店长");
        // Picking 店长 removes 张三 and 王五, leaving 李四.
        await("the store managers", () -> withText(people, "张三") == null && withText(people, "王五") == null);
        assertEquals("职级:店长", ((TextView) ((View) withText(people, "李四").getParent()).findViewById(R.id.tvOne)).getText().toString());

        View team = page(StatisticsPanelTuanFragment.class).getView();
        ((EditText) team.findViewById(R.id.et_search)).setText("王");
        // The team page has its own search field and button, separate from the person page's rank
        // filter.
        team.findViewById(R.id.tv_search).performClick();
        await("the search's people", () -> withText(team, "李四") == null && withText(team, "王五") != null);
        ((EditText) team.findViewById(R.id.et_search)).setText("钱七");
        team.findViewById(R.id.tv_search).performClick();
        // An empty list looks the same before and after a reload, so the server's log line with 0
        // people confirms the search ran.
        await("no one", () -> TestServer.get().log().contains("team statistics under zhangsan matching 钱七: 0 people") && withText(team, "王五") == null);
    }

    @Test
    public void aRankNoneOfTheirPeopleHoldsLeavesTheListEmpty() {
        open("13800000002", "lisi");
        View people = personPage("李四", "王五");
        // lisi's lists include 李四 and 王五 but not 张三, who is above him.
        assertNull("zhangsan is not among lisi's people", withText(people, "张三"));
        chooseRank(people, "督导");
        await("no one", () -> withText(people, "李四") == null && withText(people, "王五") == null);
        // The log line confirms that the rank filter reached the server and matched no one.
        assertTrue(TestServer.get().log().contains("course detail of lisi's people of rank zj3: 0 people"));
    }
}

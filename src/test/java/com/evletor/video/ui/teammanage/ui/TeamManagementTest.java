/*
 * Tests the team management screens against TestServer, logged in as the same seeded account
 * before every test. A child screen is built from the intent its parent started, worked by a
 * lambda, and its result code and intent are fed back to the parent, so the parent's result
 * handling runs as on a device. Choice popups are worked through the latest popup window, list
 * rows are found by climbing from a text to the RecyclerView's child, and the server's effects are
 * checked against its log lines by regular expression. Members and stores are added, changed and
 * deleted, a staff member is removed and synced back, and a duplicate add is refused.
 */
package com.evletor.video.ui.teammanage.ui;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.ui.activity.AddPersonMessageActivity;
import com.evletor.video.ui.activity.AddTuanPersonActivity;
import com.evletor.video.ui.activity.AddTuanStoreActivity;
import com.evletor.video.ui.activity.ShopSelectActivity;
import com.evletor.video.ui.activity.UpdatePersonMessageActivity;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** zhangsan's team (李四 and the store 静安店) and the staff of 静安店 (李四). */
@RunWith(RobolectricTestRunner.class)
public class TeamManagementTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Runs before each test, so every screen loads the same account's team.
        TestServer.logIn("13800000001", "zhangsan");
    }

    /** Builds the screen that the parent started last, lets `use` work it, and hands its result back. */
    private static <T extends Activity> void pick(Activity parent, Class<T> type, Consumer<T> use) {
        // Must follow the tap that started the screen; getNextStartedActivity consumes that
        // intent, so nested picks each take their own parent's latest start.
        Intent started = shadowOf(parent).getNextStartedActivity();
        T screen = Robolectric.buildActivity(type, started).setup().get();
        use.accept(screen);
        // Passes back whatever result the child set, so a search screen's pick reaches the form
        // that opened it; this must come after use has finished working the screen.
        shadowOf(parent).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps the entry that reads this in the choice window shown last. */
    private void choose(String entry) {
        View list = shadowOf(app).getLatestPopupWindow().getContentView();
        // The entries may arrive from the server after the popup shows, so this waits for the
        // wanted one before tapping.
        await(entry, () -> withText(list, entry) != null);
        tapItem(withText(list, entry));
    }

    /** The list row that shows this text, or null. */
    private static View row(View root, String text) {
        View v = withText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the title bar's 添加. */
    private static void add(Activity activity) {
        ((View) withText(activity.findViewById(R.id.titleBar), "添加").getParent()).performClick();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Searches a person (or store) on a search screen and takes the row found. */
    private static void search(Activity search, String keyword, String found) {
        ((EditText) search.findViewById(R.id.etSearch)).setText(keyword);
        // Runs the search; the wanted row appears only once the server's results are bound, and
        // its own add button takes that person or store.
        search.findViewById(R.id.tvSearch).performClick();
        await(found, () -> row(screen(search), found) != null);
        row(screen(search), found).findViewById(R.id.btnAdd).performClick();
    }

    private TuanMessageMainTrainActivity team() {
        TuanMessageMainTrainActivity team = Robolectric.buildActivity(TuanMessageMainTrainActivity.class).setup().get();
        // The seeded member's name appearing means the team list has loaded.
        await("the team", () -> withText(screen(team), "李四") != null);
        return team;
    }

    /** The team's store page, shown. */
    private static View stores(TuanMessageMainTrainActivity team) {
        ((ViewPager) team.findViewById(R.id.vp)).setCurrentItem(1);
        for (Fragment f : team.getSupportFragmentManager().getFragments()) {
            if (f instanceof TuanStoreFragment) {
                // Waits for the seeded store, which marks the page as loaded.
                await("the stores", () -> withText(f.getView(), "静安店") != null);
                return f.getView();
            }
        }
        throw new AssertionError("no store page");
    }

    /** The staff of 静安店, opened from its row on the team's store page. */
    private PersonMessageMainTainActivity staff() {
        TuanMessageMainTrainActivity team = team();
        // Tapping the store's row starts its staff screen, built next from that intent.
        tapItem(withText(stores(team), "静安店"));
        Intent started = shadowOf(team).getNextStartedActivity();
        PersonMessageMainTainActivity staff = Robolectric.buildActivity(PersonMessageMainTainActivity.class, started).setup().get();
        // The staff list is ready once the seeded member's row is bound.
        await("the staff", () -> row(screen(staff), "李四") != null);
        return staff;
    }

    /** Adds the person found by the keyword from the staff list's 添加; the add screen closes on the reply. */
    private static void addToStaff(PersonMessageMainTainActivity staff, String keyword, String found) {
        add(staff);
        pick(staff, AddPersonMessageActivity.class, add -> {
            search(add, keyword, found);
            // The add screen finishes only after the server replies, so waiting for that is
            // waiting for the reply before the result goes back.
            await("the reply", add::isFinishing);
        });
    }

    private static boolean logged(String regex) {
        // matches() needs the whole log line to fit the pattern, so each pattern spells the full
        // line.
        return TestServer.get().log().stream().anyMatch(l -> l.matches(regex));
    }

    @Test
    public void aMemberIsAddedUnderTheUserChangedAndDeleted() {
        TuanMessageMainTrainActivity team = team();
        add(team);
        choose("添加人员");
        pick(team, AddTuanPersonActivity.class, add -> {
            add.findViewById(R.id.rlPersonMessage).performClick();
            pick(add, AddPersonMessageActivity.class, search -> search(search, "王五", "王五(13800000003)"));
            // The rank popup is filled from the ranks the screen loads, so they must be loaded
            // before it is opened.
            await("the ranks", () -> !add.getZhiji().isEmpty());
            add.findViewById(R.id.rlZhijiZhen).performClick();
            choose("店长");
            add.findViewById(R.id.btnNext).performClick();
            await("王五 added", add::isFinishing);
        });
        await("王五 listed", () -> row(screen(team), "王五") != null);
        // The log shows the member added with the chosen rank under the logged-in user.
        assertTrue(logged("team member \\d+ added: 王五 \\(店长\\) under 张三"));

        row(screen(team), "王五").findViewById(R.id.tvModify).performClick();
        pick(team, AddTuanPersonActivity.class, edit -> {
            // The edit form must show the stored rank and have its ranks loaded before the rank
            // can be changed.
            await("王五's record", () -> "店长".equals(((TextView) edit.findViewById(R.id.tvXhiji)).getText().toString())
                    && !edit.getZhiji().isEmpty());
            edit.findViewById(R.id.rlZhijiZhen).performClick();
            choose("大店长");
            edit.findViewById(R.id.btnNext).performClick();
            await("王五 changed", edit::isFinishing);
        });
        await("王五 listed as 大店长", () -> row(screen(team), "王五") != null && withText(row(screen(team), "王五"), "大店长") != null);

        row(screen(team), "王五").findViewById(R.id.tvDelete).performClick();
        // Runs the posted work that shows the confirmation dialog.
        ShadowLooper.idleMainLooper();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEUTRAL).performClick();
        await("王五 deleted", () -> withText(screen(team), "王五") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // In this dialog the neutral button removes the member as 在职.
        assertTrue(logged("team member \\d+ deleted: 王五 \\(在职\\)"));
    }

    @Test
    public void theTeamScreenIsBuiltAgainAfterARotation() {
        org.robolectric.android.controller.ActivityController<TuanMessageMainTrainActivity> shown =
                Robolectric.buildActivity(TuanMessageMainTrainActivity.class).setup();
        await("the team", () -> withText(screen(shown.get()), "李四") != null);
        // recreate() destroys the activity and builds a new one; get() then returns the new
        // instance.
        shown.recreate(); // the system builds the screen and its pages again
        await("the team again", () -> withText(screen(shown.get()), "李四") != null);
        // Fails unless the rebuilt pager again holds a store fragment showing the seeded store.
        stores(shown.get()); // and its stores
    }

    @Test
    public void aStoreDeletedFromTheTeamLeavesTheOthers() {
        TuanMessageMainTrainActivity team = team();
        // The store page's view is kept so that the same view can be checked after the add screen
        // closes.
        View stores = stores(team);
        add(team);
        choose("添加门店");
        pick(team, AddTuanStoreActivity.class, add -> {
            // The team's managers load into tvDudao; the store is chosen only after they appear.
            await("the team's managers", () -> "张三".equals(((TextView) add.findViewById(R.id.tvDudao)).getText().toString()));
            add.findViewById(R.id.rlSelectDian).performClick();
            pick(add, ShopSelectActivity.class, search -> search(search, "徐汇", "徐汇店"));
            add.findViewById(R.id.btnNext).performClick();
            await("徐汇店 added", add::isFinishing);
        });
        await("徐汇店 listed", () -> row(stores, "徐汇店") != null);

        row(stores, "徐汇店").findViewById(R.id.tvDelete).performClick();
        // Store deletion asks through a platform AlertDialog, unlike the member dialogs, and its
        // positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("徐汇店 deleted", () -> withText(stores, "徐汇店") == null);
        assertTrue(logged("team store \\d+ deleted: 徐汇店"));
        // A freshly built team screen shows that the deletion is kept on the server, not only in
        // the old list.
        View again = stores(team()); // 静安店 is there (stores waits for it)
        assertNull(withText(again, "徐汇店"));
    }

    @Test
    public void aPersonIsAddedToAStoreChangedAndRemoved() {
        PersonMessageMainTainActivity staff = staff();
        addToStaff(staff, "王五", "王五(13800000003)");
        assertEquals("添加人员成功", ShadowToast.getTextOfLatestToast());
        await("王五 listed", () -> row(screen(staff), "王五") != null);

        row(screen(staff), "王五").findViewById(R.id.tvModify).performClick();
        pick(staff, UpdatePersonMessageActivity.class, edit -> {
            await("王五's record", () -> "王五".equals(((TextView) edit.findViewById(R.id.tvName)).getText().toString())
                    && !edit.getStatus().isEmpty());
            edit.findViewById(R.id.rlStatus).performClick();
            choose("试用");
            edit.findViewById(R.id.btn_next).performClick();
            await("王五 changed", edit::isFinishing);
        });
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The row must show the new status once the list reloads.
        await("王五 listed 试用", () -> row(screen(staff), "王五") != null && withText(row(screen(staff), "王五"), "状态: 试用") != null);

        row(screen(staff), "王五").findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEUTRAL).performClick();
        await("王五 removed", () -> withText(screen(staff), "王五") == null);
        assertTrue(logged("王五 removed from the staff of 静安店 \\(在职\\)"));
    }

    @Test
    public void aPersonWhoLeftIsSyncedBackFromDingTalkAsWorking() {
        PersonMessageMainTainActivity staff = staff();
        // Deletes the seeded member from the store's staff.
        row(screen(staff), "李四").findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button removes the member as 离职, unlike the neutral one used above.
        await("李四 removed as 离职", () -> logged("李四 removed from the staff of 静安店 \\(离职\\)") && withText(screen(staff), "李四") == null);
        // tvCancle triggers the sync, after which the member must be listed again as 在职.
        staff.findViewById(R.id.tvCancle).performClick();
        await("李四 synced back 在职", () -> row(screen(staff), "李四") != null && withText(row(screen(staff), "李四"), "状态: 在职") != null);
    }

    @Test
    public void addingAPersonAlreadyInTheStoreIsRefused() {
        // Adds a person who is already on the store's staff.
        addToStaff(staff(), "李四", "李四(13800000002)");
        assertEquals("李四已在该门店", ShadowToast.getTextOfLatestToast());
        // The refusal comes from the server: its message is both toasted and logged.
        assertTrue(logged("staff add refused: 李四已在该门店"));
    }
}

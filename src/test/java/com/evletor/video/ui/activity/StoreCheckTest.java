/*
 * Robolectric tests drive the store-check screens as a user would, all as the user logged in by
 * the @Before method. That method also grants camera and storage permissions and registers a
 * camera app, so an image-capture intent resolves. firstItemOf goes from the store list to a
 * check's first 前厅 item, and takePhoto feeds a picture back through PictureSelector's camera
 * screen; each screen is taken with next from the one that started it. Tests wait on shown text,
 * on server log lines matched by regex, or on the static BaseActivity.outGetCheckDian, which holds
 * the most recently loaded check and so is compared against the store or id expected.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.next;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.start.StartSession;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A store is checked (scores, remark, photo with its place, summary); past checks are opened and deleted. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class StoreCheckTest {

    @Before
    public void zhangsanWithACamera() {
        // Each test starts from a fresh login, so state saved by one test's check is reached only
        // through the server, not through the session.
        TestServer.logIn("13800000001", "zhangsan");
        // Granted on the application itself, so permission checks made by the picker and the item
        // screen report granted without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without a ResolveInfo registered for ACTION_IMAGE_CAPTURE, Robolectric's package manager
        // resolves no camera activity for that intent.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * Root view of the activity's window, the view that withText searches from.
     */
    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * String.matches needs the whole line to match, so callers pad the parts they do not pin down
     * with .* and escape literal parentheses.
     */
    private static boolean logged(String regex) {
        return TestServer.get().log().stream().anyMatch(l -> l.matches(regex));
    }

    /** The store's check, started or gone on with from its row of 我的门店, with its first item of 前厅 open. */
    private static StartCheckUploadActivity firstItemOf(String store) {
        // setup() runs the list through create, start and resume, so its store request is already
        // sent when the await below starts polling.
        StoreCheckActivity stores = Robolectric.buildActivity(StoreCheckActivity.class).setup().get();
        // The store's row exists only after the server's list arrives; the start button is then
        // found among the name view's siblings.
        await(store, () -> withText(decor(stores), store) != null);
        ((View) withText(decor(stores), store).getParent()).findViewById(R.id.tvStartCheck).performClick();
        // next returns the StartCheckActivity that the tap asked the store list to start.
        StartCheckActivity check = next(stores, StartCheckActivity.class);
        // The static check may still hold one loaded by an earlier screen, so the wait also
        // requires the loaded check's store name to equal the one asked for.
        await("the check", () -> BaseActivity.outGetCheckDian != null && store.equals(BaseActivity.outGetCheckDian.getData().getMendian_view()));
        // Opens the 前厅 item list of the loaded check.
        check.findViewById(R.id.rlqianting).performClick();
        StartCheckListActivity items = next(check, StartCheckListActivity.class);
        ExpandableListView list = items.findViewById(R.id.expanfListView);
        // Clicks the first row (position 0) of the expandable list, which opens that item's upload
        // screen.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        return next(items, StartCheckUploadActivity.class);
    }

    /** The camera takes this picture: PictureSelector's camera screen hands it back as after a shot. */
    private static void takePhoto(StartCheckUploadActivity item) {
        // Tapping the photo grid opens PictureSelector's camera screen, which resolves because a
        // camera app was registered in the @Before method.
        item.findViewById(R.id.fiv).performClick();
        PictureSelectorCameraEmptyActivity camera = next(item, PictureSelectorCameraEmptyActivity.class);
        // StartSession.pick hands the launcher icon to the camera screen as if it had just been
        // shot, so its result intent carries that file.
        StartSession.pick(camera, new File("src/main/res/mipmap/ic_launcher.png"));
        shadowOf(item).receiveResult(camera.getIntent(), Activity.RESULT_OK,
                shadowOf(camera).getResultIntent());
    }

    /**
     * The full path: the item is scored, remarked and photographed with a place, saved, and then
     * the check's summary is submitted after a confirmation dialog.
     */
    @Test
    public void aStoreIsCheckedWithAScoredPhotographedItemAndItsSummarySubmitted() {
        // The user's check of this store is opened at its first 前厅 item.
        StartCheckUploadActivity item = firstItemOf("徐汇店");
        // Seven taps raise the score from 0 to 7; the save log below expects 7/10, and the check's
        // totals of 前厅 7, 后厨 0 and total 7 follow from this one item.
        for (int i = 0; i < 7; i++) item.findViewById(R.id.btnIncrease).performClick();
        ((EditText) item.findViewById(R.id.et_pingJia)).setText("桌面有水渍");
        // The place is set before the photo is taken, which is the condition the dropped-photo
        // test leaves out.
        assertTrue(StartSession.locate(item, "上海市徐汇区衡山路2号"));
        // The photo goes through PictureSelector and lands back on the item screen.
        takePhoto(item);
        // checkRecord2 saves this item; the server then logs the score, remark, one uploaded photo
        // URL and the updated totals.
        item.findViewById(R.id.checkRecord2).performClick();
        await("the item saved", () -> logged("zhangsan scored 门店卫生 of check \\d+: 7/10, comment \"桌面有水渍\", 1 photo\\(s\\) http.*/files/.*; 前厅 7, 后厨 0, total 7"));
        // After the save, the same screen moves on to the next item, whose title starts with 迎宾.
        await("the next item", () -> ((TextView) item.findViewById(R.id.tv_main_title)).getText().toString().startsWith("迎宾"));

        // A fresh check screen is built with the saved check's id so that the reloaded figures can
        // be read back.
        StartCheckActivity check = Robolectric.buildActivity(StartCheckActivity.class,
                new Intent().putExtra("md_mendianjiancha_id", BaseActivity.outGetCheckDian.getData().getMd_mendianjiancha_id())).setup().get();
        // The 前厅 score read back from the server equals the 7 just saved.
        await("the check", () -> BaseActivity.outGetCheckDian.getData().getQianting_fen().equals("7"));
        // zongjie opens the summary screen of this check.
        check.findViewById(R.id.zongjie).performClick();
        SummeryHeActivity summary = next(check, SummeryHeActivity.class);
        ((EditText) summary.findViewById(R.id.et_zongjie)).setText("桌面需及时擦拭");
        // Submitting asks for confirmation in a dialog instead of sending at once.
        summary.findViewById(R.id.checkRecord2).performClick();
        // Idling the main looper lets the confirmation dialog be shown before it is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The latest dialog's 确认 button sends the check with its totals and the typed summary.
        withText(decor((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()), "确认").performClick();
        // The log line ties the check to its store, the totals from the item saved above, and the
        // summary text.
        await("the check submitted", () -> logged("zhangsan submitted check \\d+ of 徐汇店: 前厅 7, 后厨 0, total 7; .*summary \"桌面需及时擦拭\""));
    }

    /**
     * Overload that lets withText search a dialog's window as it does an activity's.
     */
    private static View decor(android.app.Dialog d) {
        return d.getWindow().getDecorView();
    }

    /**
     * No location is set before the photo is taken in this test.
     */
    @Test
    public void aPhotoTakenBeforeAnyPlaceHasArrivedIsDropped() {
        // 静安店 is used so that this check is separate from the one the full-path test scores.
        StartCheckUploadActivity item = firstItemOf("静安店");
        // The photo comes back while no place has arrived yet.
        takePhoto(item);
        // The item screen refuses the photo with this toast instead of adding it to the grid.
        assertEquals("未获取到定位信息", ShadowToast.getTextOfLatestToast());
        // no photo in the grid, only its add button
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) item.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /**
     * A seeded, already submitted check is opened from the store's history; its summary and items
     * show but nothing can be edited or saved.
     */
    @Test
    public void aSubmittedCheckOpensReadOnly() {
        // The history screen is given the store id and its name under Constant.address.
        StoreRecordActivity history = Robolectric.buildActivity(StoreRecordActivity.class,
                new Intent().putExtra("id", "s1").putExtra(com.evletor.video.common.Constant.address, "静安店")).setup().get();
        // The seeded check's row appears once the history list has loaded.
        await("the seeded check", () -> withText(decor(history), "2026-11-20") != null);
        TestServer.tapItem(withText(decor(history), "2026-11-20"));
        StartCheckActivity check = next(history, StartCheckActivity.class);
        // A submitted check's screen labels its 前厅 part as a result.
        assertEquals("前厅检查结果", ((TextView) check.findViewById(R.id.tvQian)).getText().toString());
        // Waits until the static check is the seeded one, so the following screens read its data
        // and not a stale check.
        await("the check", () -> "9001".equals(BaseActivity.outGetCheckDian.getData().getMd_mendianjiancha_id()));

        // The summary of a submitted check opens for reading only.
        check.findViewById(R.id.zongjie).performClick();
        SummeryHeActivity summary = next(check, SummeryHeActivity.class);
        // The bottom bar holding the submit button is hidden for a submitted check.
        assertEquals(View.GONE, summary.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("整体良好，一周内复查后厨", ((EditText) summary.findViewById(R.id.et_zongjie)).getText().toString());
        // The summary text is shown but disabled, so it cannot be changed.
        assertFalse(summary.findViewById(R.id.et_zongjie).isEnabled());

        // The same route as firstItemOf, from the 前厅 list to its first item, here for the
        // submitted check.
        check.findViewById(R.id.rlqianting).performClick();
        StartCheckListActivity items = next(check, StartCheckListActivity.class);
        ExpandableListView list = items.findViewById(R.id.expanfListView);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        StartCheckUploadActivity item = next(items, StartCheckUploadActivity.class);
        // The remark field is disabled on a submitted check's item.
        assertFalse(item.findViewById(R.id.et_pingJia).isEnabled());
        // The log size is taken now so a later comparison can show that moving on sends nothing.
        int sent = TestServer.get().log().size();
        TextView next = item.findViewById(R.id.checkRecord2);
        // In read-only mode the button reads 下一项 instead of saving.
        assertEquals("下一项", next.getText().toString());
        // The tap only moves to the next item; equal log sizes below show that no save request
        // reached the server.
        next.performClick();
        await("the next item", () -> ((TextView) item.findViewById(R.id.tv_main_title)).getText().toString().startsWith("迎宾"));
        assertEquals(sent, TestServer.get().log().size()); // nothing saved
        item.findViewById(R.id.checkRecord).performClick(); // 上一项: the item before, with its own score and remark
        // 上一项 goes back to 门店卫生, whose seeded score and remark reload into the same screen.
        await("the item before", () -> ((TextView) item.findViewById(R.id.tv_main_title)).getText().toString().startsWith("门店卫生"));
        // The score 8 and the remark are the seeded check's values for this item, not defaults.
        assertEquals("8", ((EditText) item.findViewById(R.id.et_amount)).getText().toString());
        assertEquals("门口地垫有污渍", ((EditText) item.findViewById(R.id.et_pingJia)).getText().toString());
    }

    /**
     * Searching the store list narrows it to one store, whose history then loses a seeded check
     * after a delete.
     */
    @Test
    public void aStoreFoundBySearchHasItsHistoryAndACheckIsDeleted() {
        // The store list is built with its fragments, one of which shows the user's own stores.
        StoreCheckActivity stores = Robolectric.buildActivity(StoreCheckActivity.class).setup().get();
        EditText search = stores.findViewById(R.id.etSearch);
        // A partial name is typed: 徐汇 is meant to keep 徐汇店 and drop 静安店.
        search.setText("徐汇");
        // The search action on the keyboard runs the search; typing alone is not what the test
        // relies on.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search results are read from the MyStoreFragment's view, not from the activity's
        // window.
        View mine = stores.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.evletor.video.ui.fragment.MyStoreFragment).findFirst().get().requireView();
        // The filter is done once 静安店 has gone and 徐汇店 is shown.
        await("the search", () -> withText(mine, "静安店") == null && withText(mine, "徐汇店") != null);
        // The store's row also shows its invitation code.
        assertNotNull(withText(mine, "邀请码：6602"));
        // 检查记录 opens that store's check history.
        withText(mine, "检查记录").performClick();
        StoreRecordActivity history = next(stores, StoreRecordActivity.class);
        await("the seeded check with its score", () -> withText(decor(history), "2026-06-02") != null);
        // Both texts having one parent shows that the score of 40 is on the same row as that
        // check.
        assertTrue(withText(decor(history), "2026-06-02").getParent() == withText(decor(history), "40分").getParent());
        ((View) withText(decor(history), "2026-06-02").getParent()).findViewById(R.id.tvDelete).performClick();
        // The delete reaches the server for check 9002 of this store.
        await("the check deleted", () -> logged("zhangsan deleted check 9002 of 徐汇店"));
        // The history is reloaded after the delete and no longer shows the check.
        await("the list reloaded", () -> withText(decor(history), "2026-06-02") == null);
        // The last toast confirms the delete.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}

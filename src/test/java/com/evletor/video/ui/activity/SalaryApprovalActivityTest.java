/*
 * Tests zhangsan's salary approval list. Before each test, open logs in, stores the phone as
 * nickName, builds the activity and waits until the list shows 李四. Rows are found by their month
 * text, then climbed up to the RecyclerView's direct child. A row counts as approved when it shows
 * "9 已审核". One test searches for 李四, picks two months and approves them; the other approves with
 * nothing picked.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletor.video.R;
import com.evletor.video.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** zhangsan approves 李四's salaries (李四 and 王五 are under him). */
@RunWith(RobolectricTestRunner.class)
public class SalaryApprovalActivityTest {
    /**
     * Built again by open before each test, so no state carries between tests.
     */
    private SalaryApprovalActivity salaries;

    /** zhangsan's session, with the phone that the main screen keeps as nickName, and the list. */
    @Before
    public void open() {
        TestServer.logIn("13800000001", "zhangsan");
        RuntimeEnvironment.getApplication().getSharedPreferences("userParts", 0).edit().putString("nickName", "13800000001").commit();
        salaries = Robolectric.buildActivity(SalaryApprovalActivity.class).setup().get();
        await("the salaries", () -> withText(list(), "李四") != null);
    }

    private View list() {
        return salaries.findViewById(R.id.rv_main_history);
    }

    /** The row of this month's salary. */
    private View row(String month) {
        View v = withText(list(), month);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private boolean approved(String month) {
        View row = row(month);
        // A missing row counts as not approved, so the await keeps waiting while the list reloads.
        return row != null && withText(row, "9 已审核") != null;
    }

    @Test
    public void twoRowsArePickedAndApproved() {
        ((EditText) salaries.findViewById(R.id.etSearch)).setText("李四");
        salaries.findViewById(R.id.btnSearch).performClick();
        // The search has narrowed the list when 王五 is gone and 李四's month 202611 shows.
        await("李四's salaries", () -> withText(list(), "王五") == null && withText(list(), "202611") != null);
        assertEquals("6800", ((TextView) row("202611").findViewById(R.id.tvyfgz)).getText().toString()); // 应发, not 实发 6700
        row("202610").performLongClick(); // multi-select
        // After the long click, a plain click on each row picks it: first 202610, then 202611.
        row("202610").performClick();
        row("202611").performClick();
        salaries.findViewById(R.id.btnSaveResult).performClick();
        await("the approval", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Approval reloads the list, so both rows are awaited with the approved text rather than
        // read at once.
        await("the list reloaded", () -> approved("202610") && approved("202611"));
        // Each picked row yields its own server log line, naming the salary id, the person and the
        // month.
        assertTrue(TestServer.get().log().contains("salary 9001 (李四, 202610) approved"));
        assertTrue(TestServer.get().log().contains("salary 9003 (李四, 202611) approved"));
    }

    @Test
    public void approvingWithNothingPickedIsRefused() {
        // The log's size before the click marks where this test's requests start.
        int before = TestServer.get().log().size();
        salaries.findViewById(R.id.btnSaveResult).performClick();
        assertEquals("当前未选择审核数据", ShadowToast.getTextOfLatestToast());
        salaries.findViewById(R.id.btnSearch).performClick(); // a request after it, to wait for
        // The search's list request comes after the refused click, so once it is logged any
        // confirm request would have been logged too.
        await("the list reloaded", () -> TestServer.logSince(before).stream().anyMatch(l -> l.startsWith("GET /yxc/gcWx/list")));
        assertTrue("nothing is sent", TestServer.logSince(before).stream().noneMatch(l -> l.startsWith("GET /yxc/gcWx/confirm")));
    }
}

/*
 * Robolectric tests of applying for a bank-card change and of a supervisor approving or rejecting
 * it. wangwuApplied logs in as wangwu and posts an application straight to the server with that
 * session token, so the approval tests start with pending rows without driving the apply screen.
 * tap and input wait for popups that appear a moment after they are asked for, row climbs from a
 * matching text to its RecyclerView item, and status reads that item's state. Decisions are
 * checked through the server log and through the tab each row moves to.
 */
package com.evletor.video.ui.cardchange;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.next;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.start.StartSession;
import com.evletor.video.ui.cardchange.ui.BankCardApprovalActivity;
import com.evletor.video.ui.cardchange.ui.BankCardChangeActivity;
import com.evletor.video.ui.cardchange.ui.BankCardChangeApplyActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/** A bank-card change is applied for, then approved or rejected by a supervisor. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // a screen that holds a list's newest rows
public class BankCardChangeTest {

    /**
     * Root view of the activity's window, the view that popups and lists are searched from.
     */
    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** wangwu's application, as the apply screen sends it (with the address of an uploaded photo). */
    private static void wangwuApplied(String phone) throws Exception {
        // This login sets UserInfoMgr.token, which the request below sends as its Authorization
        // header.
        TestServer.logIn("13800000003", "wangwu");
        // The request goes to the same server URL the app uses.
        HttpURLConnection c = (HttpURLConnection) URI.create(TestServer.get().url() + "/api/bankCardChange/apply").toURL().openConnection();
        // The POST sends this JSON body in place of the apply screen.
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", com.evletor.common.common.UserInfoMgr.token);
        // The phone number is the only field that changes between calls, so each application can
        // be told apart by its 申请人电话 text.
        c.getOutputStream().write(("{\"account\":\"wangwu\",\"sqr\":\"王五\",\"phone\":\"" + phone
                + "\",\"yhkyt\":2,\"picture\":\"" + TestServer.get().url() + "/files/card.png\"}").getBytes(StandardCharsets.UTF_8));
        // The request reads the whole response and requires 提交成功 in it, so a refused application
        // fails at this point.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("提交成功"));
    }

    /** Taps the view with this text once it shows (a popup shows a moment after it is asked for). */
    private static void tap(Activity on, String text) {
        // The text is waited for before the click because the popup holding it appears a moment
        // later.
        await(text, () -> withText(decor(on), text) != null);
        withText(decor(on), text).performClick();
    }

    /** Types into the input popup that shows, and confirms. */
    private static void input(Activity on, String text) {
        // The popup's input field exists only after the popup shows.
        await("the input popup", () -> decor(on).findViewById(R.id.et_input) != null);
        ((EditText) decor(on).findViewById(R.id.et_input)).setText(text);
        // 确定 confirms the text just typed.
        tap(on, "确定");
    }

    /**
     * The whole log line must match, so callers end with .* or spell out the full line.
     */
    private static boolean logged(String regex) {
        return TestServer.get().log().stream().anyMatch(l -> l.matches(regex));
    }

    /** The approval list's row (a RecyclerView's child) that shows this text. */
    private static View row(View page, String text) {
        // Starts at the view showing the text and climbs parents until the view whose parent is
        // the RecyclerView, which is the row itself.
        View v = withText(page, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The state that the approval list's row showing this text shows. */
    private static String status(View page, String text) {
        // Reads the state label inside that row.
        return ((TextView) row(page, text).findViewById(R.id.tvStatus)).getText().toString();
    }

    @Test
    public void anApplicationIsSentWithItsPhotoAndListedAsPending() {
        // lisi applies here through the screens.
        TestServer.logIn("13800000002", "lisi");
        // With no earlier application the list opens the apply screen itself, which next picks up.
        BankCardChangeActivity list = Robolectric.buildActivity(BankCardChangeActivity.class).setup().get();
        // lisi has applied for none yet: the apply screen opens
        BankCardChangeApplyActivity apply = next(list, BankCardChangeApplyActivity.class);
        // Each field opens a popup: the name and phone use the input popup, and the usage field
        // uses a picker.
        apply.findViewById(R.id.sbApplyPersonName).performClick();
        input(apply, "李四");
        apply.findViewById(R.id.sbApplyPersonNumber).performClick();
        input(apply, "13800000002");
        apply.findViewById(R.id.sbBankCardUsage).performClick();
        // 工资卡 is the usage that the log and the list later show.
        tap(apply, "工资卡");
        apply.findViewById(R.id.ivStatementPic).performClick();
        // The picked launcher icon stands as the statement photo.
        StartSession.pick(next(apply, PictureSelectorActivity.class), new File("src/main/res/mipmap/ic_launcher.png"));
        // The delete icon appears only once the photo has been uploaded.
        await("the photo uploaded", () -> apply.findViewById(R.id.ivDeletePic).getVisibility() == View.VISIBLE);

        // Submit asks for confirmation in a popup.
        apply.findViewById(R.id.btnSubmit).performClick();
        tap(apply, "确定");
        // The apply screen finishes once the application has been sent.
        await("the application sent", apply::isFinishing);
        // The server records a pending application with its generated bc id.
        assertTrue(logged("lisi applied for bank-card change bc\\d+ \\(工资卡\\), pending"));

        // Delivering RESULT_OK to the list is what makes it reload and show the new row.
        shadowOf(list).receiveResult(apply.getIntent(), Activity.RESULT_OK, null);
        await("the pending application listed", () -> withText(decor(list), "待审批") != null);
        // The row also shows the usage chosen.
        assertNotNull(withText(decor(list), "工资卡"));
    }

    @Test
    public void aSupervisorApprovesOneAndRejectsOneWithAReasonWhichTheApplicantSees() throws Exception {
        // Three pending applications from one applicant, told apart by their phones.
        wangwuApplied("13900000001");
        wangwuApplied("13900000002");
        wangwuApplied("13900000004"); // a third phone of his, left pending
        // lisi approves as the supervisor.
        TestServer.logIn("13800000002", "lisi");
        BankCardApprovalActivity approval = Robolectric.buildActivity(BankCardApprovalActivity.class).setup().get();
        // The pending tab's fragment view.
        View pending = approval.reviewingFragment.requireView();
        // Both rows must show before either is decided.
        await("both pending", () -> withText(pending, "申请人电话：13900000002") != null && withText(pending, "申请人电话：13900000001") != null);

        // Pass approves at once, with no popup.
        row(pending, "申请人电话：13900000001").findViewById(R.id.tvPass).performClick();
        await("the approval", () -> logged("lisi approved bank-card change bc\\d+ of wangwu"));
        // Reject opens the reason popup, which input fills and confirms.
        row(pending, "申请人电话：13900000002").findViewById(R.id.tvReject).performClick();
        input(approval, "银行卡照片不清楚");
        await("the rejection", () -> logged("lisi rejected bank-card change bc\\d+ of wangwu: 银行卡照片不清楚"));

        // each moves to its tab
        await("the passed tab", () -> withText(approval.passedFragment.requireView(), "申请人电话：13900000001") != null);
        // The rejected row moves to the rejected tab.
        await("the rejected tab", () -> withText(approval.rejectFragment.requireView(), "申请人电话：13900000002") != null);
        // the all tab's applicant filter lists each applicant once; 全部申请人 shows the rows as they stand
        View all = approval.allFragment.requireView();
        // The all tab must have reloaded with the rejection shown before its filter is tried.
        await("the all tab reloaded", () -> withText(all, "申请人电话：13900000002") != null && "驳回".equals(status(all, "申请人电话：13900000002")));
        // Opens the applicant filter.
        all.findViewById(R.id.tivApplicant).performClick();
        // The third application's applicant is listed while it is still pending.
        await("the applicants", () -> withText(decor(approval), "王五(13900000004)") != null);
        // The options are the siblings of 全部申请人 inside one parent.
        ViewGroup applicants = (ViewGroup) withText(decor(approval), "全部申请人").getParent();
        java.util.Set<String> listed = new java.util.HashSet<>();
        // Set.add returns false on a repeated text, so a second entry for one applicant fails the
        // assertion.
        for (int i = 0; i < applicants.getChildCount(); i++) assertTrue("listed once", listed.add(((TextView) applicants.getChildAt(i)).getText().toString()));
        // Choosing 全部申请人 shows every row with its current state.
        TestServer.tapItem(withText(decor(approval), "全部申请人"));
        // The approved row now reads 通过.
        await("the rows as they stand", () -> "通过".equals(status(all, "申请人电话：13900000001")));

        // wangwu sees his own outcomes.
        TestServer.logIn("13800000003", "wangwu");
        BankCardChangeActivity mine = Robolectric.buildActivity(BankCardChangeActivity.class).setup().get();
        await("both outcomes", () -> withText(decor(mine), "通过") != null && withText(decor(mine), "被驳回") != null);
        // Tapping the rejected one shows its reason.
        withText(decor(mine), "被驳回").performClick();
        // The reason is the one the supervisor typed.
        await("the reason", () -> withText(decor(mine), "银行卡照片不清楚") != null);
    }

    @Test
    public void aRejectionWithoutAReasonIsRefused() throws Exception {
        // One pending application, decided by zhangsan this time.
        wangwuApplied("13900000003");
        TestServer.logIn("13800000001", "zhangsan");
        BankCardApprovalActivity approval = Robolectric.buildActivity(BankCardApprovalActivity.class).setup().get();
        View pending = approval.reviewingFragment.requireView();
        await("the pending application", () -> withText(pending, "申请人电话：13900000003") != null);
        // the applicant filter shows that one alone
        pending.findViewById(R.id.tivApplicant).performClick();
        // The filter lists that applicant's phone among its options.
        await("the applicants", () -> withText(decor(approval), "王五(13900000003)") != null);
        TestServer.tapItem(withText(decor(approval), "王五(13900000003)"));
        // Choosing the applicant fills in the phone field.
        assertEquals("13900000003", ((android.widget.TextView) pending.findViewById(R.id.tivApplicantPhone)).getText().toString());
        // The list must finish its layout before the row can be found among its children.
        await("the list laid out", () -> !pending.findViewById(R.id.recyclerView).isLayoutRequested());

        // The log size before the rejection marks where the sent requests are checked from.
        int logged = TestServer.get().log().size();
        row(pending, "申请人电话：13900000003").findViewById(R.id.tvReject).performClick();
        // 确定 is tapped with the reason field still empty.
        tap(approval, "确定");
        // An empty reason is refused with this toast.
        assertEquals("未输入驳回原因", ShadowToast.getTextOfLatestToast());
        // The reason popup stays open after the refusal.
        assertNotNull("the reason popup stays", decor(approval).findViewById(R.id.et_input));
        // the lists' own reloads may still arrive: no decision is sent
        assertFalse("nothing sent", TestServer.logSince(logged)
                .contains("POST /api/bankCardChange/approve"));
    }
}

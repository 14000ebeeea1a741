/*
 * Tests the share transfer screens against TestServer: applying for a transfer with its agreement
 * photo, then approving and rejecting transfers. logIn stores the profile that the apply form
 * reads, then logs in. Apply picks the other party through an input popup and a search popup,
 * picks a store, answers the picture picker's request with a written file, waits for the upload
 * and submits. The approval tests work the approval screen's tab fragments and check the reloaded
 * lists and the server's log.
 */
package com.evletor.video.ui.turn.ui;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A share transfer is applied for (with its agreement photo), then approved or rejected. */
@RunWith(RobolectricTestRunner.class)
public class SharesTurnTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The session and the profile that the workspace keeps for the form (the phone as nickName). */
    private void logIn(String phone, String loginName, String name, String idCard) {
        // commit() writes synchronously, so the profile is in place before any activity is built;
        // the form shows the user's name from userName.
        app.getSharedPreferences("userParts", 0).edit().putString("nickName", phone).putString("userName", name)
                .putString("idcard", idCard).putString("deptid_view", "华东一区").putString("zhiji_view", "督导").commit();
        TestServer.logIn(phone, loginName);
    }

    /** Types into the input popup shown over the activity and confirms it. */
    private static void answer(Activity activity, String text) {
        // The input popup is attached to the activity's own window, so its field is found under
        // the decor view, and "确定" confirms it.
        View decor = activity.getWindow().getDecorView();
        ((EditText) decor.findViewById(R.id.et_input)).setText(text);
        withText(decor, "确定").performClick();
    }

    @Test
    public void aTransferIsAppliedForWithItsAgreementPhotoAndListed() throws Exception {
        logIn("13800000001", "zhangsan", "张三", "310101199001011234");
        SharesTurnApplyActivity apply = Robolectric.buildActivity(SharesTurnApplyActivity.class).setup().get();
        View decor = apply.getWindow().getDecorView();
        // A non-empty store list means the user's stores have loaded.
        await("the user's stores", () -> !apply.getMdList().isEmpty());
        assertEquals("the user transfers", "张三", apply.getBinding().sbPartOneName.getRightText().toString());

        apply.getBinding().sbPartTwoName.performClick();
        answer(apply, "赵六");
        // The people found are shown in a popup window, not under the activity's decor, so
        // shownText searches every window.
        await("the people found", () -> shownText("赵六(13800000004)") != null);
        tapItem(shownText("赵六(13800000004)"));
        // Choosing the person fills party two's phone from the result.
        assertEquals("13800000004", apply.getBinding().sbPartTwoPhoneNumber.getRightText().toString());
        apply.getBinding().sbTransferStore.performClick();
        await("the stores to pick", () -> withText(decor, "1. 静安店") != null);
        tapItem(withText(decor, "1. 静安店"));

        // the device's picture picker answers with the agreement's photo
        apply.getBinding().ivAgreementPic.performClick();
        // The photo tap starts the picker for a result; the test takes its intent to answer it.
        ShadowActivity.IntentForResult picker = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "agreement.png");
        // Writes a small file beginning with the PNG signature bytes into the cache, for the
        // picker to return.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setParentFolderName(photo.getParentFile().getName());
        // putIntentResult wraps the media list as the picker returns it; RESULT_OK delivers it to
        // the form's result handling, which uploads the file.
        shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload is done once the stored URL points under the test server's /files/.
        await("the upload", () -> apply.getAgreementPicUrl().startsWith(TestServer.get().url() + "/files/"));

        apply.getBinding().btnSubmit.performClick();
        // Submitting asks for confirmation first.
        withText(decor, "确定").performClick();
        await("the submission", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(apply.isFinishing());
        // The log records the applicant, both parties, the store and the first approval step with
        // its approver.
        assertTrue(TestServer.get().log().stream().anyMatch(line -> line.matches(
                "share transfer \\d+ applied for by zhangsan: 张三 -> 赵六, 静安店; awaits 受让方审核 by zhaoliu")));

        // newest first, after the two that the seed gives zhangsan
        SharesTurnActivity list = Robolectric.buildActivity(SharesTurnActivity.class).setup().get();
        // The new transfer is listed with number 3, and the first seeded one keeps number 1.
        await("the new transfer listed", () -> withText(list.getWindow().getDecorView(), "3. 徐汇店") != null);
        assertNotNull(withText(list.getWindow().getDecorView(), "1. 静安店"));
    }

    @Test
    public void theFormRefusesAnInvalidIdNumber() {
        logIn("13800000001", "zhangsan", "张三", "310101199001011234");
        SharesTurnApplyActivity apply = Robolectric.buildActivity(SharesTurnApplyActivity.class).setup().get();
        apply.getBinding().sbPartTwoIdNumber.performClick();
        answer(apply, "310101199001011235"); // its check digit should be 4
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        // The refused number is not stored: the field's right text stays empty.
        assertEquals("", apply.getBinding().sbPartTwoIdNumber.getRightText().toString());
    }

    @Test
    public void theTransfereeApprovesAndTheTransferMovesToTheApprovedTab() {
        logIn("13800000002", "lisi", "李四", "310101199205052345");
        SharesTurnApprovalActivity approval = Robolectric.buildActivity(SharesTurnApprovalActivity.class).setup().get();
        // The pending tab's view is kept so the same list can be checked after it reloads.
        View pending = approval.allFragmentReviewed.requireView();
        await("the transfer awaiting lisi", () -> withText(pending, "门店名称:徐汇店") != null);
        // tvRun approves the row; its confirmation follows.
        row(withText(pending, "门店名称:徐汇店")).findViewById(R.id.tvRun).performClick();
        withText(approval.getWindow().getDecorView(), "确定").performClick();
        await("the approval", () -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));
        // The transfer moves from the transferee's step to the next one, awaiting the next
        // approver.
        assertTrue(TestServer.get().log().contains("share transfer 1: 受让方审核 approved by lisi; awaits 督导审核 by zhangsan"));
        // An approved transfer leaves the pending list once it reloads.
        await("the pending list reloaded", () -> withText(pending, "门店名称:徐汇店") == null);

        SharesTurnApprovalActivity again = Robolectric.buildActivity(SharesTurnApprovalActivity.class).setup().get();
        // Tab 2 is the approved tab; false skips the page animation.
        again.getBinding().viewPager.setCurrentItem(2, false);
        await("the approved tab", () -> withText(again.allFragmentAdopt.requireView(), "门店名称:徐汇店") != null);
        // The approved row must show the 通过 status.
        assertNotNull(withText(row(withText(again.allFragmentAdopt.requireView(), "门店名称:徐汇店")), "通过"));
    }

    @Test
    public void aRejectionGivesItsReasonAndTheTransferMovesToTheRejectedTab() {
        logIn("13800000001", "zhangsan", "张三", "310101199001011234");
        SharesTurnApprovalActivity approval = Robolectric.buildActivity(SharesTurnApprovalActivity.class).setup().get();
        View pending = approval.allFragmentReviewed.requireView();
        await("the transfer awaiting zhangsan", () -> withText(pending, "门店名称:静安店") != null);
        // tvBohui rejects the row, and the reason is typed into the input popup.
        row(withText(pending, "门店名称:静安店")).findViewById(R.id.tvBohui).performClick();
        answer(approval, "协议书照片看不清");
        await("the rejection", () -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.get().log().contains("share transfer 2: 受让方审核 rejected by zhangsan, reason: 协议书照片看不清"));
        await("the pending list reloaded", () -> withText(pending, "门店名称:静安店") == null);

        SharesTurnApprovalActivity again = Robolectric.buildActivity(SharesTurnApprovalActivity.class).setup().get();
        // Tab 3 is the rejected tab.
        again.getBinding().viewPager.setCurrentItem(3, false);
        await("the rejected tab", () -> withText(again.allFragmentReject.requireView(), "被驳回") != null);
    }

    /** The list row (the RecyclerView's child) that holds this view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // The direct child of the RecyclerView is the row, which holds the row's buttons.
        return v;
    }

    /** A view with this text in any shown window (the activity's, a popup window's), newest first. */
    private static View shownText(String text) {
        // Every window view added to the window manager, in the order added.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Searching from the last window back finds the newest popup first, so a text shown both
        // there and under it is taken from the popup.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = withText(windows.get(i), text);
            if (found != null) return found;
        }
        return null;
    }
}

/*
 * Drives the shop-building screens under Robolectric against TestServer, logged in as zhangsan,
 * and checks both what the screens show and the lines the server writes to its log.
 * BuildShopNewActivity's list is the way in: open taps a shop's platform cell there and returns
 * the BuildShopActivity that tap starts, whose steps are then filled with set and photo. Saving
 * and reloading a record leave no mark on the screen, so reloaded counts log lines written after a
 * log size recorded just before the tap that leaves a step.
 */
package com.evletor.video.buildshop.ui;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.withText;
import static com.evletor.video.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.common.widgets.SettingBar;
import com.evletor.video.TestServer;
import com.evletor.video.start.StartSession;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The shops by platform and status, a shop built and submitted, and a rejected shop fixed and submitted again. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class BuildShopTest {

    @Test
    public void everyShopIsListedWithItsStatusOnEachPlatform() {
        TestServer.logIn("13800000001", "zhangsan");
        BuildShopNewActivity shops = Robolectric.buildActivity(BuildShopNewActivity.class).setup().get();
        View all = shops.allFragment.requireView();
        // The list is filled by a reply, so the test waits for its last row, "3. 浦东新店", before
        // reading any of the rows.
        await("the shops", () -> withText(all, "3. 浦东新店") != null);
        // Each status cell sits in the parent of the shop name's text view, so a row is reached
        // through getParent before its cell is looked up by id.
        View jingan = (View) withText(all, "1. 静安店").getParent();
        assertEquals("已建店", ((android.widget.TextView) jingan.findViewById(R.id.tvtMeiTuanBuildStatus)).getText().toString());
        View xuhui = (View) withText(all, "2. 徐汇店").getParent();
        assertEquals("被驳回", ((android.widget.TextView) xuhui.findViewById(R.id.tvKouBeiBuildStatus)).getText().toString());
    }

    @Test
    public void aRejectedShopShowsTheReasonsOfItsMarkedFields() {
        TestServer.logIn("13800000001", "zhangsan");
        BuildShopRejectActivity rejected = Robolectric.buildActivity(BuildShopRejectActivity.class).setup().get();
        View page = rejected.getWindow().getDecorView();
        // withText finds the view showing this text in the whole window, and the tivReject icon in
        // that same row opens the reasons.
        await("the rejected shop", () -> withText(page, "店名：徐汇店") != null);
        ((View) withText(page, "店名：徐汇店").getParent()).findViewById(R.id.tivReject).performClick();
        // the popup (XPopup) shows over the screen, in its window
        await("its reasons", () -> withText(rejected.getWindow().getDecorView(), "地址与营业执照不一致") != null);
    }

    /** The shop's row of 全部 opened on a platform (its status there), as a person taps it. */
    private static BuildShopActivity open(String shop, int platform) {
        // A fresh list screen is built on each call, so the row reflects the server's state at
        // that moment.
        BuildShopNewActivity shops = Robolectric.buildActivity(BuildShopNewActivity.class).setup().get();
        await(shop, () -> withText(shops.allFragment.requireView(), shop) != null);
        ((View) withText(shops.allFragment.requireView(), shop).getParent()).findViewById(platform).performClick();
        // next returns the BuildShopActivity that the tap started from the list screen.
        return next(shops, BuildShopActivity.class);
    }

    /**
     * Fills a form row by setting the right-hand text of the SettingBar whose view id is row.
     */
    private static void set(Activity screen, int row, String text) {
        ((SettingBar) screen.findViewById(row)).setRightText(text);
    }

    private static boolean logged(String regex) {
        // String.matches anchors at both ends, so a regex must cover the whole line; a caller's
        // "\\d+" in source reaches the regex as \d+.
        return TestServer.get().log().stream().anyMatch(l -> l.matches(regex));
    }

    /** Adds a photo to the list: from the album (the ID card's lists first ask where from), uploaded and saved. */
    private static void photo(BuildShopActivity shop, int list) {
        // The log size before the tap marks where reloaded starts counting the save this photo
        // causes.
        int before = TestServer.get().log().size();
        shop.findViewById(list).findViewById(R.id.fiv).performClick();
        // Runs the pending main-looper work so that, for the ID card lists, the chooser is in the
        // window before it is looked up.
        ShadowLooper.idleMainLooper();
        View album = shop.getWindow().getDecorView().findViewById(R.id.tv_choose_from_photo_album);
        // Lists without the chooser go straight to the picker, and album is null for them.
        if (album != null) album.performClick();
        PictureSelectorActivity picker = next(shop, PictureSelectorActivity.class);
        StartSession.pick(picker, new File("src/main/res/mipmap/ic_launcher.png"));
        // Hands the picker's result back to the shop screen for the intent that started the
        // picker.
        shadowOf(shop).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Each photo leads to exactly one save line before the record is asked for again.
        reloaded("the photo saved", before, 1);
    }

    /**
     * Since that many log lines the shop has been saved so often (leaving a step saves it again) and the next step
     * has asked for its record, whose reply (half a second later: nothing on the screen tells of it) is in.
     */
    private static void reloaded(String what, int before, int saves) {
        // A one-element array lets the lambda keep the time its condition first held; 0 means it
        // has not held yet.
        long[] asked = {0};
        await(what, () -> {
            java.util.List<String> since = TestServer.logSince(before);
            // Needs at least `saves` save lines and a request carrying handle=jiandian among the
            // lines since before; the first time both are there, the time is stored.
            if (asked[0] == 0 && since.stream().filter(l -> l.startsWith("zhangsan saved shop")).count() >= saves
                    && since.stream().anyMatch(l -> l.contains("handle=jiandian"))) asked[0] = System.currentTimeMillis();
            // Half a second must then pass: if the condition first held at t, this returns true
            // from t+501 ms on.
            return asked[0] > 0 && System.currentTimeMillis() - asked[0] > 500;
        });
    }

    @Test
    public void aTakeawayShopIsBuiltThroughItsThreeStepsWithPhotosAndAwaitsReview() {
        TestServer.logIn("13800000001", "zhangsan");
        BuildShopActivity shop = open("3. 浦东新店", R.id.lytTakeaway);
        // The shop's name in its row shows that the record has loaded, and only then is the form
        // filled.
        await("its record", () -> "浦东新店".equals(((SettingBar) shop.findViewById(R.id.sb_shop_name)).getRightText().toString()));
        shop.findViewById(R.id.sb_province_city_and_district).performClick();
        // Confirms the region dialog with its preset pick, which the save line below shows as
        // 上海市上海市徐汇区.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        set(shop, R.id.sb_detail_address, "世纪大道100号");
        set(shop, R.id.sb_contact_phone, "02150000003");
        set(shop, R.id.sb_d_shop_manager_name, "赵六");
        set(shop, R.id.sb_d_shop_manager_phone, "13800000004");
        set(shop, R.id.sb_start_time, "09:00");
        set(shop, R.id.sb_end_time, "21:00");
        // Recorded before the tap, so both this step's save and the next step's request are
        // counted from here.
        int before = TestServer.get().log().size();
        shop.findViewById(R.id.tvNext).performClick();
        reloaded("the finance step", before, 1);
        // The phone typed as 02150000003 is logged as 021-50000003, and the name is logged with
        // 示例品牌 before 浦东新店.
        assertTrue(logged("zhangsan saved shop \\d+: 示例品牌浦东新店, 上海市上海市徐汇区世纪大道100号, phone 021-50000003, manager 赵六"));

        shop.findViewById(R.id.sbBankCardAccountHolder).performClick();
        // The account holders show in a PopupWindow rather than a dialog, so they are read from
        // the application's latest popup.
        View holders = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await("the account holders", () -> withText(holders, "赵六") != null);
        TestServer.tapItem(withText(holders, "赵六"));
        before = TestServer.get().log().size();
        shop.findViewById(R.id.tvComplete).performClick();
        // Two save lines are needed here, since by reloaded's rule leaving a step saves the shop
        // once more.
        reloaded("the licence step", before, 2);
        // Five photo lists in turn, each waiting for its own save before the next one starts.
        for (int list : new int[]{R.id.recycler, R.id.gh, R.id.recycler_sc, R.id.rv_f, R.id.rv_y}) photo(shop, list);
        shop.findViewById(R.id.tv_next_complete).performClick();
        // The screen finishing is the sign that the submit went through.
        await("submitted", shop::isFinishing);
        // The shop is logged for 外卖 in state 待审核, followed by photo paths under a files directory.
        assertTrue(logged("zhangsan submitted shop \\d+ 示例品牌浦东新店 for 外卖: 待审核 .*/files/.*"));

        View all = Robolectric.buildActivity(BuildShopNewActivity.class).setup().get().allFragment.requireView();
        // A new list screen must show 待审批 in that row's takeaway status cell; the list's 待审批 and
        // the log's 待审核 are different strings.
        await("the shop under review", () -> withText(all, "3. 浦东新店") != null && "待审批".equals(((TextView) ((View) withText(all,
                "3. 浦东新店").getParent()).findViewById(R.id.tvTakeawayBuildStatus)).getText().toString()));
    }

    @Test
    public void theBaseStepWithoutItsRegionIsRefused() {
        TestServer.logIn("13800000001", "zhangsan");
        BuildShopActivity shop = open("1. 静安店", R.id.lytTakeaway);
        await("its record", () -> "静安店".equals(((SettingBar) shop.findViewById(R.id.sb_shop_name)).getRightText().toString()));
        // The log size before the tap: no line at or after it may mention updateMdjc.
        int logged = TestServer.get().log().size();
        shop.findViewById(R.id.tvNext).performClick();
        // The toast is checked at once, straight after the click, with no idling in between.
        assertEquals("请选择省市区(县)", ShadowToast.getTextOfLatestToast());
        // Running the looper lets any queued request go out, so the absence of updateMdjc below is
        // meaningful.
        ShadowLooper.idleMainLooper();
        assertTrue(TestServer.logSince(logged).stream().noneMatch(l -> l.contains("updateMdjc")));
    }

    @Test
    public void aRejectedShopIsFixedAndSubmittedAgain() {
        TestServer.logIn("13800000001", "zhangsan");
        BuildShopRejectActivity rejected = Robolectric.buildActivity(BuildShopRejectActivity.class).setup().get();
        await("the rejected shop", () -> withText(rejected.getWindow().getDecorView(), "店名：浦东新店") != null);
        TestServer.tapItem(withText(rejected.getWindow().getDecorView(), "店名：浦东新店"));
        BuildShopActivity shop = next(rejected, BuildShopActivity.class);
        TextView address = shop.findViewById(R.id.tvErrorMsgAddressDetails);
        // A rejected field shows its reason under it once the record is in; the address is waited
        // for and the phone is then read directly.
        await("the marked fields", () -> "缺少门牌号".equals(address.getText().toString()));
        assertEquals("电话无人接听，请更换", ((TextView) shop.findViewById(R.id.tvErrorMsgPhone)).getText().toString());
        set(shop, R.id.sb_detail_address, "世纪大道88号");
        set(shop, R.id.sb_contact_phone, "02160000009");
        int before = TestServer.get().log().size();
        shop.findViewById(R.id.tvNext).performClick();
        // One save line and the record request are enough here before the licence step's button is
        // tapped.
        reloaded("the licence step", before, 1);
        shop.findViewById(R.id.tv_next_complete).performClick();
        await("submitted again", shop::isFinishing);
        // The resubmit line names shop 8004 and 支付宝口碑 and lists the fixed fields with the phone
        // formatted as on save; the escaped \\) matches the literal parenthesis that closes that
        // list.
        assertTrue(logged("zhangsan resubmitted shop 8004 示例品牌浦东新店 for 支付宝口碑: 待审核 .*; fixed 详细地址 世纪大道88号, 联系电话 021-60000009\\)"));
    }
}

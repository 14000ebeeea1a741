/*
 * Covers friends, the directory, search, complaints and PC login by QR code under Robolectric,
 * logging in through ChatTest.open and checking the lines TestServer logs. A friend request runs
 * across two sessions: one user asks, loginOut ends that session, and the other user accepts from
 * the request list. Some tests first change server data by calling it directly: a staff record is
 * renamed over the gateway and put back in a finally block, and a PC session is created before the
 * scan. Screens started by taps are built through started, and the scanner's result is handed back
 * with receiveResult.
 */
package com.evletor.video.chat;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.chat.ChatTest.decor;
import static com.evletor.video.chat.ChatTest.open;
import static com.evletor.video.chat.ChatTest.started;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.chat.maillist.ChatPersonMessageMainTainActivity;
import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.common.util.UserCacheUtil;
import com.evletor.video.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.brimetec.chat.kit.contact.newfriend.FriendRequestListActivity;
import cn.brimetec.chat.kit.contact.newfriend.InviteFriendActivity;
import cn.brimetec.chat.kit.contact.newfriend.SearchUserActivity;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.qrcode.ScanQRCodeActivity;
import cn.brimetec.chat.kit.search.SearchPortalActivity;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.evletor.video.chat.main.PCLoginActivity;
import com.evletor.video.chat.setting.ComplaintActivity;
import com.evletor.video.start.StartSession;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.net.URLEncoder;

/** Friends, the directory, search and the QR menu's PC login, over the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.get();
    }

    private static boolean logged(String line) {
        // True only for a log line equal to the whole given line.
        return TestServer.get().log().contains(line);
    }

    @Test
    public void zhangsanAsksWangwuWhoAcceptsAndBothListEachOther() throws Exception {
        open("13800000001", "zhangsan");
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.searchEditText)).setText("王五");
        // The search runs when the button is tapped, and 王五 then appears in the users list.
        search.findViewById(R.id.searchButton).performClick();
        View found = search.findViewById(R.id.usersRecyclerView);
        await("王五 found", () -> withText(found, "王五") != null);
        tapItem(withText(found, "王五"));
        // The user card's invite button opens the invite screen, whose own button sends the
        // request logged as 我是 张三.
        started(UserInfoActivity.class).findViewById(R.id.inviteButton).performClick();
        started(InviteFriendActivity.class).findViewById(R.id.inviteButton).performClick();
        await("asked", () -> logged("zhangsan13800000001 asked wangwu13800000003 to be friends: 我是 张三"));

        // The session ends so that wangwu can log in on the same device.
        UserCacheUtil.loginOut();
        MainActivity wangwu = open("13800000003", "wangwu");
        FriendRequestListActivity requests = Robolectric.buildActivity(FriendRequestListActivity.class).setup().get();
        await("the request listed", () -> withText(decor(requests), "我是 张三") != null);
        // Accepts the request listed first.
        requests.findViewById(R.id.acceptButton).performClick();
        await("accepted", () -> logged("wangwu13800000003 accepted the friend request of zhangsan13800000001: they are friends"));
        await("shown accepted", () -> requests.findViewById(R.id.acceptStatusTextView).getVisibility() == View.VISIBLE);
        // wangwu's friends (zhaoliu of the seed and now zhangsan), and zhangsan's, as the server keeps them
        await("wangwu lists zhangsan", () -> withText(decor(wangwu), "张三") != null && withText(decor(wangwu), "2位联系人") != null);
        // zhangsan's friends are read straight from the server with zhangsan's IM token, and the
        // list holds wangwu alone.
        String zhangsans = TestServer.call("GET", "/im/friends", null, TestServer.imToken("13800000001", "张三"));
        // The reply itself is the assertion message if the check fails.
        assertTrue(zhangsans, zhangsans.contains("\"friends\":[\"wangwu13800000003\"]"));
    }

    @Test
    public void aRequestToAFriendIsRefused() {
        open("13800000004", "zhaoliu");
        // zhaoliu and lisi are friends already, so the request is refused with a toast and a log
        // line.
        Intent intent = new Intent(app, InviteFriendActivity.class).putExtra("userInfo", ChatManager.Instance().getUserInfo("lisi13800000002", false));
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class, intent).setup().get();
        invite.findViewById(R.id.inviteButton).performClick();
        await("refused", () -> "你们已经是好友了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(logged("friend request from zhaoliu13800000004 refused: lisi13800000002 is a friend already"));
    }

    @Test
    public void zhangsanFindsLisiInTheDirectoryAndWritesHer() {
        MainActivity main = open("13800000001", "zhangsan");
        // the directory's team page: the people reporting to zhangsan, lisi only
        await("the team listed", () -> withText(decor(main), "查看下级") != null);
        tapItem(withText(decor(main), "查看下级"));
        // The user card's chat button opens the conversation with lisi.
        started(UserInfoActivity.class).findViewById(R.id.chatButton).performClick();
        ConversationActivity conversation = started(ConversationActivity.class);
        ((TextView) conversation.findViewById(R.id.editText)).setText("通讯录里找到你了");
        conversation.findViewById(R.id.sendButton).performClick();
        await("sent", () -> logged("zhangsan13800000001 sent lisi13800000002 a message: 通讯录里找到你了"));
    }

    @Test
    public void aStaffMemberWithAShortDottedNameOpensFromTheStoreStaffList() throws Exception {
        MainActivity main = open("13800000001", "zhangsan");
        // 李四's staff record renamed as UpdatePersonMessageActivity saves it (the gateway's updateEmpById)
        String edit = "/xcx/mendian?handle=updateEmpById&client=android&id=2002&tel=13800000002&status=1&zhiji=zj1&gangwei=gw1&xm=";
        // URLEncoder turns 李· into UTF-8 percent escapes, and the call carries the html token
        // stored at login.
        TestServer.call("GET", edit + URLEncoder.encode("李·", "UTF-8"), null, SharePreferencesUtils.getHtmlToken());
        // The finally block puts 李四 back whether or not the test passes, so other tests see the
        // seed name.
        try {
            await("the team listed", () -> withText(decor(main), "查看下级") != null);
            withText(decor(main), "查看下级").performClick(); // 李四 runs 静安店: its staff list opens
            ChatPersonMessageMainTainActivity staff = started(ChatPersonMessageMainTainActivity.class);
            // The staff list numbers its rows from 1, so the name shows as 1.李·.
            await("李· listed", () -> withText(decor(staff), "1.李·") != null);
            tapItem(withText(decor(staff), "1.李·"));
            UserInfo shown = started(UserInfoActivity.class).getIntent().getParcelableExtra("userInfo");
            // The user card gets the short dotted name unchanged.
            assertEquals("李·", shown.displayName);
        } finally {
            TestServer.call("GET", edit + URLEncoder.encode("李四", "UTF-8"), null, SharePreferencesUtils.getHtmlToken());
        }
    }

    @Test
    public void aSearchFindsTheUserAndTheConversation() {
        open("13800000002", "lisi");
        SearchPortalActivity search = Robolectric.buildActivity(SearchPortalActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.searchEditText)).setText("张三");
        // Both section headers must be shown: 联系人 for users and 聊天记录 for messages.
        await("both found", () -> withText(decor(search), "联系人") != null && withText(decor(search), "聊天记录") != null);
        tapItem(withText(decor(search), "联系人"));
        // The card opened from the search belongs to zhangsan's IM id.
        assertEquals("zhangsan13800000001", ((cn.wildfirechat.model.UserInfo) started(UserInfoActivity.class)
                .getIntent().getParcelableExtra("userInfo")).uid);
    }

    @Test
    public void zhaoliuReportsWangwuWithAPhoto() {
        open("13800000004", "zhaoliu");
        Intent intent = new Intent(app, ComplaintActivity.class).putExtra("userInfo", ChatManager.Instance().getUserInfo("wangwu13800000003", false));
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        complaint.findViewById(R.id.ivEvidencePic).performClick();
        // Tapping the evidence picture starts the picker, whose intent is taken from the
        // application.
        Intent picker = shadowOf(app).getNextStartedActivity();
        // The picker is built from that intent, and the launcher icon is picked through
        // StartSession.pick.
        StartSession.pick(Robolectric.buildActivity(PictureSelectorActivity.class, picker).setup().get(), new File("src/main/res/mipmap/ic_launcher.png"));
        // The evidence URL stays empty until the upload has finished.
        await("the photo uploaded", () -> !complaint.getEvidencePicUrl().isEmpty());
        ((TextView) complaint.findViewById(R.id.edtDetails)).setText("交接班时态度恶劣");
        // The title bar's right button submits the report.
        complaint.getBinding().titleBar.getRightView().performClick();
        await("reported", complaint::isFinishing);
        assertTrue(logged("zhaoliu reported wangwu13800000003: 交接班时态度恶劣 (evidence " + complaint.getEvidencePicUrl() + ")"));
    }

    @Test
    public void aScannedPcSessionCodeIsConfirmed() throws Exception {
        // A Mac PC session is made with no token, and its token is cut from the reply as hex
        // digits.
        String session = TestServer.call("POST", "/api/im/pc_session", "{\"platform\":\"Mac\"}", null)
                .replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1");
        MainActivity main = open("13800000001", "zhangsan");
        // The camera permission is granted first, so the menu's scan entry starts the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.ivMore).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.lytScan).performClick();
        // The scanner is started for a result, and that result is passed back to main below.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, scan.intent).setup().get();
        scanner.onScanQRCodeSuccess("wildfirechat://pcsession/" + session); // the camera reads the computer's code
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        PCLoginActivity login = started(PCLoginActivity.class);
        // The confirm button becomes enabled once the scanned session is known.
        await("scanned", () -> login.findViewById(R.id.confirmButton).isEnabled());
        assertNotNull(withText(decor(login), "允许Mac端登录"));
        login.findViewById(R.id.confirmButton).performClick();
        await("confirmed", () -> logged("PC session " + session + " (Mac) confirmed by zhangsan13800000001"));
        // The session read back from the server now holds status 2.
        assertTrue(TestServer.call("GET", "/api/im/pc_session/" + session, null, null).contains("\"status\":2"));
    }
}

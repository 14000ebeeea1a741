/*
 * Drives MainActivity's chat tab under Robolectric for the logged-in user, while other users act
 * by calling TestServer's IM endpoints directly. open logs in, builds the main screen, waits for
 * the chat connection and selects the chat tab; openConversation then taps a row and builds the
 * conversation from the intent that tap started. The static helpers open, openConversation,
 * started, decor and imSend are shared with ChatGroupsTest and ContactsTest. Unread counts are
 * read both from a conversation's row and from the tab's badge, and each sent message is checked
 * both in ChatManager and in the server's log.
 */
package com.evletor.video.chat;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evletor.common.common.UserInfoMgr;
import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.common.util.UserCacheUtil;
import com.evletor.video.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/** The chat tab's conversations and messages over the server stand-in's IM part. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.get();
    }

    /** The main screen of the user, its chat connected. */
    static MainActivity open(String phone, String loginName) {
        // The login comes before MainActivity is built, so the chat connects as this user.
        TestServer.logIn(phone, loginName);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tests go on only once the chat is connected.
        await("the chat connected", () -> ChatManager.Instance().getConnectionStatus() == ConnectionStatus.ConnectionStatusConnected);
        main.selectTab(MainActivity.TAB_CHAT);
        return main;
    }

    /** Taps the conversation with this name in the chat tab and opens it. */
    static ConversationActivity openConversation(MainActivity main, String name) {
        await("the conversation with " + name, () -> withText(decor(main), name) != null);
        tapItem(withText(decor(main), name));
        // The tap's intent is taken from the application's started activities and built by hand
        // with Robolectric.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    private void send(ConversationActivity conversation, String text) {
        ((TextView) conversation.findViewById(R.id.editText)).setText(text);
        conversation.findViewById(R.id.sendButton).performClick();
        // The conversation is read from the screen's own intent, so the status check looks at the
        // same conversation.
        Conversation to = conversation.getIntent().getParcelableExtra("conversation");
        // The first message getMessages returns for this conversation must reach Sent before the
        // log is checked.
        await("sent: " + text, () -> ChatManager.Instance().getMessages(to, 0, true, 1, null).get(0).status == MessageStatus.Sent);
        // Any log line ending with the text counts, whoever the sender is.
        assertTrue(TestServer.get().log().stream().anyMatch(l -> l.endsWith("a message: " + text)));
    }

    /** Builds the activity that was started next (once it is: a reply may start it), as Android would. */
    static <T extends Activity> T started(Class<T> type) {
        return TestServer.next(RuntimeEnvironment.getApplication(), type);
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The unread count of the conversation with this name in the chat tab, or null while it isn't listed. */
    private static String unreadOf(MainActivity main, String name) {
        View row = withText(decor(main), name);
        // withText finds nothing while the row isn't listed, and that gives null.
        if (row == null) return null;
        while (row.findViewById(R.id.unreadCountTextView) == null) row = (View) row.getParent();
        TextView count = row.findViewById(R.id.unreadCountTextView);
        // A hidden count means nothing unread, read as "0".
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "0";
    }

    private static String badge(MainActivity main) {
        View bar = main.findViewById(R.id.bottom_navigation_view);
        // The bottom bar's first child holds the tab views in tab order, so TAB_CHAT indexes the
        // chat tab.
        View chat = ((android.view.ViewGroup) ((android.view.ViewGroup) bar).getChildAt(0)).getChildAt(MainActivity.TAB_CHAT);
        TextView count = chat.findViewById(R.id.tv_msg_count);
        // No count view, or a hidden one, reads as "0".
        return count == null || count.getVisibility() != View.VISIBLE ? "0" : count.getText().toString();
    }

    @Test
    public void zhangsanWritesLisiTwiceAndLisiReadsRepliesAndRecalls() {
        MainActivity main = open("13800000001", "zhangsan");
        ConversationActivity withLisi = openConversation(main, "李四");
        send(withLisi, "排班表收到了");
        send(withLisi, "周五下午开会");

        // log out (as a new password does) and in as lisi
        UserCacheUtil.loginOut();
        // A new session as lisi after loginOut.
        main = open("13800000002", "lisi");
        // An effectively final copy, so the lambdas below can use it.
        MainActivity lisi = main;
        // The two messages sent above show as 2 in zhangsan's row and 2 on the badge.
        await("two unread from zhangsan", () -> "2".equals(unreadOf(lisi, "张三")));
        assertEquals("2", badge(lisi));
        ConversationActivity withZhangsan = openConversation(lisi, "张三");
        assertNotNull(withText(decor(withZhangsan), "周五下午开会"));
        // Opening the conversation reads it, so both counts drop to 0 and the server logs a read
        // of the 2 new messages.
        await("read", () -> "0".equals(unreadOf(lisi, "张三")));
        assertEquals("0", badge(lisi));
        await("the read sent", () -> TestServer.get().log().contains("lisi13800000002 read the conversation with zhangsan13800000001 (2 new)"));

        send(withZhangsan, "好的，周五见");
        View mine = withText(decor(withZhangsan), "好的，周五见");
        ((View) mine.getParent()).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        withText(decor(withZhangsan), "撤回").performClick();
        await("recalled", () -> withText(decor(withZhangsan), "你撤回了一条消息") != null);
        assertTrue(TestServer.get().log().stream().anyMatch(l -> l.startsWith("lisi13800000002 recalled message")));
    }

    @Test
    public void aMessageForAnotherConversationCountsAsUnreadWhileOneIsOpen() throws Exception {
        MainActivity main = open("13800000004", "zhaoliu");
        ConversationActivity withWangwu = openConversation(main, "王五");
        // Both messages come from other users' devices while wangwu's conversation is open.
        imSend("13800000003", "王五", "zhaoliu13800000004", "换班的事定了吗？");
        imSend("13800000002", "李四", "zhaoliu13800000004", "赵六，明天的盘点表请发我一份。");
        await("wangwu's message in the open conversation", () -> withText(decor(withWangwu), "换班的事定了吗？") != null);
        await("lisi's conversation", () -> withText(decor(main), "李四") != null);
        // Only lisi's message counts as unread: 1 in lisi's row, 0 in wangwu's open one, and 1 on
        // the badge.
        assertEquals("1", unreadOf(main, "李四"));
        assertEquals("0", unreadOf(main, "王五"));
        assertEquals("1", badge(main));
        assertEquals(1, ChatManager.Instance().getUnreadCountEx(
                Arrays.asList(Conversation.ConversationType.values()), Collections.singletonList(0)).unread);
    }

    /** Another user's device: logs in to IM and sends a text. */
    static void imSend(String mobile, String name, String to, String text) throws Exception {
        TestServer.call("POST", "/im/send", "{\"type\":\"Single\",\"target\":\"" + to + "\",\"line\":0,"
                + "\"content\":{\"type\":1,\"searchableContent\":\"" + text + "\"}}", TestServer.imToken(mobile, name));
    }

    @Test
    public void aRefusedImTokenOffersToReconnectAndReconnecting() {
        // An IM id and the token "stale" are stored in the "config" preferences before the main
        // screen starts, so the chat tries that token first.
        app.getSharedPreferences("config", 0).edit().putString("id", "wangwu13800000003").putString("token", "stale").commit();
        TestServer.logIn("13800000003", "wangwu");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the dialog", () -> withText(decor(main), "当前连接已断开，是否重新连接") != null);
        // Confirming the dialog asks for a fresh IM login.
        withText(decor(main), "确定").performClick();
        await("reconnected", () -> ChatManager.Instance().getConnectionStatus() == ConnectionStatus.ConnectionStatusConnected);
        assertEquals("wangwu13800000003", ChatManager.Instance().getUserId());
        assertTrue(TestServer.get().log().contains("IM login of wangwu: IM id wangwu13800000003"));
        // The token ChatManager holds after reconnecting is the same as UserInfoMgr.imToken.
        assertEquals(ChatManager.Instance().getToken(), UserInfoMgr.imToken);
    }
}

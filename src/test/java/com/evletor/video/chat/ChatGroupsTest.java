/*
 * Exercises groups, forwarding, favourites, file records, chat rooms and channels under
 * Robolectric, reusing ChatTest's helpers: open logs a user in and waits for the chat to connect,
 * started builds the activity a tap started, and decor gives a window's root for withText. Actions
 * by other users are made by calling TestServer's IM endpoints directly with their IM tokens,
 * while the logged-in user acts through the screens. Each test then checks the lines TestServer
 * logged, in which users appear by IM id, the login name followed by the phone.
 */
package com.evletor.video.chat;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static com.evletor.video.chat.ChatTest.decor;
import static com.evletor.video.chat.ChatTest.imSend;
import static com.evletor.video.TestServer.imToken;
import static com.evletor.video.chat.ChatTest.open;
import static com.evletor.video.chat.ChatTest.openConversation;
import static com.evletor.video.chat.ChatTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import cn.brimetec.chat.kit.channel.CreateChannelActivity;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.conversation.ConversationInfoActivity;
import cn.brimetec.chat.kit.conversation.file.FileRecordListActivity;
import cn.brimetec.chat.kit.favorite.FavoriteListActivity;
import cn.brimetec.chat.kit.group.SetGroupNameActivity;
import cn.wildfirechat.model.Conversation;

/** Groups, forwarding, favourites, file records, chat rooms and channels over the server stand-in's IM part. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupsTest {
    /**
     * IM ids as the server logs them: the login name followed by the phone number.
     */
    private static final String ZHANGSAN = "zhangsan13800000001";
    private static final String WANGWU = "wangwu13800000003";

    @Before
    public void server() {
        // Called before each test only for its effect; the returned server is not used here.
        TestServer.get();
    }

    /** zhangsan's other device makes a group with wangwu: its id. */
    private static String groupByZhangsan(String name) throws Exception {
        // Posted with zhangsan's IM token, as if from another device, so the group exists on the
        // server before any screen opens; wangwu is the only member listed in the body.
        String reply = TestServer.call("POST", "/im/group/create", "{\"name\":\"" + name + "\",\"members\":[\"" + WANGWU + "\"]}",
                imToken("13800000001", "张三"));
        // Cuts the group id out of the reply: with "target":"group12" in it the result is group12,
        // and a reply without such a field comes back unchanged.
        return reply.replaceAll(".*\"target\":\"(group[0-9]+)\".*", "$1");
    }

    private static ConversationInfoActivity info(Conversation conversation) {
        // Opens the info screen for the conversation passed as the "conversation" extra.
        return Robolectric.buildActivity(ConversationInfoActivity.class,
                new Intent().putExtra("conversation", conversation)).setup().get();
    }

    @Test
    public void aGroupOfPickedUsersIsRenamedByItsOwnerAndWrittenTo() {
        open("13800000004", "zhaoliu");
        String zhaoliu = "zhaoliu13800000004";
        // zhaoliu's friends lisi and wangwu, picked on 发起群聊's screen
        cn.brimetec.chat.kit.conversation.CreateConversationActivity create = Robolectric.buildActivity(
                cn.brimetec.chat.kit.conversation.CreateConversationActivity.class).setup().get();
        // Both friends must be listed before either of them is tapped.
        await("the friends", () -> withText(decor(create), "李四") != null && withText(decor(create), "王五") != null);
        tapItem(withText(decor(create), "李四"));
        // Idles the main looper for 100 ms after the first pick, so the list tapped next is the
        // redrawn one.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the list is drawn again
        tapItem(withText(decor(create), "王五"));
        create.findViewById(R.id.confirmTextView).performClick();
        String[] made = new String[1];
        // The group id is taken from the first log line naming a group with 李四、王五; the assignment
        // inside the condition is never null, so it only stores the id and the regex match
        // decides.
        await("the group made", () -> TestServer.get().log().stream().anyMatch(l -> l.matches(".*group[0-9]+.*李四、王五.*")
                && (made[0] = l.replaceAll(".*(group[0-9]+).*", "$1")) != null));
        // The new group's conversation is the activity the create screen started.
        ConversationActivity group = started(ConversationActivity.class);
        ((TextView) group.findViewById(R.id.editText)).setText("周五开会");
        group.findViewById(R.id.sendButton).performClick();
        await("sent", () -> TestServer.get().log().contains(zhaoliu + " sent " + made[0] + " a message: 周五开会"));

        // Opens the new group's info screen, with 0 as the conversation's line.
        ConversationInfoActivity info = info(new Conversation(Conversation.ConversationType.Group, made[0], 0));
        info.findViewById(R.id.groupNameOptionItemView).performClick();
        SetGroupNameActivity rename = started(SetGroupNameActivity.class);
        ((TextView) rename.findViewById(R.id.nameEditText)).setText("周会（华东）");
        rename.findViewById(R.id.confirmButton).performClick();
        // The rename screen finishing shows that the new name was accepted.
        await("renamed", () -> rename.isFinishing());
        assertTrue(TestServer.get().log().contains(zhaoliu + " changed the name of group " + made[0] + " to '周会（华东）'"));
        await("the new name shown", () -> withText(decor(info), "周会（华东）") != null);
        // The group's conversation, still open, gets the notice of the rename.
        await("the notice in the group", () -> withText(decor(group), "赵六修改群名称为：周会（华东）") != null);
    }

    @Test
    public void aMemberWhoIsNotTheOwnerCannotRenameTheGroup() throws Exception {
        // wangwu is a member of this group, but zhangsan created it.
        String groupId = groupByZhangsan("库存群");
        open("13800000003", "wangwu");
        ConversationInfoActivity info = info(new Conversation(Conversation.ConversationType.Group, groupId, 0));
        await("the group shown", () -> withText(decor(info), "库存群") != null);
        info.findViewById(R.id.groupNameOptionItemView).performClick();
        // Idling lets the toast posted by the tap appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withText(ShadowToast.getLatestToast().getView(), "只有群主可以修改群名称") != null);
        // No screen was started, so the rename screen stays closed for a member who is not the
        // owner.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same change sent straight to the server is refused there too, so the rule does not
        // rest on the button alone.
        TestServer.call("POST", "/im/group/modify", "{\"groupId\":\"" + groupId + "\",\"type\":\"name\",\"value\":\"我的群\"}",
                imToken("13800000003", "王五"));
        assertTrue(TestServer.get().log().contains(WANGWU + " may not change the name of group " + groupId + ": not its owner"));
    }

    /** wangwu writes zhangsan this text; zhangsan holds it in the conversation with 王五 and taps the action. */
    private static void hold(MainActivity main, String text, String action) throws Exception {
        // The message is sent before the conversation opens, so it is already there to be held.
        imSend("13800000003", "王五", ZHANGSAN, text);
        ConversationActivity conversation = openConversation(main, "王五");
        await("the message", () -> withText(decor(conversation), text) != null);
        View message = withText(decor(conversation), text);
        ((View) message.getParent()).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        withText(decor(conversation), action).performClick();
    }

    @Test
    public void aMessageIsForwardedIntoAGroup() throws Exception {
        String groupId = groupByZhangsan("转发群");
        MainActivity main = open("13800000001", "zhangsan");
        await("the group", () -> withText(decor(main), "转发群") != null);
        hold(main, "到货清单已核对", "转发");
        // The forward action opens a conversation picker.
        Activity pick = started(cn.brimetec.chat.kit.conversation.pick.PickOrCreateConversationActivity.class);
        await("the conversations", () -> withText(decor(pick), "转发群") != null);
        tapItem(withText(decor(pick), "转发群"));
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("forwarded", () -> TestServer.get().log().contains(ZHANGSAN + " sent " + groupId + " a message: 到货清单已核对"));
        // The picker closes once the message has been forwarded.
        assertTrue(pick.isFinishing());

        // the search finds it in the group, whose row shows the group: its name, and its portrait's
        cn.brimetec.chat.kit.search.SearchPortalActivity search = Robolectric.buildActivity(cn.brimetec.chat.kit.search.SearchPortalActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.searchEditText)).setText("到货清单已核对");
        await("the group found", () -> withText(decor(search), "转发群") != null);
        View row = withText(decor(search), "转发群");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The portrait's text is read through reflection from its field named text; for the group
        // 转发群 it holds 发群, the name's last two characters.
        assertEquals("发群", org.robolectric.util.ReflectionHelpers.getField(row.findViewById(R.id.portraitImageView), "text"));
    }

    @Test
    public void aMessageAddedToFavouritesIsListedThere() throws Exception {
        MainActivity main = open("13800000001", "zhangsan");
        hold(main, "样品明天寄出", "收藏");
        // The toast carries its own view, so its text is searched in that view once a toast
        // exists.
        await("added", () -> ShadowToast.getLatestToast() != null && withText(ShadowToast.getLatestToast().getView(), "已收藏") != null);
        // The message id sits between these two parts of the line, so only the start and the end
        // are matched.
        assertTrue(TestServer.get().log().stream().anyMatch(l -> l.startsWith(ZHANGSAN + " added message ")
                && l.endsWith("to favourites: 样品明天寄出")));
        FavoriteListActivity favourites = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        await("listed", () -> withText(decor(favourites), "样品明天寄出") != null);
        // The favourite also shows who sent it.
        assertTrue(withText(decor(favourites), "王五") != null);
    }

    @Test
    public void aFileSentInAConversationIsListedInItsFileRecords() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "盘点表.xlsx");
        // 2048 zero bytes, which the file record shows as 2048 / 1024 = 2.0 KB.
        java.nio.file.Files.write(file.toPath(), new byte[2048]);
        open("13800000001", "zhangsan");
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, new Intent()
                .putExtra("conversation", new Conversation(Conversation.ConversationType.Single, WANGWU, 0))).setup().get();
        conversation.findViewById(R.id.extImageView).performClick();
        // The extension panel was opened, and idling draws its 文件 entry.
        shadowOf(Looper.getMainLooper()).idle();
        withText(decor(conversation), "文件").performClick();
        // the device's file picker hands back the file picked, as a content URI
        Intent picker = shadowOf(conversation).getNextStartedActivity();
        // The app asks for the file with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The URI comes from FileProvider for the authority com.evletor.video.provider and points
        // at the file written above.
        shadowOf(conversation).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(
                androidx.core.content.FileProvider.getUriForFile(conversation, "com.evletor.video.provider", file)));
        await("sent", () -> TestServer.get().log().contains(ZHANGSAN + " sent " + WANGWU + " a message: 盘点表.xlsx"));
        FileRecordListActivity files = Robolectric.buildActivity(FileRecordListActivity.class, new Intent()
                .putExtra("conversation", new Conversation(Conversation.ConversationType.Single, WANGWU, 0))).setup().get();
        await("listed", () -> withText(decor(files), "盘点表.xlsx") != null);
        assertTrue(withText(decor(files), "2.0 KB") != null);
        assertNull("another conversation's file", withText(decor(files), "排班表.xlsx"));
    }

    @Test
    public void aChatRoomIsJoinedAsItOpensAndWrittenTo() {
        open("13800000002", "lisi");
        Activity rooms = Robolectric.buildActivity(cn.brimetec.chat.kit.chatroom.ChatRoomListActivity.class).setup().get();
        await("the rooms", () -> withText(decor(rooms), "培训答疑") != null);
        withText(decor(rooms), "培训答疑").performClick();
        ConversationActivity room = started(ConversationActivity.class);
        // Opening the room joins it; the server logs the join under lisi's IM id for chatroom2.
        await("joined", () -> TestServer.get().log().stream().anyMatch(l -> l.startsWith("lisi13800000002 joined chat room chatroom2")));
        ((TextView) room.findViewById(R.id.editText)).setText("考试什么时候开始？");
        room.findViewById(R.id.sendButton).performClick();
        await("sent", () -> TestServer.get().log().contains("lisi13800000002 sent chatroom2 a message: 考试什么时候开始？"));
    }

    @Test
    public void aChannelIsCreatedAndItsInfoShown() {
        open("13800000001", "zhangsan");
        CreateChannelActivity create = Robolectric.buildActivity(CreateChannelActivity.class).setup().get();
        ((TextView) create.findViewById(R.id.channelNameTextInputEditText)).setText("培训通知");
        ((TextView) create.findViewById(R.id.channelDescTextInputEditText)).setText("每周的课程安排");
        create.findViewById(R.id.confirmButton).performClick();
        // The create screen finishing shows that the channel was made.
        await("created", () -> create.isFinishing());
        // The channel id is not known in advance, so only the start of the line and the quoted
        // name at its end are matched.
        assertTrue(TestServer.get().log().stream().anyMatch(l -> l.startsWith(ZHANGSAN + " created channel ") && l.endsWith("'培训通知'")));
        Activity channel = started(cn.brimetec.chat.kit.channel.ChannelInfoActivity.class);
        await("shown", () -> withText(decor(channel), "每周的课程安排") != null);
        // The creator is shown as following the channel, with 取消关注 offered.
        assertTrue(withText(decor(channel), "取消关注") != null);
    }
}

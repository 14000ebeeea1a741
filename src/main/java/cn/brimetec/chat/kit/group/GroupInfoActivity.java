/*
 * Shows one group, the one named by the "groupId" extra, and lets the user act on it. onCreate
 * reads the id, registers for group updates and shows the locally known info. Each later update
 * for the same id redraws the screen through show, which also keeps the latest GroupInfo that
 * action reads. action either opens the group's chat at once or joins the group first. enter opens
 * the conversation and closes this screen. The listener registered in onCreate is removed in
 * onDestroy.
 */
package cn.brimetec.chat.kit.group;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.evletor.common.widgets.DrawTextImageView;

import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.OnGroupInfoUpdateListener;

/** A group (the "groupId" extra, e.g. from a scanned code): its name; a member enters its chat, anyone else joins it. */
public class GroupInfoActivity extends AppCompatActivity implements OnGroupInfoUpdateListener {
    TextView groupNameTextView;
    ImageView groupPortraitImageView;
    Button actionButton;

    private String groupId;
    /**
     * Last info passed to show; action reads its member list to choose between entering and
     * joining.
     */
    private GroupInfo groupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_info_activity);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("groupId");
        // Paired with the removal in onDestroy, so the chat manager stops calling this screen once
        // it is destroyed.
        ChatManager.Instance().addGroupInfoUpdateListener(this);
        show(ChatManager.Instance().getGroupInfo(groupId, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatManager.Instance().removeGroupInfoUpdateListener(this);
    }

    @Override
    public void onGroupInfoUpdate(List<GroupInfo> groupInfos) {
        for (GroupInfo info : groupInfos) {
            // An update can carry several groups; only the one this screen shows is drawn, and the
            // rest are skipped.
            if (info.target.equals(groupId)) {
                show(info);
            }
        }
    }

    private void show(GroupInfo info) {
        groupInfo = info;
        groupNameTextView.setText(info.name);
        TextImageViewUtils.setTextBg((DrawTextImageView) groupPortraitImageView, info.name);
        // The label follows the current user's membership: a member sees 进入群聊 (enter), anyone else
        // sees 加入群聊 (join).
        actionButton.setText(info.members.contains(ChatManager.Instance().getUserId()) ? "进入群聊" : "加入群聊");
    }

    void action() {
        // Same membership test as the button label, so a tap does what the label said.
        if (groupInfo.members.contains(ChatManager.Instance().getUserId())) {
            enter();
            return;
        }
        // On a successful join the user enters the chat. On failure a short toast says the join
        // failed and the screen stays open.
        ChatManager.Instance().joinGroup(groupId, new GeneralCallback() {
            @Override
            public void onSuccess() {
                enter();
            }

            @Override
            public void onFail(int errorCode) {
                ToastUtils.showShort("加入群组失败");
            }
        });
    }

    private void enter() {
        startActivity(new Intent(this, ConversationActivity.class)
                .putExtra("conversation", new Conversation(Conversation.ConversationType.Group, groupId, 0)));
        // Finishing here means going back from the chat does not return to this screen.
        finish();
    }
}

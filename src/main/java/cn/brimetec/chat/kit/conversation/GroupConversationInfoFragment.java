/*
 * Shows a group conversation's settings page, fed by group info from ChatManager. onCreateView
 * reads the conversation argument, registers for group updates, then draws the current info.
 * onGroupInfoUpdate redraws whenever an update batch holds this group. The last shown GroupInfo is
 * kept in groupInfo, which the owner check and the actions that open the name, notice, member list
 * and file screens read. The listener is removed in onDestroyView, pairing the registration in
 * onCreateView so updates stop reaching released views.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.file.FileRecordListActivity;
import cn.brimetec.chat.kit.group.GroupMemberListFragment;
import cn.brimetec.chat.kit.group.SetGroupAnnouncementActivity;
import cn.brimetec.chat.kit.group.SetGroupNameActivity;
import cn.brimetec.chat.kit.widget.OptionItemView;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnGroupInfoUpdateListener;

/**
 * A group conversation's information: its members, name and notice (which only its owner may
 * change), its files. Group QR codes, management, aliases, quitting, marking, stick-to-top,
 * silence, clearing, searching and complaints are not kept by the IM yet: those do nothing.
 */
public class GroupConversationInfoFragment extends Fragment implements OnGroupInfoUpdateListener {
    ProgressBar progressBar;
    NestedScrollView contentNestedScrollView;
    LinearLayout groupLinearLayout_0;
    OptionItemView groupNameOptionItemView;
    OptionItemView groupQRCodeOptionItemView;
    LinearLayout noticeLinearLayout;
    TextView noticeTextView;
    OptionItemView groupManageOptionItemView;
    View groupManageDividerLine;
    Button showAllGroupMemberButton;
    LinearLayout groupLinearLayout_1;
    OptionItemView myGroupNickNameOptionItemView;
    SwitchButton showGroupMemberNickNameSwitchButton;
    TextView quitGroupButton;
    LinearLayout markGroupLinearLayout;
    SwitchButton markGroupSwitchButton;
    RecyclerView memberReclerView;
    SwitchButton stickTopSwitchButton;
    SwitchButton silentSwitchButton;
    OptionItemView fileRecordOptionItem;

    /**
     * Read from the "conversation" argument; its target is used as the group id throughout.
     */
    private Conversation conversation;
    /**
     * The group info last drawn, replaced on every update for this group; the owner check and the
     * actions read it.
     */
    private GroupInfo groupInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_info_group_fragment, container, false);
        ButterKnife.bind(this, view);
        conversation = requireArguments().getParcelable("conversation");
        // Members are laid out five per row.
        memberReclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Registered here and removed in onDestroyView, so the listener lives as long as the view.
        ChatManager.Instance().addGroupInfoUpdateListener(this);
        // The info returned now is drawn right away; later changes arrive through
        // onGroupInfoUpdate.
        show(ChatManager.Instance().getGroupInfo(conversation.target, true));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ChatManager.Instance().removeGroupInfoUpdateListener(this);
    }

    @Override
    public void onGroupInfoUpdate(List<GroupInfo> groupInfos) {
        // A batch may hold several groups; only the one whose target matches this conversation is
        // drawn, so updates for other groups leave the page as it is.
        for (GroupInfo info : groupInfos) {
            if (info.target.equals(conversation.target)) {
                show(info);
            }
        }
    }

    private void show(GroupInfo info) {
        // Stored before drawing so the owner check and the actions see the same info that is on
        // screen.
        groupInfo = info;
        groupNameOptionItemView.setDesc(info.name);
        noticeTextView.setText(info.notice);
        // A new adapter is built from the member list on every show, so the grid always matches
        // the latest info.
        memberReclerView.setAdapter(GroupMemberListFragment.membersAdapter(info.members));
    }

    private boolean isOwner() {
        // Compares the signed-in user id with the owner of the last shown info.
        return ChatManager.Instance().getUserId().equals(groupInfo.owner);
    }

    /**
     * Non-owners get a toast and nothing opens. Owners get SetGroupNameActivity with the group id
     * in the extra named "groupInfo".
     */
    void updateGroupName() {
        if (!isOwner()) {
            ToastUtils.showShort("只有群主可以修改群名称");
            return;
        }
        startActivity(new Intent(getContext(), SetGroupNameActivity.class).putExtra("groupInfo", groupInfo.target));
    }

    /**
     * Same owner rule as the name: non-owners get a toast, and owners open
     * SetGroupAnnouncementActivity with the group id under "groupInfo".
     */
    void updateGroupNotice() {
        if (!isOwner()) {
            ToastUtils.showShort("只有群主可以修改群公告");
            return;
        }
        startActivity(new Intent(getContext(), SetGroupAnnouncementActivity.class).putExtra("groupInfo", groupInfo.target));
    }

    /**
     * Replaces this page in the parent's containerFrameLayout with the full member list for this
     * group id. It is added to the back stack so Back returns here.
     */
    void showAllGroupMember() {
        GroupMemberListFragment fragment = new GroupMemberListFragment();
        Bundle args = new Bundle();
        args.putString("groupId", groupInfo.target);
        fragment.setArguments(args);
        getParentFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, fragment).addToBackStack(null).commit();
    }

    /**
     * Opens FileRecordListActivity with this conversation, so it starts on this conversation's
     * files.
     */
    void fileRecord() {
        startActivity(new Intent(getContext(), FileRecordListActivity.class).putExtra("conversation", conversation));
    }

    void showGroupQRCode() {
    }

    void manageGroup() {
    }

    void updateMyGroupAlias() {
    }

    void quitGroup() {
    }

    void clearMessage() {
    }

    void searchGroupMessage() {
    }

    void complaint() {
    }
}

/*
 * Feeds BaseUserListFragment from a ContactViewModel: each new friend list replaces the rows, and
 * each friend-request update redraws the single header row. That header reads the unread request
 * count straight from the IM client when it is bound. When the connection status becomes
 * connected, the fragment asks the server to reload friends and requests, which pushes both live
 * data again. The footer shows the friend count, and a tap passes the UserInfo to UserInfoActivity
 * as the "userInfo" extra.
 */
package cn.brimetec.chat.kit.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.IMConnectionStatusViewModel;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.viewholder.header.FriendRequestViewHolder;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/** The chat tab's friends (我的好友): 新的朋友 on top, then the friends and their count; a tap opens a friend's profile. */
public class ContactListFragment extends BaseUserListFragment {
    private ContactViewModel contactViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        contactViewModel.contactListLiveData().observe(getViewLifecycleOwner(), this::setUsers);
        // Position 0 is the header because headerCount() is 1; the pushed value is ignored because
        // binding reads the count again.
        contactViewModel.friendRequestUpdatedLiveData().observe(getViewLifecycleOwner(), unread -> adapter.notifyItemChanged(0));
        new ViewModelProvider(this).get(IMConnectionStatusViewModel.class).connectionStatusLiveData()
                .observe(getViewLifecycleOwner(), status -> {
                    // Reloads on every change to connected, so each reconnect refreshes the
                    // friends and requests.
                    if (status == ConnectionStatus.ConnectionStatusConnected) {
                        contactViewModel.reloadFriendRequestStatus();
                    }
                });
    }

    @Override
    protected int headerCount() {
        return 1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new FriendRequestViewHolder(inflate(R.layout.contact_header_friend, parent));
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((FriendRequestViewHolder) holder).onBind(ChatManager.Instance().getUnreadFriendRequestStatus());
    }

    @Override
    protected boolean showContactCount() {
        return true;
    }

    @Override
    protected void onUserClick(UserInfo userInfo) {
        Intent intent = new Intent(getContext(), UserInfoActivity.class);
        intent.putExtra("userInfo", userInfo);
        startActivity(intent);
    }
}

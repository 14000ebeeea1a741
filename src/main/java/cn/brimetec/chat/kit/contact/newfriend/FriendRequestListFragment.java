/*
 * Lists the IM client's friend requests and switches between the empty layout and the list layout
 * depending on whether there are any. showRequests rereads the whole list from the client. It runs
 * once at creation and again on every friend-request update from ContactViewModel. After the first
 * read the fragment asks the server to reload, so newer requests arrive through that update. Each
 * refresh also clears the unread request status.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.ContactViewModel;
import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.remote.ChatManager;

/** The friend requests sent to the user, the latest first, each to accept; seeing them marks them read. */
public class FriendRequestListFragment extends Fragment {
    LinearLayout noNewFriendLinearLayout;
    LinearLayout newFriendLinearLayout;
    RecyclerView recyclerView;

    private final List<FriendRequest> requests = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_new_friend_fragment, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<FriendRequestViewHolder>() {
            @NonNull
            @Override
            public FriendRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FriendRequestViewHolder(inflater.inflate(R.layout.contact_item_new_friend, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull FriendRequestViewHolder holder, int position) {
                holder.onBind(requests.get(position));
            }

            @Override
            public int getItemCount() {
                return requests.size();
            }
        });
        ContactViewModel contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        // The pushed value is unused; any update simply triggers a full reread.
        contactViewModel.friendRequestUpdatedLiveData().observe(getViewLifecycleOwner(), unread -> showRequests());
        // Shows what the client already holds before the server answers.
        showRequests();
        contactViewModel.reloadFriendRequestStatus();
        return view;
    }

    private void showRequests() {
        requests.clear();
        // The result replaces the list rather than adding to it, so repeated updates do not
        // duplicate rows.
        requests.addAll(ChatManager.Instance().getFriendRequest(true));
        noNewFriendLinearLayout.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
        newFriendLinearLayout.setVisibility(requests.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.getAdapter().notifyDataSetChanged();
        // Clears only when something is unread, so a refresh with nothing unread makes no clear
        // call.
        if (ChatManager.Instance().getUnreadFriendRequestStatus() > 0) {
            ChatManager.Instance().clearUnreadFriendRequestStatus();
        }
    }
}

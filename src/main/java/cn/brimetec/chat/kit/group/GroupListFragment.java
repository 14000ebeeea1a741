/*
 * Lists the current user's group conversations, read once when the view is created. The
 * conversation list is fetched for the Group type only, with the single filter value 0. The tip
 * shows when that list is empty. An inline adapter binds each entry to a GroupViewHolder with that
 * group's info and opens the conversation on a tap. The list is not refreshed while the fragment
 * is shown.
 */
package cn.brimetec.chat.kit.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

/** The groups the user chats in; a tap opens the group's conversation, none shows the tip. */
public class GroupListFragment extends Fragment {
    LinearLayout groupsLinearLayout;
    RecyclerView recyclerView;
    TextView tipTextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_list_fragment, container, false);
        ButterKnife.bind(this, view);
        // A snapshot: a group joined or left later only appears or disappears when the view is
        // created again.
        List<ConversationInfo> groups = ChatManager.Instance().getConversationList(
                Arrays.asList(Conversation.ConversationType.Group), Collections.singletonList(0));
        // With an empty list the tip shows and the list is still set up, with zero rows.
        tipTextView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<GroupViewHolder>() {
            @NonNull
            @Override
            public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GroupViewHolder(inflater.inflate(R.layout.group_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
                Conversation conversation = groups.get(position).conversation;
                // The group's info is looked up on every bind by the conversation's target id,
                // with false as the second argument.
                holder.onBind(ChatManager.Instance().getGroupInfo(conversation.target, false));
                // The listener is reset on every bind, so a recycled row opens the conversation it
                // now shows, not the one it showed before.
                holder.itemView.setOnClickListener(v -> startActivity(
                        new Intent(getContext(), ConversationActivity.class).putExtra("conversation", conversation)));
            }

            @Override
            public int getItemCount() {
                // Row count is the size of the snapshot taken in onCreateView.
                return groups.size();
            }
        });
        return view;
    }
}

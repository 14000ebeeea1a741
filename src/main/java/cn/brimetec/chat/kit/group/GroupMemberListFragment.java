/*
 * Shows the members of the group named by the "groupId" argument, one name per row. onCreateView
 * looks up the group info once and hands its member id list to membersAdapter. membersAdapter is
 * static, so any screen can build the same list from any list of ids. Each row's text is the
 * member's display name, looked up when the row is bound.
 */
package cn.brimetec.chat.kit.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.remote.ChatManager;

/** All the members of the group (the "groupId" argument), by name. */
public class GroupMemberListFragment extends Fragment {
    RecyclerView memberRecyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_member_list_fragment, container, false);
        ButterKnife.bind(this, view);
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireArguments throws if the fragment was created without arguments, so any caller
        // must set "groupId".
        memberRecyclerView.setAdapter(membersAdapter(ChatManager.Instance().getGroupInfo(requireArguments().getString("groupId"), false).members));
        return view;
    }

    /** The members' names, one a row. */
    public static RecyclerView.Adapter<RecyclerView.ViewHolder> membersAdapter(List<String> memberIds) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the
                // inflated root is cast to a TextView when the row is bound.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.name_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(ChatManager.Instance().getUserInfo(memberIds.get(position), false).displayName);
            }

            @Override
            public int getItemCount() {
                // The given list is used as it stands, so its size at each layout pass is the row
                // count.
                return memberIds.size();
            }
        };
    }
}

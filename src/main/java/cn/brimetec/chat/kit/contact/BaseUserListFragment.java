/*
 * Runs one adapter over three kinds of rows: headerCount() header rows first, then one row per
 * entry in users, then a count footer when showContactCount() is true. Positions map to users by
 * subtracting headerCount(), so a subclass that adds headers must also build and bind them through
 * the two header hooks. setUsers replaces the whole list and redraws every row, and a tap on a
 * user row reaches onUserClick with that row's user.
 */
package cn.brimetec.chat.kit.contact;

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

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder;
import cn.brimetec.chat.kit.contact.viewholder.footer.ContactCountViewHolder;
import cn.brimetec.chat.kit.widget.QuickIndexBar;
import cn.wildfirechat.model.UserInfo;

/**
 * A list of users beside a letter bar: a subclass gives the users (setUsers), may add a header row
 * and the count as a footer, and says what a tap on a user does.
 */
public abstract class BaseUserListFragment extends Fragment {
    /**
     * View type codes from getItemViewType; onCreateViewHolder builds anything that is not HEADER
     * or FOOTER as a user row.
     */
    private static final int HEADER = 0;
    private static final int USER = 1;
    private static final int FOOTER = 2;

    RecyclerView usersRecyclerView;
    QuickIndexBar quickIndexBar;
    TextView indexLetterTextView;

    protected final List<UserInfo> users = new ArrayList<>();
    protected final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            int headers = headerCount();
            // With one header and three users, position 0 is HEADER, positions 1 to 3 are USER and
            // position 4 is FOOTER.
            return position < headers ? HEADER : position < headers + users.size() ? USER : FOOTER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == HEADER) {
                return onCreateHeaderViewHolder(parent);
            }
            if (viewType == FOOTER) {
                return new ContactCountViewHolder(inflate(R.layout.contact_item_footer, parent));
            }
            UserViewHolder holder = onCreateUserViewHolder(parent);
            // The position is read when the row is tapped rather than when the holder is made,
            // because one holder is reused for many rows; subtracting the headers turns it into an
            // index into users.
            holder.itemView.setOnClickListener(v -> onUserClick(users.get(holder.getAdapterPosition() - headerCount())));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Chooses by holder class rather than by view type: any holder that is neither a count
            // footer nor a user row is bound as a header.
            if (holder instanceof ContactCountViewHolder) {
                ((ContactCountViewHolder) holder).onBind(users.size());
            } else if (holder instanceof UserViewHolder) {
                onBindUser((UserViewHolder) holder, users.get(position - headerCount()));
            } else {
                onBindHeaderViewHolder(holder);
            }
        }

        @Override
        public int getItemCount() {
            // The footer adds a row only when showContactCount() is true; getItemViewType returns
            // FOOTER for any position past the users.
            return headerCount() + users.size() + (showContactCount() ? 1 : 0);
        }
    };

    protected int contentLayout() {
        return R.layout.contact_contacts_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(contentLayout(), container, false);
        ButterKnife.bind(this, view);
        usersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        usersRecyclerView.setAdapter(adapter);
        return view;
    }

    protected View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    protected void setUsers(List<UserInfo> userInfos) {
        users.clear();
        users.addAll(userInfos);
        adapter.notifyDataSetChanged();
    }

    protected int headerCount() {
        return 0;
    }

    /**
     * Reached only when headerCount() is above zero, so a subclass that reports headers must
     * override this or the adapter throws.
     */
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        throw new IllegalStateException("no header");
    }

    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    protected boolean showContactCount() {
        return false;
    }

    protected UserViewHolder onCreateUserViewHolder(ViewGroup parent) {
        return new UserViewHolder(inflate(R.layout.contact_item_contact, parent));
    }

    protected void onBindUser(UserViewHolder holder, UserInfo userInfo) {
        holder.onBind(userInfo);
    }

    protected abstract void onUserClick(UserInfo userInfo);
}

/*
 * Extends BaseUserListFragment with its own layout, checkable user rows and a horizontal row of
 * picked names above the list. The friend list comes from ContactViewModel, which is asked to
 * reload when the view is created. A tap adds or removes the user in picked by uid, redraws both
 * lists, tells the onPickedChange consumer and empties any search text. Typing filters users by
 * display name or mobile and hands the matches to a child SearchAndPickUserFragment, which is
 * removed again when the text is empty.
 */
package cn.brimetec.chat.kit.contact.pick;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.BaseUserListFragment;
import cn.brimetec.chat.kit.contact.ContactViewModel;
import cn.brimetec.chat.kit.contact.pick.viewholder.CheckableUserViewHolder;
import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder;
import cn.wildfirechat.model.UserInfo;

/**
 * Picks some of the user's friends: a tap ticks or unticks one, the picked show in a row above;
 * typing in the search field lists the friends that match (SearchAndPickUserFragment) instead.
 */
public class PickUserFragment extends BaseUserListFragment {
    RecyclerView pickedUserRecyclerView;
    EditText searchEditText;
    FrameLayout searchUserFrameLayout;
    View hintView;

    /**
     * Users are matched by uid rather than by object, so a UserInfo from a fresh friend list still
     * counts as picked.
     */
    private final List<UserInfo> picked = new ArrayList<>();
    /**
     * Starts as a no-op, so togglePick can call it before any consumer is set.
     */
    private Consumer<List<UserInfo>> onPickedChange = users -> { };

    @Override
    protected int contentLayout() {
        return R.layout.contact_pick_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pickedUserRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pickedUserRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(inflate(R.layout.contact_item_picked, parent)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(picked.get(position).displayName);
            }

            @Override
            public int getItemCount() {
                return picked.size();
            }
        });
        ContactViewModel contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        contactViewModel.contactListLiveData().observe(getViewLifecycleOwner(), this::setUsers);
        contactViewModel.reloadFriendRequestStatus();
    }

    /** Told the picked users whenever they change. */
    public void setOnPickedChange(Consumer<List<UserInfo>> onPickedChange) {
        this.onPickedChange = onPickedChange;
    }

    /**
     * Returns the list itself rather than a copy, so it keeps changing with later picks.
     */
    public List<UserInfo> getPickedUsers() {
        return picked;
    }

    boolean isPicked(UserInfo userInfo) {
        for (UserInfo one : picked) {
            if (one.uid.equals(userInfo.uid)) {
                return true;
            }
        }
        return false;
    }

    /** Ticks or unticks the user, and closes the search. */
    void togglePick(UserInfo userInfo) {
        // removeIf returns true when a user with that uid was present and has been removed;
        // otherwise the user is added, so tapping the same user twice leaves picked as it was.
        if (!picked.removeIf(one -> one.uid.equals(userInfo.uid))) {
            picked.add(userInfo);
        }
        // The main list redraws in full because every row's tick is read from picked when it is
        // bound; the picked row redraws for the added or removed name.
        adapter.notifyDataSetChanged();
        pickedUserRecyclerView.getAdapter().notifyDataSetChanged();
        onPickedChange.accept(picked);
        // The length check skips the setText call when the field is already empty.
        if (searchEditText.length() > 0) {
            searchEditText.setText("");
        }
    }

    @Override
    protected UserViewHolder onCreateUserViewHolder(ViewGroup parent) {
        return new CheckableUserViewHolder(inflate(R.layout.contact_item_checkable, parent));
    }

    @Override
    protected void onUserClick(UserInfo userInfo) {
        togglePick(userInfo);
    }

    @Override
    protected void onBindUser(UserViewHolder holder, UserInfo userInfo) {
        ((CheckableUserViewHolder) holder).onBind(userInfo, isPicked(userInfo));
    }

    void onSearchEditTextFocusChange(View view, boolean hasFocus) {
        hintView.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
    }

    void search(Editable editable) {
        String keyword = editable.toString().trim();
        searchUserFrameLayout.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        // Found by its container each time, so the fragment added on an earlier keystroke is
        // reused.
        SearchAndPickUserFragment searchFragment = (SearchAndPickUserFragment) getChildFragmentManager().findFragmentById(R.id.searchFrameLayout);
        if (keyword.isEmpty()) {
            if (searchFragment != null) {
                // commitNow applies the change at once, so the next keystroke's lookup already
                // sees it.
                getChildFragmentManager().beginTransaction().remove(searchFragment).commitNow();
            }
            return;
        }
        if (searchFragment == null) {
            searchFragment = new SearchAndPickUserFragment();
            getChildFragmentManager().beginTransaction().add(R.id.searchFrameLayout, searchFragment).commitNow();
        }
        List<UserInfo> found = new ArrayList<>();
        for (UserInfo userInfo : users) {
            // A plain, case-sensitive substring match: the keyword "ab" matches the name "cabin"
            // but not "CAB", and a user with a null mobile is matched by name only.
            if (userInfo.displayName.contains(keyword) || (userInfo.mobile != null && userInfo.mobile.contains(keyword))) {
                found.add(userInfo);
            }
        }
        searchFragment.show(found);
    }
}

/*
 * Shows the users handed in by show(), each row with a check box whose state belongs to the parent
 * PickUserFragment. Rows ask the parent isPicked when bound and call its togglePick when tapped.
 * The fragment keeps its own copy of the list in found, which the adapter reads by position. The
 * tip view is shown only when that copy is empty. The fragment must sit inside a PickUserFragment,
 * because getParentFragment is cast to that type.
 */
package cn.brimetec.chat.kit.contact.pick;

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
import cn.brimetec.chat.kit.contact.pick.viewholder.CheckableUserViewHolder;
import cn.wildfirechat.model.UserInfo;

/** The friends that match PickUserFragment's search: a tap ticks or unticks one; the tip says when none does. */
public class SearchAndPickUserFragment extends Fragment {
    RecyclerView contactRecyclerView;
    TextView tipTextView;

    /**
     * The fragment owns this copy of the last list given to show(); the adapter's positions index
     * into it.
     */
    private final List<UserInfo> found = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_search_pick_fragment, container, false);
        ButterKnife.bind(this, view);
        // The parent is read once here and captured by the adapter's listeners and bind calls, so
        // it must already be attached when the view is created.
        PickUserFragment pickUserFragment = (PickUserFragment) getParentFragment();
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactRecyclerView.setAdapter(new RecyclerView.Adapter<CheckableUserViewHolder>() {
            @NonNull
            @Override
            public CheckableUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                CheckableUserViewHolder holder = new CheckableUserViewHolder(inflater.inflate(R.layout.contact_item_checkable, parent, false));
                // The user is looked up by the holder's position at tap time rather than at
                // creation, since a recycled holder shows different users over its life.
                holder.itemView.setOnClickListener(v -> pickUserFragment.togglePick(found.get(holder.getAdapterPosition())));
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull CheckableUserViewHolder holder, int position) {
                holder.onBind(found.get(position), pickUserFragment.isPicked(found.get(position)));
            }

            @Override
            public int getItemCount() {
                return found.size();
            }
        });
        return view;
    }

    /**
     * Call this only after onCreateView, since it uses the bound recycler view and its adapter.
     * Clearing first means each call replaces the rows rather than adding to them: show of an
     * empty list removes every row and makes the tip visible, and any nonempty list hides it.
     */
    void show(List<UserInfo> users) {
        found.clear();
        found.addAll(users);
        contactRecyclerView.getAdapter().notifyDataSetChanged();
        tipTextView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The tip (no friend matches) closes the search. */
    void onTipTextViewClick() {
        ((PickUserFragment) getParentFragment()).searchEditText.setText("");
    }
}

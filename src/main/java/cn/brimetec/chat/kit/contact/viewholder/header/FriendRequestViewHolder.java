/*
 * Header row whose unread badge appears only for a positive count; its click listener is set once
 * in the constructor, so rebinding does not replace it.
 */
package cn.brimetec.chat.kit.contact.viewholder.header;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.contact.newfriend.FriendRequestListActivity;

/** The friends list's first row, 新的朋友, with the unread friend requests; a tap lists the requests. */
public class FriendRequestViewHolder extends RecyclerView.ViewHolder {
    TextView unreadRequestCountTextView;

    public FriendRequestViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The clicked view's own context starts the activity, so the holder needs no reference to
        // an activity.
        itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), FriendRequestListActivity.class)));
    }

    public void onBind(int unread) {
        // A zero or negative count hides the badge, but the text is still set, so it is already
        // current if a later bind shows the badge.
        unreadRequestCountTextView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadRequestCountTextView.setText(String.valueOf(unread));
    }
}

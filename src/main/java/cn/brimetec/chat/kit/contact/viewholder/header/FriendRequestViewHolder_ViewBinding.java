/*
 * Binds the unreadRequestCountTextView field of a FriendRequestViewHolder to the view with id
 * unreadFriendRequestCountTextView in the root view; unbind clears the field and may be called
 * only once.
 */
package cn.brimetec.chat.kit.contact.viewholder.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FriendRequestViewHolder_ViewBinding implements Unbinder {
    private FriendRequestViewHolder target;

    public FriendRequestViewHolder_ViewBinding(FriendRequestViewHolder target, View source) {
        this.target = target;

        // The id differs from the field name; the quoted string only labels the field in the
        // failure message.
        target.unreadRequestCountTextView = Utils.findRequiredViewAsType(source, R.id.unreadFriendRequestCountTextView, "field 'unreadRequestCountTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FriendRequestViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unreadRequestCountTextView = null;
    }
}

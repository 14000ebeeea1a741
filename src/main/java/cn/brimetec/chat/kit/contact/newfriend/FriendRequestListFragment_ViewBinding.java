/*
 * Looks up the friend request screen's empty-state layout, list layout and recycler view by id and
 * stores them on the fragment. Unbind drops those references so the fragment stops holding the
 * view tree.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FriendRequestListFragment_ViewBinding implements Unbinder {
  private FriendRequestListFragment target;

  public FriendRequestListFragment_ViewBinding(FriendRequestListFragment target, View source) {
    this.target = target;

    // The field newFriendLinearLayout is bound to the id newFriendListLinearLayout. Because the
    // names differ, renaming either side must keep this mapping.
    target.noNewFriendLinearLayout = Utils.findRequiredViewAsType(source, R.id.noNewFriendLinearLayout, "field 'noNewFriendLinearLayout'", LinearLayout.class);
    target.newFriendLinearLayout = Utils.findRequiredViewAsType(source, R.id.newFriendListLinearLayout, "field 'newFriendLinearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.friendRequestListRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendRequestListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noNewFriendLinearLayout = null;
    target.newFriendLinearLayout = null;
    target.recyclerView = null;
  }
}

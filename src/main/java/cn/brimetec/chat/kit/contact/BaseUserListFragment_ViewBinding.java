/*
 * Fills the user list fragment's recycler view, quick index bar and index letter label from its
 * inflated view, and clears them again on unbind. No click handlers are attached, so unbind only
 * nulls fields.
 */
package cn.brimetec.chat.kit.contact;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.QuickIndexBar;

public class BaseUserListFragment_ViewBinding implements Unbinder {
  private BaseUserListFragment target;

  public BaseUserListFragment_ViewBinding(BaseUserListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so a mismatched layout fails here rather than later.
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.usersRecyclerView, "field 'usersRecyclerView'", RecyclerView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.indexLetterTextView = Utils.findRequiredViewAsType(source, R.id.indexLetterTextView, "field 'indexLetterTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usersRecyclerView = null;
    target.quickIndexBar = null;
    target.indexLetterTextView = null;
  }
}

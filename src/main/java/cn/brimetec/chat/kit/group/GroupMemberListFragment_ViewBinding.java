/*
 * Stores the member RecyclerView found under the given root in the GroupMemberListFragment, and
 * clears it once on unbind.
 */
package cn.brimetec.chat.kit.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class GroupMemberListFragment_ViewBinding implements Unbinder {
    private GroupMemberListFragment target;

    public GroupMemberListFragment_ViewBinding(GroupMemberListFragment target, View source) {
        this.target = target;

        target.memberRecyclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupMemberListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, any further unbind call on the same binding throws the exception above.
        this.target = null;

        target.memberRecyclerView = null;
    }
}

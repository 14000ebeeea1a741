/*
 * Binds a GroupListFragment to views under its root: the constructor stores the group
 * RecyclerView, tip text and groups LinearLayout in the fragment's fields, and unbind nulls them
 * again once.
 */
package cn.brimetec.chat.kit.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class GroupListFragment_ViewBinding implements Unbinder {
    private GroupListFragment target;

    /**
     * Has no window-based constructor, so the caller must pass the fragment's inflated root. Each
     * lookup throws if its id is absent or the view has the wrong type.
     */
    public GroupListFragment_ViewBinding(GroupListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
        target.groupsLinearLayout = Utils.findRequiredViewAsType(source, R.id.groupsLinearLayout, "field 'groupsLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupListFragment target = this.target;
        // A null target means unbind already ran, so a repeat call fails here rather than clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tipTextView = null;
        target.groupsLinearLayout = null;
    }
}

/*
 * Binds a GroupInfoActivity to views found under a root view: it fills the activity's
 * groupNameTextView, groupPortraitImageView and actionButton fields and makes taps on the button
 * call the activity's action method. unbind undoes this by nulling those fields and removing the
 * click listener, and it may run only once per binding.
 */
package cn.brimetec.chat.kit.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
    private GroupInfoActivity target;

    private View actionButtonView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set or the
     * required lookups below fail.
     */
    public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
        this.target = target;

        View view;
        target.groupNameTextView = Utils.findRequiredViewAsType(source, R.id.groupNameTextView, "field 'groupNameTextView'", TextView.class);
        target.groupPortraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'groupPortraitImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'action'");
        target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", Button.class);
        // Kept here because unbind nulls the activity's actionButton field and still needs this
        // view to detach the listener.
        actionButtonView = view;
        // The debouncing listener filters rapid repeated taps before doClick runs, so one burst of
        // taps does not call action several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action();
            }
        });
    }

    @Override
    public void unbind() {
        GroupInfoActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of quietly touching a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupNameTextView = null;
        target.groupPortraitImageView = null;
        target.actionButton = null;

        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}

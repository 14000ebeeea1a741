/*
 * Binds a GroupViewHolder to one row view: the constructor fills the holder's portrait image, name
 * text, category text and divider fields from the row, and unbind nulls them, allowed once per
 * binding.
 */
package cn.brimetec.chat.kit.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class GroupViewHolder_ViewBinding implements Unbinder {
    private GroupViewHolder target;

    /**
     * The source is the row's item view, so the ids are resolved within that row only, not across
     * the whole list.
     */
    public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
        this.target = target;

        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
        // Looked up without a type cast, so any View class in the layout satisfies this field.
        target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
    }

    @Override
    public void unbind() {
        GroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields marks the binding as spent even though the fields
        // are reset next.
        this.target = null;

        target.portraitImageView = null;
        target.nameTextView = null;
        target.categoryTextView = null;
        target.dividerLine = null;
    }
}

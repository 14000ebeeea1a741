/*
 * Binds the countTextView field of a ContactCountViewHolder to the TextView with id countTextView
 * inside the given root view, and unbind clears that field again.
 */
package cn.brimetec.chat.kit.contact.viewholder.footer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ContactCountViewHolder_ViewBinding implements Unbinder {
    private ContactCountViewHolder target;

    public ContactCountViewHolder_ViewBinding(ContactCountViewHolder target, View source) {
        this.target = target;

        target.countTextView = Utils.findRequiredViewAsType(source, R.id.countTextView, "field 'countTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactCountViewHolder target = this.target;
        // A second unbind call lands here, because the first one nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countTextView = null;
    }
}

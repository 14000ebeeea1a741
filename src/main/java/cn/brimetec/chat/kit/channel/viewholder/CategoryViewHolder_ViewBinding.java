/*
 * Looks up CategoryViewHolder's categoryTextView in an item view and nulls it again on unbind,
 * which throws if the binding was already cleared.
 */
package cn.brimetec.chat.kit.channel.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class CategoryViewHolder_ViewBinding implements Unbinder {
    private CategoryViewHolder target;

    /**
     * The holder passes in its item view as source. If categoryTextView is missing from it, or is
     * not a TextView, construction fails here.
     */
    public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
        this.target = target;

        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryTextView = null;
    }
}

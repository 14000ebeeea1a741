/*
 * Binds the four display views of a user row, the portrait image and the name, description and
 * category text, from a row view into a UserViewHolder. The checkable holder bindings shown here
 * call this constructor first. unbind nulls all four fields and throws IllegalStateException if it
 * is called a second time.
 */
package cn.brimetec.chat.kit.contact.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class UserViewHolder_ViewBinding implements Unbinder {
  private UserViewHolder target;

  public UserViewHolder_ViewBinding(UserViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or if the view is not the requested type; the string names the
    // field in that error.
    target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared before the fields, so the null check above catches any
    // later call.
    this.target = null;

    target.portraitImageView = null;
    target.nameTextView = null;
    target.descTextView = null;
    target.categoryTextView = null;
  }
}

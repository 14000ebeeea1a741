/*
 * Adds a required checkbox, found by R.id.checkbox, to the user row binding. The parent
 * constructor first binds the portrait, name, description and category views. unbind clears the
 * checkbox and then calls the parent unbind.
 */
package cn.brimetec.chat.kit.contact.pick.viewholder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder_ViewBinding;

public class CheckableUserViewHolder_ViewBinding extends UserViewHolder_ViewBinding {
  private CheckableUserViewHolder target;

  public CheckableUserViewHolder_ViewBinding(CheckableUserViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckableUserViewHolder target = this.target;
    // This check runs before any field is touched, so a repeated unbind throws here before it
    // reaches the parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    super.unbind();
  }
}

/*
 * Binds the checkbox of a CheckableUserBlackViewHolder on top of everything the
 * CheckableUserViewHolder binding sets up. unbind clears that field and then passes control to the
 * parent unbind.
 */
package cn.brimetec.chat.kit.contact.pick.viewholder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class CheckableUserBlackViewHolder_ViewBinding extends CheckableUserViewHolder_ViewBinding {
  private CheckableUserBlackViewHolder target;

  public CheckableUserBlackViewHolder_ViewBinding(CheckableUserBlackViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Looks up R.id.checkbox again, the same id the parent binding uses, after the parent
    // constructor has finished.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckableUserBlackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    super.unbind();
  }
}

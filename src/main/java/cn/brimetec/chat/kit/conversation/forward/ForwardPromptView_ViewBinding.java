/*
 * Binds the forward prompt's portrait, name, text content, image content and edit box into the
 * view's own fields, and releases them on unbind. By default the view is its own search root, so
 * its children must already be inflated when binding runs.
 */
package cn.brimetec.chat.kit.conversation.forward;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ForwardPromptView_ViewBinding implements Unbinder {
  private ForwardPromptView target;

  public ForwardPromptView_ViewBinding(ForwardPromptView target) {
    // Passing the prompt view as both target and source limits the lookups to the prompt view and
    // its descendants.
    this(target, target);
  }

  public ForwardPromptView_ViewBinding(ForwardPromptView target, View source) {
    this.target = target;

    target.portraitImageView = Utils.findRequiredViewAsType(source,
            R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source,
            R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source,
            R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.contentImageView = Utils.findRequiredViewAsType(source,
            R.id.contentImageView, "field 'contentImageView'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source,
            R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    ForwardPromptView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw, so the five fields are
    // released only once.
    this.target = null;

    target.portraitImageView = null;
    target.nameTextView = null;
    target.contentTextView = null;
    target.contentImageView = null;
    target.editText = null;
  }
}

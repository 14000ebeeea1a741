/*
 * Base binding that all six favorite holder bindings here extend. It fills the sender and time
 * text views, and each subclass constructor runs it first.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FavContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FavContentViewHolder target;

  public FavContentViewHolder_ViewBinding(FavContentViewHolder target, View source) {
    this.target = target;

    target.senderTextView = Utils.findRequiredViewAsType(source, R.id.senderTextView, "field 'senderTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavContentViewHolder target = this.target;
    // Subclasses reach this only through their own unbind, after their own fields have been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.senderTextView = null;
    target.timeTextView = null;
  }
}

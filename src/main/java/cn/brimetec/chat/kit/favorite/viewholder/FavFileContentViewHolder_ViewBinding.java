/*
 * Fills the file holder's icon, name and size views from the item layout, after the base binding
 * has set the sender and time views. No click handlers are attached, so unbind only sets fields to
 * null before delegating.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FavFileContentViewHolder_ViewBinding extends FavContentViewHolder_ViewBinding {
  private FavFileContentViewHolder target;

  public FavFileContentViewHolder_ViewBinding(FavFileContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks the id, so the layout must
    // contain all three views.
    target.fileIconImageView = Utils.findRequiredViewAsType(source, R.id.fileIconImageView, "field 'fileIconImageView'", ImageView.class);
    target.fileNameTextView = Utils.findRequiredViewAsType(source, R.id.fileNameTextView, "field 'fileNameTextView'", TextView.class);
    target.fileSizeTextView = Utils.findRequiredViewAsType(source, R.id.fileSizeTextView, "field 'fileSizeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavFileContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileIconImageView = null;
    target.fileNameTextView = null;
    target.fileSizeTextView = null;

    // Called last, so the base binding clears sender and time after this class's fields.
    super.unbind();
  }
}

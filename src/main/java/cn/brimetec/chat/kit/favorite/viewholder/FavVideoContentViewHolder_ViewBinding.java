/*
 * Connects a favorite video holder to the same view id the image holder uses,
 * favImageContentImageView, and sends taps on it to showFavImage. unbind removes the listener and
 * sets the field to null, then the base binding clears the sender and time views.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FavVideoContentViewHolder_ViewBinding extends FavContentViewHolder_ViewBinding {
  private FavVideoContentViewHolder target;

  private View videoClickView;

  public FavVideoContentViewHolder_ViewBinding(final FavVideoContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The video layout must therefore contain a view with this image id; otherwise the constructor
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.favImageContentImageView, "field 'imageView' and method 'showFavImage'");
    target.imageView = Utils.castView(view, R.id.favImageContentImageView, "field 'imageView'", ImageView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFavImage();
      }
    });
  }

  @Override
  public void unbind() {
    FavVideoContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Removing the listener before calling the base unbind releases the holder reference held by
    // the click handler.
    videoClickView.setOnClickListener(null);
    videoClickView = null;

    super.unbind();
  }
}

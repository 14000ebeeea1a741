/*
 * Connects a favorite image holder to its layout. The image view is both stored in the holder and
 * made clickable, calling showFavImage. unbind undoes both in reverse order of setup, then hands
 * off to the base binding.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FavImageContentViewHolder_ViewBinding extends FavContentViewHolder_ViewBinding {
  private FavImageContentViewHolder target;

  /**
   * Held only so that unbind can remove the listener from the same view.
   */
  private View imageClickView;

  public FavImageContentViewHolder_ViewBinding(final FavImageContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.favImageContentImageView, "field 'imageView' and method 'showFavImage'");
    target.imageView = Utils.castView(view, R.id.favImageContentImageView, "field 'imageView'", ImageView.class);
    imageClickView = view;
    // The debouncing listener ignores a tap that closely follows another, so a single tap calls
    // showFavImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFavImage();
      }
    });
  }

  @Override
  public void unbind() {
    FavImageContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Removing the listener drops the reference it keeps to the holder.
    imageClickView.setOnClickListener(null);
    imageClickView = null;

    super.unbind();
  }
}

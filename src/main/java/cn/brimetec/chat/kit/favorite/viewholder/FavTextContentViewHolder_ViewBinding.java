/*
 * Connects a favorite text holder to its layout, on top of the base sender and time binding. The
 * single text view becomes both the favTextContentTextView field and the trigger for showFavText.
 * unbind reverses this in the opposite order.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FavTextContentViewHolder_ViewBinding extends FavContentViewHolder_ViewBinding {
  private FavTextContentViewHolder target;

  private View textClickView;

  public FavTextContentViewHolder_ViewBinding(final FavTextContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing, an IllegalStateException is thrown whose message names both the field
    // and the method this view serves.
    view = Utils.findRequiredView(source, R.id.favTextContentTextView, "field 'favTextContentTextView' and method 'showFavText'");
    target.favTextContentTextView = Utils.castView(view, R.id.favTextContentTextView, "field 'favTextContentTextView'", TextView.class);
    textClickView = view;
    // Debounced, so rapid repeat taps reach showFavText only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFavText();
      }
    });
  }

  @Override
  public void unbind() {
    FavTextContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favTextContentTextView = null;

    // Clearing the listener removes the reference it keeps to the holder through the captured
    // target.
    textClickView.setOnClickListener(null);
    textClickView = null;

    super.unbind();
  }
}

/*
 * Connects a composite favorite holder to its layout. After the base binding sets the sender and
 * time views, this class fills the title text and the content text, whose clicks call showFavText.
 * unbind clears these fields and removes the listener, then lets the base binding clear its own.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FavCompositeContentViewHolder_ViewBinding extends FavContentViewHolder_ViewBinding {
  private FavCompositeContentViewHolder target;

  private View compositeClickView;

  public FavCompositeContentViewHolder_ViewBinding(final FavCompositeContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    View view;
    // One lookup serves both the contentTextView field and the click handler; without this id the
    // constructor throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.contentTextView, "field 'contentTextView' and method 'showFavText'");
    target.contentTextView = Utils.castView(view, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    compositeClickView = view;
    // Debounced, so a quick second tap does not call showFavText again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFavText();
      }
    });
  }

  @Override
  public void unbind() {
    FavCompositeContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;

    // Removing the listener drops the reference it holds to the holder through the captured
    // target.
    compositeClickView.setOnClickListener(null);
    compositeClickView = null;

    super.unbind();
  }
}

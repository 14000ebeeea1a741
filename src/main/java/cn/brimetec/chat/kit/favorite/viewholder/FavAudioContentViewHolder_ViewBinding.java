/*
 * Connects an audio favorite holder to its layout. The base binding fills the sender and time
 * views first. This class then fills the audio icon, the clickable content layout and the duration
 * text. unbind reverses these steps, removing the click listener before handing off to the base
 * binding.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FavAudioContentViewHolder_ViewBinding extends FavContentViewHolder_ViewBinding {
  private FavAudioContentViewHolder target;

  /**
   * Kept so that unbind can remove the click listener; it is the same view that is stored in
   * contentLayout.
   */
  private View audioClickView;

  public FavAudioContentViewHolder_ViewBinding(final FavAudioContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.audioImageView = Utils.findRequiredViewAsType(source, R.id.audioImageView, "field 'audioImageView'", ImageView.class);
    View view;
    // One lookup serves both the contentLayout field and the playAudio click target; if the id is
    // missing, an IllegalStateException is thrown that names both uses.
    view = Utils.findRequiredView(source, R.id.audioContentLayout, "field 'contentLayout' and method 'playAudio'");
    target.contentLayout = Utils.castView(view, R.id.audioContentLayout, "field 'contentLayout'", RelativeLayout.class);
    audioClickView = view;
    // The debouncing listener ignores a tap that closely follows another, so a single tap calls
    // playAudio once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAudio();
      }
    });
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavAudioContentViewHolder target = this.target;
    // A second unbind fails here, before any field or the base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioImageView = null;
    target.contentLayout = null;
    target.durationTextView = null;

    audioClickView.setOnClickListener(null);
    audioClickView = null;

    super.unbind();
  }
}

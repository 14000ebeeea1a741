package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A voice favourite: no voice message is sent in the app yet. */
public class FavAudioContentViewHolder extends FavContentViewHolder {
    ImageView audioImageView;
    RelativeLayout contentLayout;
    TextView durationTextView;

    public FavAudioContentViewHolder(View itemView) {
        super(itemView);
    }

    void playAudio() {
    }
}

package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.TextView;

/** A favourite of several messages together: no such message is sent in the app yet. */
public class FavCompositeContentViewHolder extends FavContentViewHolder {
    TextView titleTextView;
    TextView contentTextView;

    public FavCompositeContentViewHolder(View itemView) {
        super(itemView);
    }

    void showFavText() {
    }
}

package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.ImageView;

/** A video favourite: no image or video message is sent in the app yet. */
public class FavVideoContentViewHolder extends FavContentViewHolder {
    ImageView imageView;

    public FavVideoContentViewHolder(View itemView) {
        super(itemView);
    }

    void showFavImage() {
    }
}

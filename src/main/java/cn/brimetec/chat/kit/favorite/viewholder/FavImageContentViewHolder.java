package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.ImageView;

/** A picture favourite: no image or video message is sent in the app yet. */
public class FavImageContentViewHolder extends FavContentViewHolder {
    ImageView imageView;

    public FavImageContentViewHolder(View itemView) {
        super(itemView);
    }

    void showFavImage() {
    }
}

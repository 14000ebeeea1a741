package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.favorite.FavoriteItem;

/** A text favourite (or one of a kind without its own look): its text. */
public class FavTextContentViewHolder extends FavContentViewHolder {
    TextView favTextContentTextView;

    public FavTextContentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Fragment fragment, FavoriteItem favItem) {
        super.bind(fragment, favItem);
        favTextContentTextView.setText(favItem.toMessage().digest());
    }

    /** The whole text is shown in the row already. */
    void showFavText() {
    }
}

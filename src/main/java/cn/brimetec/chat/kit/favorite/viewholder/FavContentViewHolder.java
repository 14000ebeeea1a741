/*
 * Base row for a favourite. The constructor binds the views, and bind stores the item, then shows
 * the sender's display name and the message's serverTime as a friendly time span.
 * FavTextContentViewHolder overrides bind, calls this version first, then sets its text.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.favorite.FavoriteItem;
import cn.wildfirechat.remote.ChatManager;

/** A favourite in the list: who sent it and when it was added; the subclass shows its content. */
public abstract class FavContentViewHolder extends RecyclerView.ViewHolder {
    TextView senderTextView;
    TextView timeTextView;

    protected FavoriteItem favItem;

    public FavContentViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Fragment fragment, FavoriteItem favItem) {
        this.favItem = favItem;
        senderTextView.setText(ChatManager.Instance().getUserInfo(favItem.toMessage().sender, false).displayName);
        timeTextView.setText(TimeUtils.getFriendlyTimeSpanByNow(favItem.toMessage().serverTime));
    }
}

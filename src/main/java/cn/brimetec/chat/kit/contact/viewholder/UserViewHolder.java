/*
 * Binds a contact row: the display name, a text-drawn portrait built from that same name, and the
 * mobile number as the description line. The category header is hidden on every bind.
 */
package cn.brimetec.chat.kit.contact.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.wildfirechat.model.UserInfo;

import com.evletor.common.widgets.DrawTextImageView;

/** A user in a list: the name shown, and the phone. */
public class UserViewHolder extends RecyclerView.ViewHolder {
    protected ImageView portraitImageView;
    protected TextView nameTextView;
    protected TextView descTextView;
    protected TextView categoryTextView;
    /**
     * Kept from the last onBind so that subclasses can tell which user the row currently shows.
     */
    protected UserInfo userInfo;

    public UserViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void onBind(UserInfo userInfo) {
        this.userInfo = userInfo;
        nameTextView.setText(userInfo.displayName);
        // The portrait view in the layout must be a DrawTextImageView, or this cast throws.
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, userInfo.displayName);
        descTextView.setText(userInfo.mobile);
        categoryTextView.setVisibility(View.GONE);
    }
}

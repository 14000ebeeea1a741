/*
 * One group row: onBind writes the group's name, draws a text portrait from the same name, and
 * hides the category label.
 */
package cn.brimetec.chat.kit.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evletor.common.widgets.DrawTextImageView;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.wildfirechat.model.GroupInfo;

/** A group in a list: its name and portrait. */
public class GroupViewHolder extends RecyclerView.ViewHolder {
    ImageView portraitImageView;
    TextView nameTextView;
    TextView categoryTextView;
    View dividerLine;

    public GroupViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void onBind(GroupInfo groupInfo) {
        nameTextView.setText(groupInfo.name);
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, groupInfo.name);
        // Hidden on every bind, so a recycled row never shows a category.
        categoryTextView.setVisibility(View.GONE);
    }
}

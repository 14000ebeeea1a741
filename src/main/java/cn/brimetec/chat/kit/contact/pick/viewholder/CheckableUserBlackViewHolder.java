package cn.brimetec.chat.kit.contact.pick.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/** A user to pick on a dark screen (its row layout's own check box). */
public class CheckableUserBlackViewHolder extends CheckableUserViewHolder {

    public CheckableUserBlackViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

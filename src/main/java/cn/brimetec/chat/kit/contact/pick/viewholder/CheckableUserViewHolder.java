package cn.brimetec.chat.kit.contact.pick.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder;
import cn.wildfirechat.model.UserInfo;

/** A user to pick: a tap on the row ticks or unticks them. */
public class CheckableUserViewHolder extends UserViewHolder {
    CheckBox checkBox;

    public CheckableUserViewHolder(@NonNull View itemView) {
        super(itemView);
        checkBox.setClickable(false);
    }

    public void onBind(UserInfo userInfo, boolean checked) {
        onBind(userInfo);
        checkBox.setChecked(checked);
    }
}

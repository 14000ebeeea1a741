package cn.brimetec.chat.kit.user;

import androidx.lifecycle.ViewModel;

import cn.wildfirechat.model.NullUserInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/** The IM users: the one logged in, and any other by IM id. */
public class UserViewModel extends ViewModel {

    public String getUserId() {
        return ChatManager.Instance().getUserId();
    }

    /** The user, or null when the IM server has not described them. */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo userInfo = ChatManager.Instance().getUserInfo(userId, refresh);
        return userInfo instanceof NullUserInfo ? null : userInfo;
    }
}

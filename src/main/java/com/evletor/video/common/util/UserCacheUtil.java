package com.evletor.video.common.util;

import android.text.TextUtils;

import com.evletor.common.common.UserInfoMgr;
import com.evletor.video.data.bean.UserInfoChildBean;

/**
 * The logged-in user, kept in UserInfoMgr (the in-memory fields and the "userParts" store).
 */
public class UserCacheUtil {

    /** Logged in while a token is held. */
    public static boolean isLogin() {
        // Read as a field: an uninitialised lateinit token is null here, not an exception.
        return !TextUtils.isEmpty(UserInfoMgr.token);
    }

    /** Forgets the user: token, profile and menu, in memory and in the stores. */
    public static void loginOut() {
        UserInfoMgr.INSTANCE.logout();
    }

    /** Keeps the profile fields that UserInfoMgr stores (the avatar) and saves them. */
    public static void saveInfo(UserInfoChildBean bean) {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            UserInfoMgr.INSTANCE.setAvatar(bean.getAvatar());
        }
        UserInfoMgr.INSTANCE.saveUserInfo("userParts");
    }
}

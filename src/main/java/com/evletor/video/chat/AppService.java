package com.evletor.video.chat;

import com.evletor.common.common.URLConstants;
import com.evletor.video.chat.login.model.LoginResult;

import java.util.HashMap;
import java.util.Map;

import cn.brimetec.chat.kit.net.OKHttpHelper;
import cn.brimetec.chat.kit.net.SimpleCallback;

/** The app server's IM calls. */
public class AppService {
    private static final AppService Instance = new AppService();

    public interface LoginCallback {
        void onUiSuccess(LoginResult loginResult);

        void onUiFailure(int code, String msg);
    }

    public static AppService Instance() {
        return Instance;
    }

    /** Logs the person with this phone (the app's nickName) and name into IM: their IM id and a token. */
    public void smsLogin(String phoneNumber, String userName, LoginCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("name", userName);
        OKHttpHelper.post(URLConstants.IM_LOGIN, params, new SimpleCallback<LoginResult>() {
            @Override
            public void onUiSuccess(LoginResult loginResult) {
                callback.onUiSuccess(loginResult);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                callback.onUiFailure(code, msg);
            }
        });
    }
}

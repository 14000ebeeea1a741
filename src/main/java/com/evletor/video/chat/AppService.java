package com.evletor.video.chat;

import com.evletor.common.common.URLConstants;
import com.google.gson.JsonObject;
import com.evletor.video.chat.login.model.LoginResult;

import java.util.HashMap;
import java.util.Map;

import cn.brimetec.chat.kit.net.OKHttpHelper;
import cn.brimetec.chat.kit.net.SimpleCallback;
import cn.wildfirechat.remote.ChatManager;

/** The app server's IM calls. */
public class AppService {
    private static final AppService Instance = new AppService();

    public interface LoginCallback {
        void onUiSuccess(LoginResult loginResult);

        void onUiFailure(int code, String msg);
    }

    public interface PCSessionCallback {
        void onUiSuccess(String platform);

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

    /**
     * A step of a computer's login session: scan_pc (the user scanned its code), confirm_pc or
     * cancel_pc; the server knows the user by their IM token. Answers the computer's platform.
     */
    public void pcSession(String step, String session, PCSessionCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ChatManager.Instance().getToken());
        OKHttpHelper.post(URLConstants.IM_PC_SESSION + step + "/" + session, params, new SimpleCallback<JsonObject>() {
            @Override
            public void onUiSuccess(JsonObject pcSession) {
                callback.onUiSuccess(pcSession.get("platform").getAsString());
            }

            @Override
            public void onUiFailure(int code, String msg) {
                callback.onUiFailure(code, msg);
            }
        });
    }
}

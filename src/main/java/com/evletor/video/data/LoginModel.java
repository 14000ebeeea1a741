/*
 * Covers sign-in and the calls that follow it. login posts the phone and code as a parameter body,
 * while getLoginUser and getNotifyNumber are parameterless requests forwarded to ApiService; each
 * method returns the service's Observable without mapping.
 */
package com.evletor.video.data;

import com.evletor.video.common.LoginDataResult;
import com.evletor.video.common.util.ParamUtil;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.PersonMessage;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LoginContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class LoginModel implements LoginContract.ILoginModel {
    private ApiService mApiService;

    public LoginModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<LoginDataResult>> login(String phone, String code) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // The phone goes under the key account and the code under password, so the body's key
        // names differ from the method's parameter names.
        parma.put("account", phone);
        parma.put("password", code);
        return mApiService.authenLogin(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<PersonMessage>> getLoginUser() {
        return mApiService.getLoginUser();
    }

    @Override
    public Observable<BaseBean<String>> getNotifyNumber() {
        return mApiService.notifyStatistics();
    }

}

/*
 * Exchanges a login code for user info by passing the code directly to ApiService.weChatLogin,
 * without building a parameter body.
 */
package com.evletor.video.data;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.UserInfoBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.WxLoginContract;

import io.reactivex.Observable;

public class WxLoginModel implements WxLoginContract.IWxLoginModel {
    private ApiService mApiService;

    public WxLoginModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<UserInfoBean>> weChatLogin(String code) {
        return mApiService.weChatLogin(code);
    }
}

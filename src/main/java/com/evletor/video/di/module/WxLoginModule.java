package com.evletor.video.di.module;

import com.evletor.video.data.WxLoginModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.WxLoginContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new WxLoginModel for each model request.
 */
@dagger.Module
public class WxLoginModule {
    private WxLoginContract.View mView;

    public WxLoginModule(WxLoginContract.View view) {
        mView = view;
    }

    @Provides
    public WxLoginContract.View provideView() {
        return mView;
    }

    @Provides
    public WxLoginContract.IWxLoginModel provideModel(ApiService apiService) {
        return new WxLoginModel(apiService);
    }
}

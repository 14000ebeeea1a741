package com.evletor.video.di.module;

import com.evletor.video.data.LogoutModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LogoutContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new LogoutModel for each model request.
 */
@dagger.Module
public class LogoutModule {
    private LogoutContract.View mView;

    public LogoutModule(LogoutContract.View view) {
        mView = view;
    }

    @Provides
    public LogoutContract.View provideView() {
        return mView;
    }

    @Provides
    public LogoutContract.ILogoutModel provideModel(ApiService apiService) {
        return new LogoutModel(apiService);
    }
}

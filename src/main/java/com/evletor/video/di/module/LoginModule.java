package com.evletor.video.di.module;

import com.evletor.video.data.LoginModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LoginContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new LoginModel for each model request.
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View mView;

    public LoginModule(LoginContract.View view) {
        mView = view;
    }

    @Provides
    public LoginContract.View provideView() {
        return mView;
    }

    @Provides
    public LoginContract.ILoginModel provideModel(ApiService apiService) {
        return new LoginModel(apiService);
    }
}

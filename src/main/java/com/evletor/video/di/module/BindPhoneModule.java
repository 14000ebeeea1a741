package com.evletor.video.di.module;

import com.evletor.video.data.BindPhoneModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.BindPhoneContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new BindPhoneModel for each model request.
 */
@dagger.Module
public class BindPhoneModule {
    private BindPhoneContract.View mView;

    public BindPhoneModule(BindPhoneContract.View view) {
        mView = view;
    }

    @Provides
    public BindPhoneContract.View provideView() {
        return mView;
    }

    @Provides
    public BindPhoneContract.IBindPhoneModel provideModel(ApiService apiService) {
        return new BindPhoneModel(apiService);
    }
}

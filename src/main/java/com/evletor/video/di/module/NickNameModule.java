package com.evletor.video.di.module;

import com.evletor.video.data.NickNameModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.NickNameContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new NickNameModel for each model request.
 */
@dagger.Module
public class NickNameModule {
    private NickNameContract.View mView;

    public NickNameModule(NickNameContract.View view) {
        mView = view;
    }

    @Provides
    public NickNameContract.View provideView() {
        return mView;
    }

    @Provides
    public NickNameContract.INickNameModel provideModel(ApiService apiService) {
        return new NickNameModel(apiService);
    }
}

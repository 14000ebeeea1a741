package com.evletor.video.di.module;

import com.evletor.video.data.VersionModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.VersionContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new VersionModel for each model request.
 */
@dagger.Module
public class VersionModule {
    private VersionContract.View mView;

    public VersionModule(VersionContract.View view) {
        mView = view;
    }

    @Provides
    public VersionContract.View provideView() {
        return mView;
    }

    @Provides
    public VersionContract.IVersionModel provideModel(ApiService apiService) {
        return new VersionModel(apiService);
    }
}

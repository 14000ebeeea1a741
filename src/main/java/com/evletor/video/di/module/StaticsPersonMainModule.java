package com.evletor.video.di.module;

import com.evletor.video.data.StaticsPersonMainModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StaticsPersonMainContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new StaticsPersonMainModel for each model request.
 */
@dagger.Module
public class StaticsPersonMainModule {
    private StaticsPersonMainContract.View mView;

    public StaticsPersonMainModule(StaticsPersonMainContract.View view) {
        mView = view;
    }

    @Provides
    public StaticsPersonMainContract.View provideView() {
        return mView;
    }

    @Provides
    public StaticsPersonMainContract.IStaticsPersonMainModel provideModel(ApiService apiService) {
        return new StaticsPersonMainModel(apiService);
    }
}

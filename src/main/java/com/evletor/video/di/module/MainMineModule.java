package com.evletor.video.di.module;

import com.evletor.video.data.MainMineModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.MainMineContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new MainMineModel for each model request.
 */
@dagger.Module
public class MainMineModule {
    private MainMineContract.View mView;

    public MainMineModule(MainMineContract.View view) {
        mView = view;
    }

    @Provides
    public MainMineContract.View provideView() {
        return mView;
    }

    @Provides
    public MainMineContract.IMainMineModel provideModel(ApiService apiService) {
        return new MainMineModel(apiService);
    }
}

package com.evletor.video.di.module;

import com.evletor.video.data.MainHomeModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.MainHomeContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new MainHomeModel for each model request.
 */
@dagger.Module
public class MainHomeModule {
    private MainHomeContract.View mView;

    public MainHomeModule(MainHomeContract.View view) {
        mView = view;
    }

    @Provides
    public MainHomeContract.View provideView() {
        return mView;
    }

    @Provides
    public MainHomeContract.IMainHomeModel provideModel(ApiService apiService) {
        return new MainHomeModel(apiService);
    }
}

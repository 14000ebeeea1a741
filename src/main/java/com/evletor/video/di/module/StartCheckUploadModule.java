package com.evletor.video.di.module;

import com.evletor.video.data.StartCheckUploadModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StartCheckUploadContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new StartCheckUploadModel for each model request.
 */
@dagger.Module
public class StartCheckUploadModule {
    private StartCheckUploadContract.View mView;

    public StartCheckUploadModule(StartCheckUploadContract.View view) {
        mView = view;
    }

    @Provides
    public StartCheckUploadContract.View provideView() {
        return mView;
    }

    @Provides
    public StartCheckUploadContract.IStartCheckUploadModel provideModel(ApiService apiService) {
        return new StartCheckUploadModel(apiService);
    }
}

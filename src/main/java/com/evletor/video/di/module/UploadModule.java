package com.evletor.video.di.module;

import com.evletor.video.data.UploadModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.UploadContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new UploadModel for each model request.
 */
@dagger.Module
public class UploadModule {
    private UploadContract.View mView;

    public UploadModule(UploadContract.View view) {
        mView = view;
    }

    @Provides
    public UploadContract.View provideView() {
        return mView;
    }

    @Provides
    public UploadContract.IUploadModel provideModel(ApiService apiService) {
        return new UploadModel(apiService);
    }
}

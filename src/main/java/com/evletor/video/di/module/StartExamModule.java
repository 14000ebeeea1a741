package com.evletor.video.di.module;

import com.evletor.video.data.StartExamModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StartExamContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new StartExamModel for each model request.
 */
@dagger.Module
public class StartExamModule {
    private StartExamContract.View mView;

    public StartExamModule(StartExamContract.View view) {
        mView = view;
    }

    @Provides
    public StartExamContract.View provideView() {
        return mView;
    }

    @Provides
    public StartExamContract.IStartExamModel provideModel(ApiService apiService) {
        return new StartExamModel(apiService);
    }
}

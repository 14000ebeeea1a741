package com.evletor.video.di.module;

import com.evletor.video.data.LogModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LogContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new LogModel for each model request.
 */
@dagger.Module
public class LogModule {
    private LogContract.LogView mView;

    public LogModule(LogContract.LogView view) {
        mView = view;
    }

    @Provides
    public LogContract.LogView provideView() {
        return mView;
    }

    @Provides
    public LogContract.ILogModel provideModel(ApiService apiService) {
        return new LogModel(apiService);
    }
}

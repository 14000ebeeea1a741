package com.evletor.video.di.module;

import com.evletor.video.data.StudyRecordModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StudyRecordContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new StudyRecordModel for each model request.
 */
@dagger.Module
public class StudyRecordModule {
    private StudyRecordContract.View mView;

    public StudyRecordModule(StudyRecordContract.View view) {
        mView = view;
    }

    @Provides
    public StudyRecordContract.View provideView() {
        return mView;
    }

    @Provides
    public StudyRecordContract.IStudyRecordModel provideModel(ApiService apiService) {
        return new StudyRecordModel(apiService);
    }
}

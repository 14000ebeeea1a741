package com.evletor.video.di.module;

import com.evletor.video.data.AllCourseModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.AllCourseContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new AllCourseModel for each model request.
 */
@dagger.Module
public class AllCourseModule {
    private AllCourseContract.View mView;

    public AllCourseModule(AllCourseContract.View view) {
        mView = view;
    }

    @Provides
    public AllCourseContract.View provideView() {
        return mView;
    }

    @Provides
    public AllCourseContract.IAllCourseModel provideModel(ApiService apiService) {
        return new AllCourseModel(apiService);
    }
}

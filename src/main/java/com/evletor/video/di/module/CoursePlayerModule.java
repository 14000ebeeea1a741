package com.evletor.video.di.module;

import com.evletor.video.data.CoursePlayerModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.CoursePlayerContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new CoursePlayerModel for each model request.
 */
@dagger.Module
public class CoursePlayerModule {
    private CoursePlayerContract.View mView;

    public CoursePlayerModule(CoursePlayerContract.View view) {
        mView = view;
    }

    @Provides
    public CoursePlayerContract.View provideView() {
        return mView;
    }

    @Provides
    public CoursePlayerContract.ICoursePlayerModel provideModel(ApiService apiService) {
        return new CoursePlayerModel(apiService);
    }
}

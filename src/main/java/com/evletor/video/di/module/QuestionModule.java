package com.evletor.video.di.module;

import com.evletor.video.data.QuestionModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.QuestionContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new QuestionModel for each model request.
 */
@dagger.Module
public class QuestionModule {
    private QuestionContract.View mView;

    public QuestionModule(QuestionContract.View view) {
        mView = view;
    }

    @Provides
    public QuestionContract.View provideView() {
        return mView;
    }

    @Provides
    public QuestionContract.IQuestionModel provideModel(ApiService apiService) {
        return new QuestionModel(apiService);
    }
}

/*
 * Dagger module created with the view it hands out; provideView returns that same instance each
 * time, and provideModel wraps the supplied ApiService in a new GetTextPagerModel.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.GetTextPagerModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.GetTestPagerContract;

import dagger.Provides;

@dagger.Module
public class GetTestPagerModule {
    private GetTestPagerContract.View mView;

    public GetTestPagerModule(GetTestPagerContract.View view) {
        mView = view;
    }

    @Provides
    public GetTestPagerContract.View provideView() {
        return mView;
    }

    @Provides
    public GetTestPagerContract.IGetTestPagerModel provideModel(ApiService apiService) {
        return new GetTextPagerModel(apiService);
    }
}

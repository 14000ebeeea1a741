package com.evletor.video.di.module;

import com.evletor.video.data.SearchModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.SearchContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new SearchModel for each model request.
 */
@dagger.Module
public class SearchModule {
    private SearchContract.View mView;

    public SearchModule(SearchContract.View view) {
        mView = view;
    }

    @Provides
    public SearchContract.View provideView() {
        return mView;
    }

    @Provides
    public SearchContract.ISearchModel provideModel(ApiService apiService) {
        return new SearchModel(apiService);
    }
}

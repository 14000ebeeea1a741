package com.evletor.video.di.module;

import com.evletor.video.data.TbsReaderModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.TbsReaderContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new TbsReaderModel for each model request.
 */
@dagger.Module
public class TbsReaderModule {
    private TbsReaderContract.View mView;

    public TbsReaderModule(TbsReaderContract.View view) {
        mView = view;
    }

    @Provides
    public TbsReaderContract.View provideView() {
        return mView;
    }

    @Provides
    public TbsReaderContract.ITbsReaderModel provideModel(ApiService apiService) {
        return new TbsReaderModel(apiService);
    }
}

package com.evletor.video.di.module;

import com.evletor.video.data.CodeModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.CodeContract;

import dagger.Provides;

/**
 * Keeps the view handed in at construction and builds a new CodeModel for each model request.
 */
@dagger.Module
public class CodeModule {
    private CodeContract.View mView;

    public CodeModule(CodeContract.View view) {
        mView = view;
    }

    @Provides
    public CodeContract.View provideView() {
        return mView;
    }

    @Provides
    public CodeContract.ICodeModel provideModel(ApiService apiService) {
        return new CodeModel(apiService);
    }
}

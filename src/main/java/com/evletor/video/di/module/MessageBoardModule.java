/*
 * Dagger module created with a MessageBoardContract view: provideView returns that stored view on
 * every request, and provideModel builds a new MessageBoardModel around the ApiService it is
 * given.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.MessageBoardModel;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.MessageBoardContract;

import dagger.Provides;

@dagger.Module
public class MessageBoardModule {
    private MessageBoardContract.View mView;

    public MessageBoardModule(MessageBoardContract.View view) {
        mView = view;
    }

    @Provides
    public MessageBoardContract.View provideView() {
        return mView;
    }

    @Provides
    public MessageBoardContract.IMessageBoardModel provideModel(ApiService apiService) {
        return new MessageBoardModel(apiService);
    }
}

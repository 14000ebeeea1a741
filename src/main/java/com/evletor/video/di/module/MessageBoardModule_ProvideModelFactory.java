/*
 * Dagger Factory that calls MessageBoardModule.provideModel with an ApiService fetched from its
 * provider on each get; with that module's own method, every call yields a new MessageBoardModel.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.MessageBoardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageBoardModule_ProvideModelFactory implements Factory<MessageBoardContract.IMessageBoardModel> {
  private final MessageBoardModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MessageBoardModule_ProvideModelFactory(
      MessageBoardModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageBoardContract.IMessageBoardModel get() {
    // The null check throws NullPointerException with this message if provideModel returns null;
    // MessageBoardModule's own provideModel returns a newly built object, so with it the check
    // never fires.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageBoardContract.IMessageBoardModel> create(
      MessageBoardModule module, Provider<ApiService> apiServiceProvider) {
    return new MessageBoardModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

/*
 * Produces QuestionContract.IQuestionModel instances on demand by passing an ApiService from the
 * injected provider into QuestionModule.provideModel. The module and the provider are stored once
 * and reused by every get(). The view held by the module is never read on this path.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IQuestionModel through QuestionModule.provideModel.
 */
public final class QuestionModule_ProvideModelFactory implements Factory<QuestionContract.IQuestionModel> {
  private final QuestionModule module;

  private final Provider<ApiService> apiServiceProvider;

  public QuestionModule_ProvideModelFactory(
      QuestionModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionContract.IQuestionModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, so callers can get the factory typed as Factory without
   * naming this class.
   */
  public static Factory<QuestionContract.IQuestionModel> create(
      QuestionModule module, Provider<ApiService> apiServiceProvider) {
    return new QuestionModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

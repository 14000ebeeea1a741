/*
 * Yields StartExamContract.IStartExamModel objects. Each get() resolves ApiService through the
 * provider, and StartExamModule.provideModel wraps it in a new StartExamModel. The result is
 * checked for null before it is returned. The factory holds no state beyond its two final
 * references.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StartExamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStartExamModel through StartExamModule.provideModel.
 */
public final class StartExamModule_ProvideModelFactory implements Factory<StartExamContract.IStartExamModel> {
  /**
   * Only provideModel is called on this module; its stored view is not read when a model is built.
   */
  private final StartExamModule module;

  private final Provider<ApiService> apiServiceProvider;

  public StartExamModule_ProvideModelFactory(
      StartExamModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StartExamContract.IStartExamModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the public constructor.
   */
  public static Factory<StartExamContract.IStartExamModel> create(
      StartExamModule module, Provider<ApiService> apiServiceProvider) {
    return new StartExamModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

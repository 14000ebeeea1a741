/*
 * Turns StartCheckUploadModule.provideModel into a Factory for the dependency graph: each get()
 * takes an ApiService from the stored provider, passes it to the module and returns the result,
 * failing on null.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StartCheckUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStartCheckUploadModel through StartCheckUploadModule.provideModel.
 */
public final class StartCheckUploadModule_ProvideModelFactory implements Factory<StartCheckUploadContract.IStartCheckUploadModel> {
  /**
   * Held by reference, so this module's provideModel serves every get() of this factory.
   */
  private final StartCheckUploadModule module;

  /**
   * Resolved only inside get(), never in the constructor, so the ApiService's lifetime follows
   * whatever this provider does.
   */
  private final Provider<ApiService> apiServiceProvider;

  public StartCheckUploadModule_ProvideModelFactory(
      StartCheckUploadModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A null from provideModel makes Preconditions.checkNotNull throw NullPointerException with the
   * message below.
   */
  @Override
  public StartCheckUploadContract.IStartCheckUploadModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<StartCheckUploadContract.IStartCheckUploadModel> create(
      StartCheckUploadModule module, Provider<ApiService> apiServiceProvider) {
    // Each call builds a separate factory; nothing is shared between them.
    return new StartCheckUploadModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

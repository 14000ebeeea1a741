/*
 * Dagger factory that turns UploadModule.provideModel into a Factory for the upload model, taking
 * ApiService from a separate provider.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IUploadModel by delegating to UploadModule.provideModel.
 */
public final class UploadModule_ProvideModelFactory implements Factory<UploadContract.IUploadModel> {
  private final UploadModule module;

  /**
   * Kept as a Provider, so the ApiService is looked up only when get() runs.
   */
  private final Provider<ApiService> apiServiceProvider;

  public UploadModule_ProvideModelFactory(
      UploadModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadContract.IUploadModel get() {
    // Each call builds a fresh model. A null from provideModel throws a NullPointerException
    // carrying this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadContract.IUploadModel> create(
      UploadModule module, Provider<ApiService> apiServiceProvider) {
    return new UploadModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

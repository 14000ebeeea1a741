/*
 * Dagger Factory for IBindPhoneModel that defers to BindPhoneModule.provideModel, feeding it an
 * ApiService fetched from a provider at the moment get is called.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideModelFactory implements Factory<BindPhoneContract.IBindPhoneModel> {
  private final BindPhoneModule module;

  /**
   * Read only inside get, so building the factory never resolves ApiService; each get fetches it
   * anew.
   */
  private final Provider<ApiService> apiServiceProvider;

  public BindPhoneModule_ProvideModelFactory(
      BindPhoneModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BindPhoneContract.IBindPhoneModel get() {
    // Rejects a null model with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.IBindPhoneModel> create(
      BindPhoneModule module, Provider<ApiService> apiServiceProvider) {
    return new BindPhoneModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

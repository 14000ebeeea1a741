/*
 * Dagger Factory for IMainMineModel that delegates to MainMineModule.provideModel, giving it the
 * ApiService the provider returns when get is called.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.MainMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainMineModule_ProvideModelFactory implements Factory<MainMineContract.IMainMineModel> {
  private final MainMineModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MainMineModule_ProvideModelFactory(
      MainMineModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainMineContract.IMainMineModel get() {
    // The provider is consulted first, then the module; a null model from provideModel ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments without calling either.
   */
  public static Factory<MainMineContract.IMainMineModel> create(
      MainMineModule module, Provider<ApiService> apiServiceProvider) {
    return new MainMineModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

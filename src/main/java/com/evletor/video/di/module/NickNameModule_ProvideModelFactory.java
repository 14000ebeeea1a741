/*
 * Builds an INickNameModel on request. get() takes an ApiService from the provider, passes it to
 * NickNameModule.provideModel and rejects a null result. The module and the provider are both
 * fixed at construction. The view that the module holds plays no part in this path.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.NickNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies INickNameModel by delegating to NickNameModule.provideModel.
 */
public final class NickNameModule_ProvideModelFactory implements Factory<NickNameContract.INickNameModel> {
  private final NickNameModule module;

  private final Provider<ApiService> apiServiceProvider;

  public NickNameModule_ProvideModelFactory(
      NickNameModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a fresh NickNameModel, because provideModel uses new. If null ever came back,
   * checkNotNull would throw a NullPointerException carrying the message below.
   */
  @Override
  public NickNameContract.INickNameModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NickNameContract.INickNameModel> create(
      NickNameModule module, Provider<ApiService> apiServiceProvider) {
    return new NickNameModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

/*
 * Dagger factory that passes an ApiService from its provider to VersionModule.provideModel and
 * returns the version model, rejecting a null result.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IVersionModel through VersionModule.provideModel.
 */
public final class VersionModule_ProvideModelFactory implements Factory<VersionContract.IVersionModel> {
  private final VersionModule module;

  /**
   * Looked up in get(), not at construction, so building this factory needs no ApiService yet.
   */
  private final Provider<ApiService> apiServiceProvider;

  public VersionModule_ProvideModelFactory(
      VersionModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A null from provideModel is not passed on: checkNotNull throws a NullPointerException with the
   * message below.
   */
  @Override
  public VersionContract.IVersionModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the two arguments in a new factory; factories made this way share only the module and
   * provider passed in.
   */
  public static Factory<VersionContract.IVersionModel> create(
      VersionModule module, Provider<ApiService> apiServiceProvider) {
    return new VersionModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

/*
 * Dagger Factory that produces IMainHomeModel by passing an ApiService from its provider into
 * MainHomeModule.provideModel, re-running that call on every get.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.MainHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainHomeModule_ProvideModelFactory implements Factory<MainHomeContract.IMainHomeModel> {
  /**
   * The module whose provideModel builds the model; get calls it each time rather than caching a
   * result.
   */
  private final MainHomeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MainHomeModule_ProvideModelFactory(
      MainHomeModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainHomeContract.IMainHomeModel get() {
    // A null model raises NullPointerException with this message before it can be injected.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainHomeContract.IMainHomeModel> create(
      MainHomeModule module, Provider<ApiService> apiServiceProvider) {
    return new MainHomeModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

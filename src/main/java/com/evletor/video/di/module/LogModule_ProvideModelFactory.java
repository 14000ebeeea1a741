/*
 * Dagger Factory for ILogModel that calls LogModule.provideModel with an ApiService drawn from its
 * provider on each get; no instance is kept between calls.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideModelFactory implements Factory<LogContract.ILogModel> {
  private final LogModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LogModule_ProvideModelFactory(
      LogModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LogContract.ILogModel get() {
    // A null result throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; it only stores the arguments.
   */
  public static Factory<LogContract.ILogModel> create(
      LogModule module, Provider<ApiService> apiServiceProvider) {
    return new LogModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

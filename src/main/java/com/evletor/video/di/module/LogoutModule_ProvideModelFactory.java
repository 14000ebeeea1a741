/*
 * Dagger Factory for ILogoutModel: on each get it resolves ApiService, calls
 * LogoutModule.provideModel with it and returns the result after rejecting null. The factory
 * itself keeps only the module and the provider.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LogoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_ProvideModelFactory implements Factory<LogoutContract.ILogoutModel> {
  private final LogoutModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LogoutModule_ProvideModelFactory(
      LogoutModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LogoutContract.ILogoutModel get() {
    // Throws NullPointerException with this message if provideModel yields null.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutContract.ILogoutModel> create(
      LogoutModule module, Provider<ApiService> apiServiceProvider) {
    return new LogoutModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

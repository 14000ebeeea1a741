/*
 * Dagger Factory that yields ILoginModel from LoginModule.provideModel, passing an ApiService
 * obtained from its provider each time get is called.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.ILoginModel> {
  private final LoginModule module;

  /**
   * Kept as a provider rather than an ApiService so the service is looked up per get, not when the
   * factory is built.
   */
  private final Provider<ApiService> apiServiceProvider;

  public LoginModule_ProvideModelFactory(
      LoginModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginContract.ILoginModel get() {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.ILoginModel> create(
      LoginModule module, Provider<ApiService> apiServiceProvider) {
    return new LoginModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

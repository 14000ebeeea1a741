/*
 * Dagger factory that feeds WxLoginModule.provideModel an ApiService taken from its provider and
 * hands back the login model, refusing a null result.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.WxLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IWxLoginModel through WxLoginModule.provideModel.
 */
public final class WxLoginModule_ProvideModelFactory implements Factory<WxLoginContract.IWxLoginModel> {
  private final WxLoginModule module;

  /**
   * The ApiService source, resolved on each get() rather than when this factory is constructed.
   */
  private final Provider<ApiService> apiServiceProvider;

  public WxLoginModule_ProvideModelFactory(
      WxLoginModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * If provideModel returns null, checkNotNull throws a NullPointerException with the message
   * below rather than injecting null.
   */
  @Override
  public WxLoginContract.IWxLoginModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory around the given module and provider; nothing is cached between calls.
   */
  public static Factory<WxLoginContract.IWxLoginModel> create(
      WxLoginModule module, Provider<ApiService> apiServiceProvider) {
    return new WxLoginModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

/*
 * Dagger Factory that turns an ApiService from its provider into an ICodeModel through
 * CodeModule.provideModel, repeating the call on every get with no caching.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.CodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeModule_ProvideModelFactory implements Factory<CodeContract.ICodeModel> {
  private final CodeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CodeModule_ProvideModelFactory(
      CodeModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CodeContract.ICodeModel get() {
    // Fails with NullPointerException and this message if provideModel returns null, so the
    // injected field never holds null.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeContract.ICodeModel> create(
      CodeModule module, Provider<ApiService> apiServiceProvider) {
    return new CodeModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

/*
 * Dagger Factory that asks its provider for an ApiService and passes it to
 * GetTestPagerModule.provideModel; with that module's own method, every get yields a new
 * GetTextPagerModel.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.GetTestPagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetTestPagerModule_ProvideModelFactory implements Factory<GetTestPagerContract.IGetTestPagerModel> {
  private final GetTestPagerModule module;

  private final Provider<ApiService> apiServiceProvider;

  public GetTestPagerModule_ProvideModelFactory(
      GetTestPagerModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetTestPagerContract.IGetTestPagerModel get() {
    // Null from provideModel is turned into a NullPointerException with this message;
    // GetTestPagerModule's own provideModel returns a newly built object, so with it the check
    // does not fire.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetTestPagerContract.IGetTestPagerModel> create(
      GetTestPagerModule module, Provider<ApiService> apiServiceProvider) {
    return new GetTestPagerModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

/*
 * Dagger Factory that supplies an IAllCourseModel: get asks the stored provider for an ApiService
 * and hands it to AllCourseModule.provideModel. Nothing is cached here, so every get call runs
 * provideModel again.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.AllCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllCourseModule_ProvideModelFactory implements Factory<AllCourseContract.IAllCourseModel> {
  private final AllCourseModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AllCourseModule_ProvideModelFactory(
      AllCourseModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AllCourseContract.IAllCourseModel get() {
    // A null from provideModel is turned into a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllCourseContract.IAllCourseModel> create(
      AllCourseModule module, Provider<ApiService> apiServiceProvider) {
    return new AllCourseModule_ProvideModelFactory(module, apiServiceProvider);
  }
}

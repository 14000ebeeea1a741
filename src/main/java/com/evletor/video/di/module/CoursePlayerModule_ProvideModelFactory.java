/*
 * Dagger Factory that produces ICoursePlayerModel instances: get first resolves ApiService from
 * the provider, then passes it to CoursePlayerModule.provideModel and returns the result after a
 * null check.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.CoursePlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_ProvideModelFactory implements Factory<CoursePlayerContract.ICoursePlayerModel> {
  private final CoursePlayerModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CoursePlayerModule_ProvideModelFactory(
      CoursePlayerModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CoursePlayerContract.ICoursePlayerModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the static form hands callers the result typed as Factory. The
   * providers are stored, not called, until get runs.
   */
  public static Factory<CoursePlayerContract.ICoursePlayerModel> create(
      CoursePlayerModule module, Provider<ApiService> apiServiceProvider) {
    return new CoursePlayerModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
